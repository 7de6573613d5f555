/*
 * Draws a texture stretched over a width-by-height rectangle at depth z, with optional red, green
 * and blue values applied to every corner and alpha fixed at 1. The vertices are built into the
 * shared Tesselator buffer and submitted in one quad.
 */
package me.ixtaren.hakibar.api.helpers;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RendererHelper {
	public static void drawTexture(GuiGraphics context, ResourceLocation texture, int x, int y, int z, int width, int height) {
		// Passes 1F for red, green and blue.
		drawTexture(context, texture, x, y, z, width, height, 1F, 1F, 1F);
	}

	public static void drawTexture(GuiGraphics context, ResourceLocation texture, int x, int y, int z, int width, int height, float red, float green, float blue) {
		PoseStack matrices = context.m_280168_();
		// Paired with m_85849_ at the end, so the pose stack is left balanced after the draw.
		matrices.m_85836_();

		RenderSystem.enableBlend();

		// The texture is bound to slot 0 and the shader chosen before any vertex is written.
		RenderSystem.setShaderTexture(0, texture);
		RenderSystem.setShader(GameRenderer::m_172814_);
		BufferBuilder buffer = Tesselator.m_85913_().m_85915_();
		buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85818_);
		// Corners go in this order: (x, y+height), (x+width, y+height), (x+width, y), (x, y),
		// taking the pairs (0,1), (1,1), (1,0), (0,0); for x=10, y=20, width=16, height=8 that is
		// 10,28 then 26,28 then 26,20 then 10,20.
		buffer.m_5483_(x, y + height, z).m_85950_(red, green, blue, 1f).m_7421_(0F, 1F).m_5752_();
		buffer.m_5483_(x + width, y + height, z).m_85950_(red, green, blue, 1f).m_7421_(1F, 1F).m_5752_();
		buffer.m_5483_(x + width, y, z).m_85950_(red, green, blue, 1f).m_7421_(1F, 0F).m_5752_();
		buffer.m_5483_(x, y, z).m_85950_(red, green, blue, 1f).m_7421_(0F, 0F).m_5752_();
		Tesselator.m_85913_().m_85914_();
		matrices.m_85849_();
	}
}
