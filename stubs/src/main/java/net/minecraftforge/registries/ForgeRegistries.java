// Stand-in for Forge's registries: only the mob effects, registered with put.
package net.minecraftforge.registries;

import java.util.HashMap;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistries {
    public static final Registry MOB_EFFECTS = new Registry();

    public static class Registry extends HashMap<ResourceLocation, Object> {
        public Object getValue(ResourceLocation key) {
            return get(key);
        }
    }
}
