// Stand-in for the spellbook library's per-player magic data.
package io.redspace.ironsspellbooks.api.magic;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.server.level.ServerPlayer;

public class MagicData {
    /**
     * Kept in a static map here, not attached to the player.
     */
    private static final Map<ServerPlayer, MagicData> PLAYERS = new WeakHashMap<>();
    public Cast cast;
    public boolean casting;

    public record Cast(AbstractSpell spell, int level, CastSource source, boolean triggerCooldown) {
    }

    public static MagicData getPlayerMagicData(ServerPlayer player) {
        return PLAYERS.computeIfAbsent(player, p -> new MagicData());
    }

    public boolean isCasting() {
        return casting;
    }
}
