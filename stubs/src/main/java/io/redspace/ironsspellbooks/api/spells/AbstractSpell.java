// Stand-in for the spellbook library's spell: a cast is recorded in the caster's MagicData, and only a continuous one goes on.
package io.redspace.ironsspellbooks.api.spells;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class AbstractSpell {
    private final String id;
    private final int maxLevel;
    private final boolean continuous;

    public AbstractSpell(String id, int maxLevel, boolean continuous) {
        this.id = id;
        this.maxLevel = maxLevel;
        this.continuous = continuous;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public boolean attemptInitiateCast(ItemStack stack, int level, Object world, ServerPlayer player, CastSource source, boolean triggerCooldown, String slot) {
        MagicData data = MagicData.getPlayerMagicData(player);
        data.cast = new MagicData.Cast(this, level, source, triggerCooldown);
        data.casting = continuous;
        return true;
    }

    public String toString() {
        return id;
    }
}
