/*
 * Draws a whole texture stretched over a screen rectangle, with an optional color tint, for the
 * client HUD. Both overloads end in one call that binds the texture, enables alpha blending and
 * emits a four-vertex quad through the shared tessellator.
 */
package me.ixtaren.hakibar.api.helpers;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A Helper used for rendering particular elements
 *
 */
@OnlyIn(Dist.CLIENT)
public class RendererHelper
{

    /**
     * Untinted overload: red, green and blue of 1.0 leave the texture colors unchanged.
     */
    public static void drawResource(ResourceLocation path, MatrixStack mStack, int x, int y, int z, int u, int v)
    {
        drawResource(path, mStack, x, y, z, u, v, 1.F, 1.F, 1.F);
    }

    /**
     * Here u and v are the rectangle's width and height in pixels, not texture coordinates, so x
     * 10, y 5, u 120, v 11 covers x 10 to 130 and y 5 to 16.
     */
    public static void drawResource(ResourceLocation path, MatrixStack mStack, int x, int y, int z, int u, int v, float red, float green, float blue)
    {
        mStack.func_227860_a_();
        RenderSystem.enableBlend();
        RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);

        Minecraft.func_71410_x().func_110434_K().func_110577_a(path);

        BufferBuilder buffer = Tessellator.func_178181_a().func_178180_c();
        buffer.func_181668_a(7, DefaultVertexFormats.field_227851_o_);
        // Each vertex pairs a corner with the matching texture corner from 0 to 1, so the full
        // image maps once onto the rectangle; alpha stays 1.0 and transparency comes from the
        // texture via the blend set above.
        buffer.func_225582_a_(x, y + v, z).func_227885_a_(red, green, blue, 1.0F).func_225583_a_(0.0F, 1.0F).func_181675_d();
        buffer.func_225582_a_(x + u, y + v, z).func_227885_a_(red, green, blue, 1.0F).func_225583_a_(1.0F, 1.0F).func_181675_d();
        buffer.func_225582_a_(x + u, y, z).func_227885_a_(red, green, blue, 1.0F).func_225583_a_(1.0F, 0.0F).func_181675_d();
        buffer.func_225582_a_(x, y, z).func_227885_a_(red, green, blue, 1.0F).func_225583_a_(0.0F, 0.0F).func_181675_d();
        Tessellator.func_178181_a().func_78381_a();

        mStack.func_227865_b_();
    }
}
