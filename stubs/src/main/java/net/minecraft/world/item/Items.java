// Stand-in for Minecraft's item table: only the item the mod names.
package net.minecraft.world.item;

public class Items {
    public static final Object f_42516_ = "f_42516_";
}
