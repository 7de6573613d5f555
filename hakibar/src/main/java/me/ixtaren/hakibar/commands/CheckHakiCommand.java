/*
 * Builds the check_haki command with "now" and "threshold" branches, each run either on the sender
 * or on a "target" player. "now" reports the player's current armament and observation experience,
 * and "threshold" reports six experience-needed values taken from HakiHelper. Each branch node
 * requires CHECK_HAKI_COMMAND_SELF through Requires, and its target argument adds
 * CHECK_HAKI_COMMAND_OTHER. Because Brigadier checks a parent node's requirement before its
 * children, checking another player needs both permissions.
 */
package me.ixtaren.hakibar.commands;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import me.ixtaren.hakibar.api.commands.Requires;
import me.ixtaren.hakibar.init.ModPermissions;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

import xyz.pixelatedw.mineminenomi.abilities.haki.HakiHelper;
import xyz.pixelatedw.mineminenomi.data.entity.haki.HakiCapability;
import xyz.pixelatedw.mineminenomi.data.entity.haki.IHakiData;

public class CheckHakiCommand
{
	public static LiteralArgumentBuilder<CommandSourceStack> create()
	{
		LiteralArgumentBuilder<CommandSourceStack> builder = Commands.m_82127_("check_haki");
		// The "target" argument is nested under each branch literal, so the same literal either
		// runs on the sender or takes a player argument.
		builder.then(Commands.m_82127_("now")
				.requires(Requires.hasPermission(ModPermissions.CHECK_HAKI_COMMAND_SELF)).executes((context) -> {
							return checkHakiNow(context.getSource(), context.getSource().m_81375_());
						}).then(Commands.m_82129_("target", EntityArgument.m_91466_())
						.requires(Requires.hasPermission(ModPermissions.CHECK_HAKI_COMMAND_OTHER)).executes((context) -> {
							return checkHakiNow(context.getSource(), EntityArgument.m_91474_(context, "target"));
						}))).then(Commands.m_82127_("threshold").requires(Requires.hasPermission(ModPermissions.CHECK_HAKI_COMMAND_SELF)).executes((context) -> {
					return checkHakiThreshold(context.getSource(), context.getSource().m_81375_());
				}).then(Commands.m_82129_("target", EntityArgument.m_91466_()).requires(Requires.hasPermission(ModPermissions.CHECK_HAKI_COMMAND_OTHER)).executes((context) -> {
					return checkHakiThreshold(context.getSource(), EntityArgument.m_91474_(context, "target"));
				})));
		return builder;
	}

	/**
	 * Returns -1 and sends no message when the player has no haki capability, otherwise sends both
	 * values on two lines and returns 1.
	 */
	private static int checkHakiNow(CommandSourceStack source, ServerPlayer player)
	{
		IHakiData hakiProps = HakiCapability.get(player).orElse(null);
		if (hakiProps == null) {
			return -1;
		} else {
			// The floats are concatenated directly, so an experience of 25 appears as "25.0".
			float armament = hakiProps.getBusoshokuHakiExp();
			float observation = hakiProps.getKenbunshokuHakiExp();
			source.m_288197_(() -> {
				return Component.m_237113_("Armament Haki: " + armament + "\nObservation Haki: " + observation);
			}, true);
			return 1;
		}
	}

	/**
	 * Unlike checkHakiNow this reads no capability first and always returns 1; each value is a
	 * double concatenated into one of six lines, such as "1500.0".
	 */
	private static int checkHakiThreshold(CommandSourceStack source, ServerPlayer player)
	{
		double hardening = HakiHelper.getBusoshokuHardeningExpNeeded(player);
		double fullbody = HakiHelper.getBusoshokuFullBodyExpNeeded(player);
		double emission = HakiHelper.getBusoshokuEmissionExpNeeded(player);
		double internal = HakiHelper.getBusoshokuInternalDestructionExpNeeded(player);
		double aura = HakiHelper.getKenbunshokuAuraExpNeeded(player);
		double futuresight = HakiHelper.getKenbunshokuFutureSightExpNeeded(player);
		source.m_288197_(() -> {
			return Component.m_237113_("Hardening & Imbuing Haki: " + hardening + "\nFull Body Hardening Haki: " + fullbody + "\nEmission Haki: " + emission + "\nInternal Destruction Haki: " + internal + "\nAura Haki: " + aura + "\nFuture Sight Haki: " + futuresight);
		}, true);
		return 1;
	}

}
