/*
 * Checks that one start wires every part together: the command answers, a server tick sends one
 * packet, the blacklist kicks Banned, and the haki_overuse_hud overlay is registered.
 */
package me.ixtaren.hakibar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Example;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.LogicalSide;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import xyz.pixelatedw.mineminenomi.data.entity.haki.HakiData;
import xyz.pixelatedw.mineminenomi.init.ModNetwork;

class StartTest {
    @BeforeAll
    static void start() throws Exception {
        Hosted.start();
    }

    @Test
    void startJoinsEveryPart() throws Exception {
        ServerPlayer player = Example.login("Starter", 0, new HakiData(1, 2, 0, 10), true);
        assertEquals(1, Example.run(player.createCommandSourceStack(), "check_haki now"));
        Example.tick(player, LogicalSide.SERVER);
        assertEquals(1, ModNetwork.SENT.get(player).size());
        // This holds only while the served blacklist lists Banned, which ServerJobsTest restores
        // after changing it.
        assertNotNull(Example.login("Banned", 0, null, false).f_8906_.disconnectReason);
        assertTrue(Example.OVERLAYS.overlays.containsKey("haki_overuse_hud"));
    }
}
