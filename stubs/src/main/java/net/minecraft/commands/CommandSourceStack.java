// Stand-in for Minecraft's command source.
package net.minecraft.commands;

public record CommandSourceStack(Object entity) {
    public Object m_81373_() {
        return entity;
    }
}
