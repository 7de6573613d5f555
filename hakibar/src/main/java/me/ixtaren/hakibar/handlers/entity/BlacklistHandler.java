package me.ixtaren.hakibar.handlers.entity;

import java.util.UUID;

import me.ixtaren.hakibar.Main;
import me.ixtaren.hakibar.api.blacklist.BlacklistManager;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/**
 * Handles blacklist enforcement for players.
 */
public final class BlacklistHandler {

    /**
     * Checks if a player is blacklisted and kicks them with a message if so.
     *
     * @param player the player to check
     */
    public static void handleBlacklist(ServerPlayer player) {
        final UUID playerUuid = player.m_20148_();

        // Players who are not blacklisted pass through with no effect.
        if (BlacklistManager.isBlacklisted(playerUuid)) {
            String reason = BlacklistManager.getBlacklistReason(playerUuid);
            // The tag and the stored reason are filled into a red two-line kick message.
            String kickMessage = String.format("§c[%s] You have been kicked from this server.\n§cReason: %s", Main.MOD_ID, reason);
            player.f_8906_.m_9942_(Component.m_237113_(kickMessage));
        }
    }
}
