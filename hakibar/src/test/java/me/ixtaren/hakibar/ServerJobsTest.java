/*
 * Drives the server side through Example's host. It covers the check_haki command with its now and
 * threshold forms and its permission and target rules. It also covers the haki sync packet sent on
 * a server tick, with its throttle from the common config, and the blacklist fetched from Hosted's
 * server together with the kick on login. Sent packets are read from ModNetwork.SENT, keyed by
 * player.
 */
package me.ixtaren.hakibar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import host.Example;

import java.nio.file.Files;
import java.util.List;

import me.ixtaren.hakibar.api.blacklist.BlacklistManager;
import me.ixtaren.hakibar.config.CommonConfig;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.LogicalSide;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import xyz.pixelatedw.mineminenomi.data.entity.haki.HakiData;
import xyz.pixelatedw.mineminenomi.data.entity.stats.EntityStats;
import xyz.pixelatedw.mineminenomi.init.ModNetwork;
import xyz.pixelatedw.mineminenomi.packets.server.SSyncHakiDataPacket;

class ServerJobsTest {
    @BeforeAll
    static void start() throws Exception {
        Hosted.start();
    }

    private static int run(ServerPlayer player, String command) throws CommandSyntaxException {
        return Example.run(player.createCommandSourceStack(), command);
    }

    @Test
    void checkHakiAnswersTheCallersHaki() throws Exception {
        ServerPlayer player = Example.login("Ace", 0, new HakiData(120.5f, 40, 0, 100), false);
        // Each form returns 1 and sends one message, kept in player.messages in order.
        assertEquals(1, run(player, "check_haki now"));
        assertEquals(1, run(player, "check_haki threshold"));
        // Each threshold figure plus the current experience gives a round number: 279.5 + 120.5 =
        // 400, 579.5 + 120.5 = 700, 879.5 + 120.5 = 1000, 60 + 40 = 100 and 760 + 40 = 800.
        assertEquals(List.of("Armament Haki: 120.5\nObservation Haki: 40.0",
                "Hardening & Imbuing Haki: 0.0\nFull Body Hardening Haki: 279.5\nEmission Haki: 579.5\n"
                        + "Internal Destruction Haki: 879.5\nAura Haki: 60.0\nFuture Sight Haki: 760.0"), player.messages);
    }

    @Test
    void targetFormNeedsTheOtherPermissionAndAnOnlinePlayer() throws Exception {
        ServerPlayer target = Example.login("Sabo", 0, new HakiData(7, 8, 0, 100), false);
        ServerPlayer operator = Example.login("Marco", 2, new HakiData(0, 0, 0, 100), false);
        assertEquals(1, run(operator, "check_haki now Sabo"));
        assertEquals(List.of("Armament Haki: 7.0\nObservation Haki: 8.0"), operator.messages);
        // Sabo, at level 0, is refused when naming another player in both forms, while Marco, at
        // level 2, was let through above.
        assertThrows(CommandSyntaxException.class, () -> run(target, "check_haki now Marco"));
        assertThrows(CommandSyntaxException.class, () -> run(target, "check_haki threshold Marco"));
        // An offline name fails even with the permission.
        assertThrows(CommandSyntaxException.class, () -> run(operator, "check_haki now Nobody"));
    }

    @Test
    void consoleNeedsATargetAndNoHakiDataAnswersMinusOne() throws Exception {
        ServerPlayer noHaki = Example.login("Usopp", 0, null, false);
        CommandSourceStack console = Example.SERVER.createCommandSourceStack();
        // The console has no player of its own, so only the target form works for it.
        assertThrows(CommandSyntaxException.class, () -> Example.run(console, "check_haki now"));
        assertEquals(1, Example.run(console, "check_haki threshold Usopp"));
        // A caller without haki data gets -1 and no message.
        assertEquals(-1, run(noHaki, "check_haki now"));
        assertTrue(noHaki.messages.isEmpty());
    }

    @Test
    void serverTickEndSendsTheHakiData() {
        ServerPlayer player = Example.login("Zoro", 0, new HakiData(3, 4, 25, 100), true);
        // Example.tick posts both phases, yet exactly one packet arrives, so one tick at Throttle
        // 1 sends once.
        Example.tick(player, LogicalSide.SERVER);
        SSyncHakiDataPacket packet = (SSyncHakiDataPacket) ModNetwork.SENT.get(player).get(0);
        // The packet fields follow the HakiData constructor arguments in order.
        assertEquals(List.of(player, 3f, 4f, 25, 100), List.of(packet.player, packet.busoshokuHakiExp,
                packet.kenbunshokuHakiExp, packet.hakiOveruse, packet.maxOveruse));
        assertEquals(1, ModNetwork.SENT.get(player).size());

        LocalPlayer client = Example.joinClient("Zoro", new HakiData(3, 4, 25, 100), new EntityStats(true));
        Example.tick(client, LogicalSide.CLIENT);
        ServerPlayer noHaki = Example.login("Chopper", 0, null, true);
        Example.tick(noHaki, LogicalSide.SERVER);
        // The client side and a player without haki data send nothing; SENT then has no entry for
        // them, so get gives null rather than an empty list.
        assertNull(ModNetwork.SENT.get(client));
        assertNull(ModNetwork.SENT.get(noHaki));
    }

    @Test
    void throttleComesFromTheCommonConfig() throws Exception {
        // Hosted wrote Throttle = 0, below the range, before the mod loaded.
        assertTrue(Files.readString(CommonConfig.CONFIG_PATH).contains("Throttle = 1"));
        ServerPlayer player = Example.login("Nami", 0, new HakiData(0, 0, 0, 100), false);
        try {
            // Six server ticks at a throttle of 3 give 6 / 3 = 2 packets.
            Hosted.edit(CommonConfig.CONFIG_PATH, "[General]\nThrottle = 3\n", () -> CommonConfig.INSTANCE.getThrottle() == 3);
            for (int i = 0; i < 6; i++) Example.tick(player, LogicalSide.SERVER);
            assertEquals(2, ModNetwork.SENT.get(player).size());
        } finally {
            // Back to 1, so a single tick still sends one packet in the other tests.
            Hosted.edit(CommonConfig.CONFIG_PATH, "[General]\nThrottle = 1\n", () -> CommonConfig.INSTANCE.getThrottle() == 1);
        }
    }

    @Test
    void blacklistedLoginIsKickedWithItsReason() {
        ServerPlayer banned = Example.login("Banned", 0, null, false);
        ServerPlayer other = Example.login("Robin", 0, null, false);
        // §c is Minecraft's red formatting code; the reason comes from Banned's entry in the
        // served document.
        assertEquals("§c[hakibar] You have been kicked from this server.\n§cReason: Cheating",
                banned.f_8906_.disconnectReason.getString());
        // The kicked player leaves the server's list; Robin, who is not listed, stays and has no
        // disconnect reason.
        assertFalse(Example.SERVER.players.contains(banned));
        assertNull(other.f_8906_.disconnectReason);
        assertTrue(Example.SERVER.players.contains(other));
    }

    @Test
    void blacklistSkipsBadUuidsAndKeepsEntriesWhenAFetchFails() {
        String served = Hosted.blacklist;
        try {
            // The malformed entry of the document loaded at start was skipped.
            assertEquals(1, BlacklistManager.getBlacklist().size());
            // A 404 and then a document without the blacklist key each leave the loaded entries in
            // place.
            Hosted.blacklist = null;
            BlacklistManager.loadBlacklist();
            Hosted.blacklist = "{\"players\":[]}";
            BlacklistManager.loadBlacklist();
            assertTrue(BlacklistManager.isBlacklisted(Hosted.BANNED));
            // An empty list is a valid answer and clears the entries.
            Hosted.blacklist = "{\"blacklist\":[]}";
            BlacklistManager.loadBlacklist();
            assertFalse(BlacklistManager.isBlacklisted(Hosted.BANNED));
        } finally {
            // Restores the served document so later logins of Banned are kicked again.
            Hosted.blacklist = served;
            BlacklistManager.loadBlacklist();
        }
    }
}
