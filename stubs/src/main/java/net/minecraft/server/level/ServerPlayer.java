// Stand-in for Minecraft's server-side player.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.effect.MobEffectInstance;

public class ServerPlayer {
    public final List<MobEffectInstance> activeEffects = new ArrayList<>();
    private final Object level;

    public ServerPlayer(Object level) {
        this.level = level;
    }

    public Object m_9236_() {
        return level;
    }

    public boolean m_7292_(MobEffectInstance effect) {
        // Repeats pile up here, while Minecraft keeps one instance per effect type.
        return activeEffects.add(effect);
    }
}
