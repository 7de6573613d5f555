// Stand-in for Minecraft's ServerPlayer: keeps the messages it is sent.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player implements CommandSource {
    private final MinecraftServer server;
    /** Its connection. */
    public final ServerGamePacketListenerImpl f_8906_;
    public final List<String> messages = new ArrayList<>();

    public ServerPlayer(MinecraftServer server, String name, int permissionLevel) {
        super(name, permissionLevel);
        this.server = server;
        this.f_8906_ = new ServerGamePacketListenerImpl(server, this);
    }

    /**
     * Only the sender, permission level and server are set in this stub; Minecraft's stack also
     * carries position, rotation, level and name.
     */
    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(this, permissionLevel, server);
    }

    @Override
    public void sendSystemMessage(Component message) {
        messages.add(message.getString());
        System.out.println("[to " + name + "] " + message.getString());
    }
}
