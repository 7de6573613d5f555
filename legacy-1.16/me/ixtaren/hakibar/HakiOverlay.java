/*
 * Draws a haki overuse bar on the client HUD and keeps the client's haki data supplied from the
 * server. On the server, at the end of each player tick, the player's haki data is sent to that
 * same player. On the client, after the hotbar is drawn in combat mode, a container texture and a
 * tinted fill scaled to the remaining overuse capacity are drawn as textured quads, followed by a
 * remaining/max counter, all at positions read from ClientConfig. The fill tint comes from the
 * player's haoshoku haki ability and is held in a static field between frames.
 */
package me.ixtaren.hakibar;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;

import me.ixtaren.hakibar.config.ClientConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xyz.pixelatedw.mineminenomi.abilities.haki.HaoshokuHakiAbility;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.data.entity.haki.HakiDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.haki.IHakiData;
import xyz.pixelatedw.mineminenomi.packets.server.SSyncHakiDataPacket;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;
import xyz.pixelatedw.mineminenomi.wypi.WyNetwork;

/**
 * The annotation registers this class's static SubscribeEvent methods on the Forge event bus under
 * the mod's id.
 */
@Mod.EventBusSubscriber(modid = Main.MOD_ID)
public class HakiOverlay {
    private static final ResourceLocation HAKI_CONTAINER_PATH = new ResourceLocation(Main.MOD_ID,
            "textures/hud/container.png");
    private static final ResourceLocation HAKI_FILL_PATH = new ResourceLocation(Main.MOD_ID,
            "textures/hud/fill.png");

    /**
     * Fill tint kept across frames; it starts as pure red and is replaced only when an unlocked
     * haoshoku ability is found, so otherwise the last colour seen stays in use.
     */
    private static Color clientRGB = new Color(0xFF0000);

    /**
     * Untinted overload: passes 1 for every colour channel so the texture keeps its own colours.
     */
    @OnlyIn(Dist.CLIENT)
    public static void drawResource(ResourceLocation path, MatrixStack mStack, int x, int y, int z, int u, int v) {
        drawResource(path, mStack, x, y, z, u, v, 1f, 1f, 1f);
    }

    /**
     * Stretches the whole texture over a quad with its top-left corner at (x, y), using u as the
     * width and v as the height, and tints it with the given channels at full alpha.
     */
    @OnlyIn(Dist.CLIENT)
    public static void drawResource(ResourceLocation path, MatrixStack mStack, int x, int y, int z, int u, int v,
            float red, float green, float blue) {
        // The matrix stack is pushed here and popped at the end, so this draw leaves the stack as
        // it found it.
        mStack.func_227860_a_();
        RenderSystem.blendColor(red, green, blue, 1.0f);
        RenderSystem.enableBlend();
        Minecraft.func_71410_x().func_110434_K().func_110577_a(path);
        BufferBuilder buffer = Tessellator.func_178181_a().func_178180_c();
        // Mode 7 draws quads; each vertex below sets a position, a colour and a texture
        // coordinate, then ends the vertex.
        buffer.func_181668_a(7, DefaultVertexFormats.field_227851_o_);
        // Corners go bottom-left, bottom-right, top-right, top-left on screen, where y grows
        // downward, and texture coordinates span 0 to 1 so the full image fills the quad.
        buffer.func_225582_a_(x, y + v, z).func_227885_a_(red, green, blue, 1f).func_225583_a_(0, 1f).func_181675_d();
        buffer.func_225582_a_(x + u, y + v, z).func_227885_a_(red, green, blue, 1f).func_225583_a_(1f, 1f)
                .func_181675_d();
        buffer.func_225582_a_(x + u, y, z).func_227885_a_(red, green, blue, 1f).func_225583_a_(1f, 0).func_181675_d();
        buffer.func_225582_a_(x, y, z).func_227885_a_(red, green, blue, 1f).func_225583_a_(0, 0).func_181675_d();
        // The buffer is drawn while blending is still on, because the blend state takes effect
        // when the draw happens.
        Tessellator.func_178181_a().func_78381_a();
        RenderSystem.disableBlend();
        mStack.func_227865_b_();
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onRenderGameOverlay(final RenderGameOverlayEvent.Post event) {
        MatrixStack mStack = event.getMatrixStack();
        Minecraft mc = Minecraft.func_71410_x();
        ClientPlayerEntity player = mc.field_71439_g;

        IEntityStats entityProps = EntityStatsCapability.get(player);

        // Drawn only in combat mode, and only after the hotbar is drawn so it appears once per
        // frame rather than before and after each overlay element.
        if (entityProps.isInCombatMode()) {
            if (event.getType() == RenderGameOverlayEvent.ElementType.HOTBAR) {
                IHakiData hakiProps = HakiDataCapability.get(player);
                float hakiWidth;
                HaoshokuHakiAbility abl = (HaoshokuHakiAbility) AbilityDataCapability.get(player)
                        .getUnlockedAbility(HaoshokuHakiAbility.INSTANCE);

                if (abl != null) {
                    clientRGB = WyHelper.intToRGB(abl.getColor(player), 50);
                }

                int hakiOveruse = hakiProps.getHakiOveruse();
                int maxOveruse = hakiProps.getMaxOveruse();
                // Scales a 114-pixel bar by the remaining capacity: with max 200 and overuse 50,
                // 114/200 × 150 = 85.5, drawn 85 wide after the int cast; zero overuse gives the
                // full 114.
                hakiWidth = (114f / maxOveruse) * (maxOveruse - hakiOveruse);
                // The 120×11 container is drawn before the 5-high fill so that the fill appears on
                // top of it.
                drawResource(HAKI_CONTAINER_PATH, mStack, ClientConfig.INSTANCE.getContainerHudX(),
                        ClientConfig.INSTANCE.getContainerHudY(), 0, 120, 11);
                drawResource(HAKI_FILL_PATH, mStack, ClientConfig.INSTANCE.getFillHudX(),
                        ClientConfig.INSTANCE.getFillHudY(), 0,
                        (int) hakiWidth, 5, clientRGB.getRed() / 255f, clientRGB.getGreen() / 255f,
                        clientRGB.getBlue() / 255f);
                // Shows the remaining count over the maximum, for example 150/200, in white at the
                // configured position.
                AbstractGui.func_238471_a_(mStack, mc.field_71466_p, (maxOveruse - hakiOveruse) + "/" + maxOveruse,
                        ClientConfig.INSTANCE.getOveruseHudX(), ClientConfig.INSTANCE.getOveruseHudY(),
                        Color.WHITE.getRGB());
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player ticks fire in a start phase and an end phase; acting only on the end phase sends
        // one packet per tick.
        if (event.phase != TickEvent.Phase.END)
            return;
        PlayerEntity player = event.player;
        // Only the server side goes on to send data.
        if (player.field_70170_p.field_72995_K)// .isRemote)
            return;

        IHakiData hakiProps = HakiDataCapability.get(player);

        // Sends the player's own haki data, tagged with the player's entity id, to that player on
        // every tick.
        WyNetwork.sendTo(new SSyncHakiDataPacket(player.func_145782_y(), hakiProps), player);
    }
}
