/*
 * Draws a bar for the local player showing how much haki overuse they have left, tinted with their
 * haoshoku colour, but only while they are in combat mode. Each frame it reads the player's stats
 * and haki data, then draws a container, a fill scaled to the remaining amount and a remaining/max
 * label at positions taken from the client config.
 */
package me.ixtaren.hakibar.overlays;

import java.awt.Color;

import me.ixtaren.hakibar.Main;
import me.ixtaren.hakibar.api.helpers.RendererHelper;
import me.ixtaren.hakibar.config.ClientConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

import xyz.pixelatedw.mineminenomi.abilities.haki.HakiHelper;
import xyz.pixelatedw.mineminenomi.data.entity.haki.HakiCapability;
import xyz.pixelatedw.mineminenomi.data.entity.haki.IHakiData;
import xyz.pixelatedw.mineminenomi.data.entity.stats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.stats.IEntityStats;

public class HakiOveruseOverlay {

    private static final ResourceLocation HAKI_CONTAINER_PATH =
            ResourceLocation.fromNamespaceAndPath(Main.MOD_ID, "textures/hud/container.png");

    private static final ResourceLocation HAKI_FILL_PATH =
            ResourceLocation.fromNamespaceAndPath(Main.MOD_ID, "textures/hud/fill.png");

    public static final IGuiOverlay HAKI_OVERUSE_HUD = (gui, guiGraphics, partialTick, screenWidth, screenHeight) -> {
        final Minecraft mc = Minecraft.m_91087_();
        final LocalPlayer entity = mc.f_91074_;
        final IEntityStats entityProps = EntityStatsCapability.getLazy(entity).orElse(null);
        final IHakiData hakiProps = HakiCapability.getLazy(entity).orElse(null);

        // If either capability is absent, nothing is drawn that frame.
        if (entityProps == null || hakiProps == null) return;

        if (!entityProps.isInCombatMode()) return;

        // The int colour is split into channels and scaled to 0–1 floats to tint the fill.
        Color clientRGB = new Color(HakiHelper.getHaoshokuColour(entity));

        final int hakiOveruse = hakiProps.getHakiOveruse();
        final int maxOveruse = hakiProps.getMaxOveruse();
        // Remaining overuse is scaled to a 114-pixel track, so max 200 and overuse 50 gives
        // 114/200 × 150 = 85.5, drawn as 85.
        float hakiWidth = (114f / maxOveruse) * (maxOveruse - hakiOveruse);

        // The container is drawn first so the fill drawn next appears over it.
        RendererHelper.drawTexture(guiGraphics, HAKI_CONTAINER_PATH, ClientConfig.INSTANCE.getContainerHudX(), ClientConfig.INSTANCE.getContainerHudY(), 0, 120, 11);
        RendererHelper.drawTexture(guiGraphics, HAKI_FILL_PATH, ClientConfig.INSTANCE.getFillHudX(), ClientConfig.INSTANCE.getFillHudY(), 0, (int) hakiWidth, 5, clientRGB.getRed() / 255f, clientRGB.getGreen() / 255f, clientRGB.getBlue() / 255f);

        // Prints remaining over maximum, such as "150/200", in white.
        guiGraphics.m_280137_(mc.f_91062_, (maxOveruse - hakiOveruse) + "/" + maxOveruse, ClientConfig.INSTANCE.getOveruseHudX(), ClientConfig.INSTANCE.getOveruseHudY(), Color.WHITE.getRGB());
    };
}
