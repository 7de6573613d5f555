package me.ixtaren.hakibar.handlers.entity;

import me.ixtaren.hakibar.config.CommonConfig;

import net.minecraft.world.entity.player.Player;

import xyz.pixelatedw.mineminenomi.data.entity.haki.HakiCapability;
import xyz.pixelatedw.mineminenomi.data.entity.haki.IHakiData;
import xyz.pixelatedw.mineminenomi.init.ModNetwork;
import xyz.pixelatedw.mineminenomi.packets.server.SSyncHakiDataPacket;

/**
 * Handles syncing Haki data from server to the player.
 */
public final class SyncHandler {

    /**
     * Syncs Haki data to the player at a configured throttle interval.
     *
     * @param player the player to sync data to
     */
    public static void syncHaki(Player player) {
        // Runs only on ticks that are an exact multiple of the throttle; with a throttle of 20, a
        // sync goes out on ticks 0, 20, 40 and so on.
        if (player.f_19797_ % CommonConfig.INSTANCE.getThrottle() != 0) return;

        // A player without the Haki capability gets no packet and no error.
        IHakiData hakiProps = HakiCapability.get(player).orElse(null);
        if (hakiProps == null) return;

        ModNetwork.sendTo(new SSyncHakiDataPacket(player, hakiProps), player);
    }
}
