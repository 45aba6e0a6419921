// Stand-in for Minecraft's applied mob effect.
package net.minecraft.world.effect;

public record MobEffectInstance(Object effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
    public String toString() {
        return effect + " for " + duration + " ticks";
    }
}
