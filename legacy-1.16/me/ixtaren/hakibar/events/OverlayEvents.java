/*
 * Draws the haki overuse bar on the client HUD after the hotbar is rendered, but only while the
 * player is in combat mode. Each time it reads overuse and its maximum from the haki capability,
 * scales the fill to what remains, and tints it with the Haoshoku ability's color when that
 * ability is unlocked. The container, fill and count text go at the positions ClientConfig derives
 * from its anchor.
 */
package me.ixtaren.hakibar.events;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.awt.Color;

import me.ixtaren.hakibar.Main;
import me.ixtaren.hakibar.api.helpers.RendererHelper;
import me.ixtaren.hakibar.config.ClientConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xyz.pixelatedw.mineminenomi.abilities.haki.HaoshokuHakiAbility;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.data.entity.haki.HakiDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.haki.IHakiData;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

@Mod.EventBusSubscriber(modid = Main.MOD_ID, value = Dist.CLIENT)
public class OverlayEvents
{
    private static final ResourceLocation HAKI_CONTAINER_PATH = new ResourceLocation(Main.MOD_ID, "textures/hud/container.png");
    private static final ResourceLocation HAKI_FILL_PATH = new ResourceLocation(Main.MOD_ID, "textures/hud/fill.png");
    /**
     * Kept across frames, so the last ability color stays in use; it starts as red before any
     * ability supplies one.
     */
    private static Color clientRGB = new Color(0x00FF0000);

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onRenderGameOverlay(RenderGameOverlayEvent.Post event)
    {
        MatrixStack mStack = event.getMatrixStack();
        Minecraft mc = Minecraft.func_71410_x();
        ClientPlayerEntity player = mc.field_71439_g;
        IEntityStats entityProps = EntityStatsCapability.get(player);

        if (!entityProps.isInCombatMode())
            return;

        // The overlay event fires before and after each HUD element; drawing after HOTBAR alone
        // keeps the bar from being drawn several times per frame.
        if (event.getType() != RenderGameOverlayEvent.ElementType.HOTBAR)
            return;

        IHakiData hakiProps = HakiDataCapability.get(player);
        HaoshokuHakiAbility abl = (HaoshokuHakiAbility) AbilityDataCapability.get(player).getUnlockedAbility(HaoshokuHakiAbility.INSTANCE);

        if (abl != null)
            clientRGB = WyHelper.intToRGB(abl.getColor(player), 50);

        int hakiOveruse = hakiProps.getHakiOveruse();
        int maxOveruse = hakiProps.getMaxOveruse();
        // The fill spans up to 114 pixels for the remaining overuse; with a maximum of 100 and
        // overuse 25 it is 1.14 times 75, so 85.5, cut to 85 by the int cast below.
        float hakiWidth = (114f / maxOveruse) * (maxOveruse - hakiOveruse);

        RendererHelper.drawResource(HAKI_CONTAINER_PATH, mStack, ClientConfig.INSTANCE.getContainerHudX(), ClientConfig.INSTANCE.getContainerHudY(), 0, 120, 11);
        // The color channels are divided by 255 because drawResource takes tint values from 0 to
        // 1; the 11-pixel container is drawn first so the 5-pixel fill lands on top.
        RendererHelper.drawResource(HAKI_FILL_PATH, mStack, ClientConfig.INSTANCE.getFillHudX(), ClientConfig.INSTANCE.getFillHudY(), 0, (int) hakiWidth, 5, clientRGB.getRed() / 255F, clientRGB.getGreen() / 255F, clientRGB.getBlue() / 255F);

        // The label shows remaining over maximum, such as 75/100 for the example above, in white.
        AbstractGui.func_238471_a_(mStack, mc.field_71466_p, (maxOveruse - hakiOveruse) + "/" + maxOveruse, ClientConfig.INSTANCE.getOveruseHudX(), ClientConfig.INSTANCE.getOveruseHudY(), Color.WHITE.getRGB());
    }
}
