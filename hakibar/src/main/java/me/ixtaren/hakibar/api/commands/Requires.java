/*
 * Builds Brigadier requirement predicates that allow a player when the given Forge permission node
 * resolves to true for that player.
 */
package me.ixtaren.hakibar.api.commands;

import com.google.common.base.Predicate;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.permission.PermissionAPI;
import net.minecraftforge.server.permission.nodes.PermissionNode;

public final class Requires {
	public static Predicate<CommandSourceStack> hasPermission(PermissionNode<Boolean> node) {
		return (source) -> {
			// The node is consulted only when the source's f_81288_ is a ServerPlayer.
			if (source.f_81288_ instanceof ServerPlayer player) {
				return PermissionAPI.getPermission(player, node);
			} else {
				// Non-player sources fall back to the vanilla permission level
				return source.m_6761_(2);
			}
		};
	}
}
