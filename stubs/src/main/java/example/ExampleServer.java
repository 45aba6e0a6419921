// Stand-in for a Forge 1.20.1 server with the spellbook library and its add-ons: loads the mod, runs standard input as one op player.
package example;

import com.calrelia.fantasticorigins.FantasticOrigins;
import com.calrelia.fantasticorigins.ModCommands;
import com.mojang.brigadier.CommandDispatcher;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import java.util.Scanner;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class ExampleServer {
    private static final String[] INSTANT = {"irons_spellbooks:lightning_bolt", "irons_spellbooks:magic_missile",
        "irons_spellbooks:firebolt", "irons_spellbooks:blood_step"};
    private static final String[] CONTINUOUS = {"irons_spellbooks:fire_breath", "traveloptics:jet_steam", "somakespells:overgrowth"};

    public static CommandDispatcher<CommandSourceStack> load() {
        for (String id : INSTANT) {
            SpellRegistry.REGISTRY.put(id, new AbstractSpell(id, 5, false));
        }
        for (String id : CONTINUOUS) {
            SpellRegistry.REGISTRY.put(id, new AbstractSpell(id, 5, true));
        }
        ForgeRegistries.MOB_EFFECTS.put(new ResourceLocation("irons_spellbooks", "silence"), "silence");
        new FantasticOrigins();
        MinecraftForge.EVENT_BUS.register(ModCommands.class);
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        // This posts the event once, by hand, while a Forge server posts it itself on start-up and
        // on each reload.
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        return dispatcher;
    }

    public static void main(String[] args) {
        CommandDispatcher<CommandSourceStack> dispatcher = load();
        ServerPlayer player = new ServerPlayer("overworld");
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            try {
                int result = dispatcher.execute(in.nextLine().replaceFirst("^/", ""), new CommandSourceStack(player, 2));
                MagicData data = MagicData.getPlayerMagicData(player);
                System.out.println(result + " | cast: " + data.cast + " | casting: " + data.isCasting() + " | effects: " + player.activeEffects);
            } catch (IllegalArgumentException e) {
                System.out.println("error: " + e.getMessage());
            }
        }
    }
}
