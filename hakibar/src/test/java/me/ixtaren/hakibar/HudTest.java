/*
 * Checks the haki HUD through Example.render, which returns each quad and string a frame drew. It
 * covers the bar for a client player in combat, the empty frame when combat, haki data, stats or
 * the player is missing, the keys the first load wrote, and where each anchor puts the bar. The
 * anchor test puts TOP_CENTER back in finally because the other frames expect its positions.
 */
package me.ixtaren.hakibar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Example;

import java.util.List;

import me.ixtaren.hakibar.config.ClientConfig;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import xyz.pixelatedw.mineminenomi.data.entity.haki.HakiData;
import xyz.pixelatedw.mineminenomi.data.entity.stats.EntityStats;

class HudTest {
    @BeforeAll
    static void start() throws Exception {
        Hosted.start();
    }

    @Test
    void frameDrawsTheOveruseBar() {
        HakiData haki = new HakiData(0, 0, 25, 100);
        // 0x3366FF splits into 51, 102 and 255 out of 255, which is the 0.2, 0.4, 1.0 tint
        // expected on the fill.
        haki.haoshokuColour = 0x3366FF;
        Example.joinClient("Local", haki, new EntityStats(true));
        // TOP_CENTER on the 400-wide window starts at x 200: the container's -60 gives 140, the
        // fill's -57 gives 143, the text centres on 200, and it reads 100 - 25 = 75.
        assertEquals(List.of("hakibar:textures/hud/container.png 120x11 at 140,4 tint 1.0,1.0,1.0",
                "hakibar:textures/hud/fill.png 85x5 at 143,7 tint 0.2,0.4,1.0",
                "text \"75/100\" at 200,16 colour ffffffff"), Example.render());
        // Full overuse leaves a zero-width fill and 0/100; subList skips the unchanged container
        // line.
        haki.hakiOveruse = 100;
        assertEquals(List.of("hakibar:textures/hud/fill.png 0x5 at 143,7 tint 0.2,0.4,1.0", "text \"0/100\" at 200,16 colour ffffffff"),
                Example.render().subList(1, 3));
    }

    @Test
    void nothingIsDrawnOutOfCombatOrWithoutData() {
        HakiData haki = new HakiData(0, 0, 25, 100);
        Example.joinClient("Local", haki, new EntityStats(false));
        assertEquals(List.of(), Example.render());
        Example.joinClient("Local", null, new EntityStats(true));
        assertEquals(List.of(), Example.render());
        Example.joinClient("Local", haki, null);
        assertEquals(List.of(), Example.render());
        Minecraft.m_91087_().f_91074_ = null;
        assertEquals(List.of(), Example.render());
    }

    @Test
    void firstLoadWritesEveryKeyWithItsDefault() {
        for (String entry : List.of("\"Container Hud X\" = -60", "\"Container Hud Y\" = 4", "\"Fill Hud X\" = -57",
                "\"Fill Hud Y\" = 7", "\"Overuse Hud X\" = 0", "\"Overuse Hud Y\" = 16", "\"Anchor Point\" = \"TOP_CENTER\"",
                "#The X coordinate for the container to display", "#Options: TOP_LEFT, TOP_CENTER, TOP_RIGHT")) {
            assertTrue(Hosted.clientConfigAtStart.contains(entry), entry);
        }
    }

    @Test
    void anchorsPlaceTheBar() throws Exception {
        ClientConfig config = ClientConfig.INSTANCE;
        try {
            // The GUI-scaled window is 400 by 240.
            anchor("TOP_RIGHT", -124, 5, 276, 5);
            // The fill keeps its default -57, now from the right edge: 400 - 57 = 343.
            assertEquals(List.of(343, 7), List.of(config.getFillHudX(), config.getFillHudY()));
            // BOTTOM_LEFT puts x at 0 + 3 and y at 240 - 20 = 220.
            anchor("BOTTOM_LEFT", 3, -20, 3, 220);
            // Overuse keeps its defaults 0 and 16, so y is 240 + 16 = 256.
            assertEquals(List.of(0, 256), List.of(config.getOveruseHudX(), config.getOveruseHudY()));
            // BOTTOM_CENTER gives 200 - 50 = 150 and 240 - 20 = 220.
            anchor("BOTTOM_CENTER", -50, -20, 150, 220);
            // An unknown anchor falls back to TOP_CENTER.
            anchor("MIDDLE", -40, 6, 160, 6);
        } finally {
            anchor("TOP_CENTER", -60, 4, 140, 4);
        }
    }

    /**
     * Edits the client config's anchor and container offsets, the other keys left to their
     * defaults, and waits for the container to reach the expected place.
     */
    private static void anchor(String anchor, int offsetX, int offsetY, int x, int y) throws Exception {
        // The wait reads the computed position with the anchor applied, not the raw offsets
        // written.
        Hosted.edit(ClientConfig.CONFIG_PATH, "[General]\n\"Container Hud X\" = " + offsetX + "\n\"Container Hud Y\" = "
                + offsetY + "\n\"Anchor Point\" = \"" + anchor + "\"\n",
                () -> ClientConfig.INSTANCE.getContainerHudX() == x && ClientConfig.INSTANCE.getContainerHudY() == y);
    }
}
