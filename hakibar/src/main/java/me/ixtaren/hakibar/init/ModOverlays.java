/*
 * Adds the haki overuse HUD to the client's in-game GUI overlays when Forge asks mods to register
 * them.
 */
package me.ixtaren.hakibar.init;

import me.ixtaren.hakibar.Main;
import me.ixtaren.hakibar.overlays.HakiOveruseOverlay;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.EventBusSubscriber.Bus;

/**
 * The event is posted on the mod bus, and Dist.CLIENT keeps this class from being registered on a
 * dedicated server.
 */
@Mod.EventBusSubscriber(modid = Main.MOD_ID, bus = Bus.MOD, value = Dist.CLIENT)
public class ModOverlays {
    @SubscribeEvent
    public static void onRegisterGuiOverlays(RegisterGuiOverlaysEvent event) {
        event.registerAboveAll("haki_overuse_hud", HakiOveruseOverlay.HAKI_OVERUSE_HUD);
    }
}
