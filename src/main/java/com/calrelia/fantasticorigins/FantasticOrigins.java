/*
 * Mod entry point for the fantasticorigins mod id; constructing it registers this instance on the
 * Forge event bus.
 */
package com.calrelia.fantasticorigins;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

@Mod("fantasticorigins")
public class FantasticOrigins {
    public FantasticOrigins() {
        MinecraftForge.EVENT_BUS.register(this);
        // Command registration is handled in ModCommands
    }
}
