/*
 * Adds seven server commands, each named with a _cast suffix and taking one word argument, that
 * make the player who runs them cast a spell looked up in SpellRegistry. Forge calls
 * onRegisterCommands through the static event-bus subscription, and each handler runs on its own
 * with no state shared between them. Every handler first requires the argument to equal
 * genesis_code_77 and m_6761_(2) on the command source to be true, and then requires the source's
 * m_81373_() result to be a ServerPlayer. The last three handlers also read the player's
 * MagicData, so running one while a cast is in progress applies a one-tick silence effect instead
 * of starting another cast.
 */
package com.calrelia.fantasticorigins;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The annotation makes Forge register the static handler below for the fantasticorigins mod id, so
 * nothing else has to register this class.
 */
@Mod.EventBusSubscriber(modid = "fantasticorigins")
public class ModCommands {

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        // Each register call below adds one root command to this dispatcher, and all seven
        // handlers repeat the same checks, so a change to the key or the m_6761_ check has to be
        // made in every copy.
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // Cast command: /stormkin_cast <key>
        dispatcher.register(Commands.m_82127_("stormkin_cast")
            .then(Commands.m_82129_("key", StringArgumentType.word())
                .suggests((ctx, builder) -> builder.buildFuture())
                .executes(ctx -> {
                    // StringArgumentType.word() reads one token without spaces, so extra text
                    // after the key makes parsing fail before this handler runs. The suggestion
                    // provider returns builder.buildFuture() with nothing added, so tab completion
                    // offers no candidates.
                    String key = StringArgumentType.getString(ctx, "key");
                    // Both checks must pass: the key genesis_code_77 with m_6761_(2) false still
                    // returns 0, as does any other key with m_6761_(2) true.
                    if (!key.equals("genesis_code_77") || !ctx.getSource().m_6761_(2)) {
                        return 0;
                    }
                    // Only a ServerPlayer result goes on; any other value, including null, skips
                    // the block and returns 0.
                    var sender = ctx.getSource().m_81373_();
                    if (sender instanceof ServerPlayer player) {
                        // The spell is looked up by its namespaced id on every run, and a null
                        // result skips the cast but still returns 1, so a result of 1 does not
                        // prove a cast happened.
                        var spell = SpellRegistry.getSpell("irons_spellbooks:lightning_bolt");
                        if (spell != null) {
                            // Casts at spell.getMaxLevel() with a newly built ItemStack of
                            // Items.f_42516_, CastSource.SCROLL and the player's m_9236_() result,
                            // passing false as the sixth argument.
                            spell.attemptInitiateCast(new ItemStack(Items.f_42516_), spell.getMaxLevel(), player.m_9236_(), player, CastSource.SCROLL, false, "");
                        }
                        // This return is reached by any ServerPlayer sender that passed the key
                        // and m_6761_(2) checks.
                        return 1;
                    }
                    return 0;
                })
            )
        );

        // Cast command: /djinn_cast <key>
        dispatcher.register(Commands.m_82127_("djinn_cast")
            .then(Commands.m_82129_("key", StringArgumentType.word())
                .suggests((ctx, builder) -> builder.buildFuture())
                .executes(ctx -> {
                    String key = StringArgumentType.getString(ctx, "key");
                    if (!key.equals("genesis_code_77") || !ctx.getSource().m_6761_(2)) {
                        return 0;
                    }
                    var sender = ctx.getSource().m_81373_();
                    if (sender instanceof ServerPlayer player) {
                        var spell = SpellRegistry.getSpell("irons_spellbooks:magic_missile");
                        if (spell != null) {
                            // This is the only handler with a fixed level; the other six use
                            // spell.getMaxLevel().
                            int level = 2; // Use level 2
                            spell.attemptInitiateCast(new ItemStack(Items.f_42516_), level, player.m_9236_(), player, CastSource.SCROLL, false, "");
                        }
                        return 1;
                    }
                    return 0;
                })
            )
        );

        // Cast command: /tiefling_cast <key>
        dispatcher.register(Commands.m_82127_("tiefling_cast")
            .then(Commands.m_82129_("key", StringArgumentType.word())
                .suggests((ctx, builder) -> builder.buildFuture())
                .executes(ctx -> {
                    String key = StringArgumentType.getString(ctx, "key");
                    if (!key.equals("genesis_code_77") || !ctx.getSource().m_6761_(2)) {
                        return 0;
                    }
                    var sender = ctx.getSource().m_81373_();
                    if (sender instanceof ServerPlayer player) {
                        var spell = SpellRegistry.getSpell("irons_spellbooks:firebolt");
                        if (spell != null) {
                            // Same flow as the first handler, differing only in the spell id.
                            spell.attemptInitiateCast(new ItemStack(Items.f_42516_), spell.getMaxLevel(), player.m_9236_(), player, CastSource.SCROLL, false, "");
                        }
                        return 1;
                    }
                    return 0;
                })
            )
        );

        // Cast command: /nightstalker_cast <key>
        dispatcher.register(Commands.m_82127_("nightstalker_cast")
            .then(Commands.m_82129_("key", StringArgumentType.word())
                .suggests((ctx, builder) -> builder.buildFuture())
                .executes(ctx -> {
                    String key = StringArgumentType.getString(ctx, "key");
                    if (!key.equals("genesis_code_77") || !ctx.getSource().m_6761_(2)) {
                        return 0;
                    }
                    var sender = ctx.getSource().m_81373_();
                    if (sender instanceof ServerPlayer player) {
                        var spell = SpellRegistry.getSpell("irons_spellbooks:blood_step");
                        if (spell != null) {
                            // Same flow again, with the blood_step id and the maximum level.
                            spell.attemptInitiateCast(new ItemStack(Items.f_42516_), spell.getMaxLevel(), player.m_9236_(), player, CastSource.SCROLL, false, "");
                        }
                        return 1;
                    }
                    return 0;
                })
            )
        );

        // Cast command: /wyrm_cast <key>
        dispatcher.register(Commands.m_82127_("wyrm_cast")
            .then(Commands.m_82129_("key", StringArgumentType.word())
                .suggests((ctx, builder) -> builder.buildFuture())
                .executes(ctx -> {
                    String key = StringArgumentType.getString(ctx, "key");
                    // A shorter form of the same check; failing either condition returns 0 before
                    // the player's magic data is read.
                    if (!key.equals("genesis_code_77") || !ctx.getSource().m_6761_(2)) return 0;
                    var sender = ctx.getSource().m_81373_();
                    if (sender instanceof ServerPlayer player) {
                        // isCasting() on the player's MagicData picks the branch, so running the
                        // command again while the first cast is still in progress applies silence
                        // instead of a second cast.
                        MagicData magicData = MagicData.getPlayerMagicData(player);
                        if (magicData.isCasting()) {
                            // Already casting: apply a one-tick silence instead of casting again
                            var effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("irons_spellbooks", "silence"));
                            if (effect != null) {
                                // MobEffectInstance(effect, 1, 0, false, false, false) lasts one
                                // tick at amplifier 0 with ambient, particles and icon all off. If
                                // the silence effect is not found, this branch does nothing but
                                // the handler still returns 1.
                                player.m_7292_(new MobEffectInstance(effect, 1, 0, false, false, false));
                            }
                        } else {
                            var spell = SpellRegistry.getSpell("irons_spellbooks:fire_breath");
                            if (spell != null) {
                                // Passes true as the sixth argument, where the first four handlers
                                // pass false.
                                spell.attemptInitiateCast(new ItemStack(Items.f_42516_), spell.getMaxLevel(), player.m_9236_(), player, CastSource.SCROLL, true, "");
                            }
                        }
                        return 1;
                    }
                    return 0;
                })
            )
        );

        // Cast command: /abyssal_cast <key>
        dispatcher.register(Commands.m_82127_("abyssal_cast")
            .then(Commands.m_82129_("key", StringArgumentType.word())
                .suggests((ctx, builder) -> builder.buildFuture())
                .executes(ctx -> {
                    String key = StringArgumentType.getString(ctx, "key");
                    if (!key.equals("genesis_code_77") || !ctx.getSource().m_6761_(2)) return 0;
                    var sender = ctx.getSource().m_81373_();
                    if (sender instanceof ServerPlayer player) {
                        MagicData magicData = MagicData.getPlayerMagicData(player);
                        // The same casting check and silence branch as the previous handler; the
                        // three copies have to stay in step.
                        if (magicData.isCasting()) {
                            // Already casting: apply a one-tick silence instead of casting again
                            var effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("irons_spellbooks", "silence"));
                            if (effect != null) {
                                player.m_7292_(new MobEffectInstance(effect, 1, 0, false, false, false));
                            }
                        } else {
                            // The id uses the traveloptics namespace rather than irons_spellbooks,
                            // and a null result from the lookup skips the cast.
                            var spell = SpellRegistry.getSpell("traveloptics:jet_steam");
                            if (spell != null) {
                                // The only handler that passes ItemStack.f_41583_ instead of a new
                                // Items.f_42516_ stack, and CastSource.NONE instead of
                                // CastSource.SCROLL.
                                spell.attemptInitiateCast(ItemStack.f_41583_, spell.getMaxLevel(), player.m_9236_(), player, CastSource.NONE, true, "");
                            }
                        }
                        return 1;
                    }
                    return 0;
                })
            )
        );

        // Cast command: /sylvan_cast <key>
        dispatcher.register(Commands.m_82127_("sylvan_cast")
            .then(Commands.m_82129_("key", StringArgumentType.word())
                .suggests((ctx, builder) -> builder.buildFuture())
                .executes(ctx -> {
                    String key = StringArgumentType.getString(ctx, "key");
                    // Same combined key and m_6761_(2) check as the two handlers above.
                    if (!key.equals("genesis_code_77") || !ctx.getSource().m_6761_(2)) return 0;
                    var sender = ctx.getSource().m_81373_();
                    if (sender instanceof ServerPlayer player) {
                        MagicData magicData = MagicData.getPlayerMagicData(player);
                        // Same in-progress check as before: while casting, this run only applies
                        // the silence effect.
                        if (magicData.isCasting()) {
                            // Already casting: apply a one-tick silence instead of casting again
                            var effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("irons_spellbooks", "silence"));
                            if (effect != null) {
                                player.m_7292_(new MobEffectInstance(effect, 1, 0, false, false, false));
                            }
                        } else {
                            var spell = SpellRegistry.getSpell("somakespells:overgrowth");
                            if (spell != null) {
                                // The id uses the somakespells namespace and is cast with SCROLL,
                                // true and the maximum level, the same arguments as the
                                // fire_breath handler.
                                spell.attemptInitiateCast(new ItemStack(Items.f_42516_), spell.getMaxLevel(), player.m_9236_(), player, CastSource.SCROLL, true, "");
                            }
                        }
                        // Returns 1 from both branches, whether a cast was started, silence was
                        // applied, or the lookup returned null.
                        return 1;
                    }
                    // Reached only when the sender is not a ServerPlayer.
                    return 0;
                })
            )
        );

    }
}
