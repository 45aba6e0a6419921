/*
 * Exercises the mod's seven casting commands through the dispatcher built by ExampleServer.load.
 * Each test gets fresh instance fields: a dispatcher, a player and that player's MagicData. A
 * command runs as its word plus a key. The tests check the returned count and the Cast left in
 * MagicData.cast. The right key from a level-2 player gives 1 and a recorded cast, while a wrong
 * key, level 1 or a source with no entity gives 0. Further cases cover a spell absent from
 * SpellRegistry and a repeated continuous cast.
 */
package com.calrelia.fantasticorigins;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.mojang.brigadier.CommandDispatcher;
import example.ExampleServer;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

class ModCommandsTest {
    static final List<String> COMMANDS = List.of("stormkin_cast", "djinn_cast", "tiefling_cast",
        "nightstalker_cast", "wyrm_cast", "abyssal_cast", "sylvan_cast");
    /**
     * load also refills the static SpellRegistry, so a removal made by one test does not reach the
     * next.
     */
    final CommandDispatcher<CommandSourceStack> dispatcher = ExampleServer.load();
    final ServerPlayer player = new ServerPlayer("overworld");
    final MagicData data = MagicData.getPlayerMagicData(player);

    int run(String command, String key) {
        // The key is the command's single argument word, and the source is the test player at
        // permission level 2.
        return dispatcher.execute(command + " " + key, new CommandSourceStack(player, 2));
    }

    @ParameterizedTest
    @CsvSource({"stormkin_cast, irons_spellbooks:lightning_bolt, max, SCROLL, false",
        "djinn_cast, irons_spellbooks:magic_missile, 2, SCROLL, false",
        "tiefling_cast, irons_spellbooks:firebolt, max, SCROLL, false",
        "nightstalker_cast, irons_spellbooks:blood_step, max, SCROLL, false",
        "wyrm_cast, irons_spellbooks:fire_breath, max, SCROLL, true",
        "abyssal_cast, traveloptics:jet_steam, max, NONE, true",
        "sylvan_cast, somakespells:overgrowth, max, SCROLL, true"})
    void eachCommandCastsItsSpell(String command, String id, String level, CastSource source, boolean cooldown) {
        var spell = SpellRegistry.getSpell(id);
        assertEquals(1, run(command, "genesis_code_77"));
        // For example, "max" for stormkin_cast becomes 5, the max level load gives every spell,
        // while the djinn_cast row expects level 2.
        int expected = level.equals("max") ? spell.getMaxLevel() : Integer.parseInt(level);
        // Cast is a record, so this compares the same registry spell object, the level, the source
        // and the cooldown flag.
        assertEquals(new MagicData.Cast(spell, expected, source, cooldown), data.cast);
    }

    @Test
    void wrongKeyReturnsZeroAndCastsNothing() {
        COMMANDS.forEach(command -> assertEquals(0, run(command, "genesis_code_78"), command));
        // Level 1 with the right key must fail as well.
        COMMANDS.forEach(command -> assertEquals(0, dispatcher.execute(command + " genesis_code_77", new CommandSourceStack(player, 1)), command));
        assertNull(data.cast);
    }

    @Test
    void consoleReturnsZero() {
        // A null entity with level 4 must still give 0.
        CommandSourceStack console = new CommandSourceStack(null, 4);
        COMMANDS.forEach(command -> assertEquals(0, dispatcher.execute(command + " genesis_code_77", console), command));
    }

    @Test
    void spellThatNoModRegisteredIsNotCast() {
        SpellRegistry.REGISTRY.remove("traveloptics:jet_steam");
        // The command still reports 1 even though nothing is cast.
        assertEquals(1, run("abyssal_cast", "genesis_code_77"));
        assertNull(data.cast);
    }

    @ParameterizedTest
    @ValueSource(strings = {"wyrm_cast", "abyssal_cast", "sylvan_cast"})
    void castingAgainSilencesForOneTick(String command) {
        run(command, "genesis_code_77");
        MagicData.Cast cast = data.cast;
        // The second run must keep the very same Cast object and only add one silence effect
        // lasting 1 tick, with amplifier 0 and all three flags false.
        assertEquals(1, run(command, "genesis_code_77"));
        assertSame(cast, data.cast);
        Object silence = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("irons_spellbooks", "silence"));
        assertEquals(List.of(new MobEffectInstance(silence, 1, 0, false, false, false)), player.activeEffects);
    }
}
