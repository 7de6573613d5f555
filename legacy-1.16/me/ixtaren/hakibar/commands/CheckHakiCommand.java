/*
 * Registers a check_haki command whose two subcommands report the executing player's haki figures
 * as chat text. The now branch reads current experience from the player's haki capability, and the
 * threshold branch asks HakiHelper for the experience each haki stage needs. Both send one
 * multi-line message to that same player and return 1.
 */
package me.ixtaren.hakibar.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import xyz.pixelatedw.mineminenomi.api.helpers.HakiHelper;
import xyz.pixelatedw.mineminenomi.data.entity.haki.HakiDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.haki.IHakiData;

public class CheckHakiCommand
{
    public static void register(CommandDispatcher<CommandSource> dispatcher)
    {
        // The requires check sits on the root literal, so it gates both subcommands.
        LiteralArgumentBuilder<CommandSource> builder = Commands.func_197057_a("check_haki")
                .requires(s -> s.func_197034_c(0));
        // The player is resolved from the command source when the subcommand runs, so each branch
        // reports on whoever ran it.
        builder.then(Commands.func_197057_a("now")
                .executes(ctx -> checkHakiNow(ctx, ctx.getSource().func_197035_h())));
        builder.then(Commands.func_197057_a("threshold")
                .executes(ctx -> checkHakiThreshold(ctx, ctx.getSource().func_197035_h())));

        dispatcher.register(builder);
    }

    private static int checkHakiNow(CommandContext<CommandSource> context, ServerPlayerEntity player)
    {
        IHakiData hakiProps = HakiDataCapability.get(player);
        float armament = hakiProps.getBusoshokuHakiExp();
        float observation = hakiProps.getKenbunshokuHakiExp();

        // Busoshoku experience is labelled Armament and Kenbunshoku experience Observation; the
        // floats print in Java's default form, such as 12.5.
        player.func_145747_a(new StringTextComponent("Armament Haki: " + armament + "\nObservation Haki: " + observation), player.func_110124_au());

        return 1;
    }

    private static int checkHakiThreshold(CommandContext<CommandSource> context, ServerPlayerEntity player)
    {
        double hardening = HakiHelper.getBusoshokuHardeningExpNeeded(player);
        double fullbody = HakiHelper.getBusoshokuFullBodyExpNeeded(player);
        double emission = HakiHelper.getBusoshokuEmissionExpNeeded(player);
        double internal = HakiHelper.getBusoshokuInternalDestructionExpNeeded(player);
        double aura = HakiHelper.getKenbunshokuAuraExpNeeded(player);
        double futuresight = HakiHelper.getKenbunshokuFutureSightExpNeeded(player);

        // Values are listed in a fixed order, one per line through the embedded line breaks, each
        // as a double such as 300.0.
        player.func_145747_a(new StringTextComponent(
            "Hardening & Imbuing Haki: " + hardening +
            "\nFull Body Hardening Haki: " + fullbody +
            "\nEmission Haki: " + emission +
            "\nInternal Destruction Haki: " + internal +
            "\nAura Haki: " + aura +
            "\nFuture Sight Haki: " + futuresight
        ), player.func_110124_au());

        return 1;
    }
}
