package me.ixtaren.hakibar.init;

import me.ixtaren.hakibar.overlays.HakiOveruseOverlay;

import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;

public class ModOverlays {
    public static void onRegisterGuiOverlays(RegisterGuiOverlaysEvent event) {
        // Registered above every other overlay, so the overuse bar is drawn on top of the rest of
        // the HUD.
        event.registerAboveAll("haki_overuse_hud", HakiOveruseOverlay.HAKI_OVERUSE_HUD);
    }
}
