// Stand-in for Minecraft's player connection: a disconnect is recorded and the player leaves the server.
package net.minecraft.server.network;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    private final MinecraftServer server;
    private final ServerPlayer player;
    /** Why the player was disconnected, or null while connected. */
    public Component disconnectReason;

    public ServerGamePacketListenerImpl(MinecraftServer server, ServerPlayer player) {
        this.server = server;
        this.player = player;
    }

    public void m_9942_(Component reason) {
        disconnectReason = reason;
        server.players.remove(player);
    }
}
