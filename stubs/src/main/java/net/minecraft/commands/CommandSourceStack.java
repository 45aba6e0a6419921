// Stand-in for Minecraft's command source.
package net.minecraft.commands;

public record CommandSourceStack(Object entity, int permissionLevel) {
    public Object m_81373_() {
        return entity;
    }

    public boolean m_6761_(int level) {
        return permissionLevel >= level;
    }
}
