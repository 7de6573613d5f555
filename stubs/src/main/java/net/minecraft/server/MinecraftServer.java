// Stand-in for Minecraft's server: its commands and online players; as a command source, the console.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class MinecraftServer implements CommandSource {
    private final Commands commands = new Commands();
    public final List<ServerPlayer> players = new ArrayList<>();

    public Commands m_129892_() {
        return commands;
    }

    /** The console, at permission level 4. */
    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(this, 4, this);
    }

    @Override
    public void sendSystemMessage(Component message) {
        System.out.println("[console] " + message.getString());
    }
}
