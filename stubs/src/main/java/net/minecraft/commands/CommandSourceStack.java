// Stand-in for Minecraft's CommandSourceStack: the sender, its permission level and its server.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
    /** The sender. */
    public final CommandSource f_81288_;
    private final int permissionLevel;
    public final MinecraftServer server;

    public CommandSourceStack(CommandSource source, int permissionLevel, MinecraftServer server) {
        this.f_81288_ = source;
        this.permissionLevel = permissionLevel;
        this.server = server;
    }

    /** Whether the permission level is at least the given one. */
    public boolean m_6761_(int level) {
        return permissionLevel >= level;
    }

    /** The sender as a player. */
    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (f_81288_ instanceof ServerPlayer player) return player;
        throw new CommandSyntaxException("A player is required to run this command here");
    }

    /** Sends the message to the sender. */
    public void m_288197_(Supplier<Component> message, boolean broadcastToOps) {
        // broadcastToOps is ignored; Minecraft also tells operators when it is true.
        f_81288_.sendSystemMessage(message.get());
    }
}
