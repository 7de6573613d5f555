// Stand-in for Minecraft's RenderSystem: remembers the bound texture and records what is drawn.
package com.mojang.blaze3d.systems;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public final class RenderSystem {
    /** What was drawn, a line a quad or a string, in order. */
    public static final List<String> DRAWN = new ArrayList<>();
    public static ResourceLocation texture;

    /**
     * Empty; Minecraft's turns on GL blending.
     */
    public static void enableBlend() {
    }

    public static void setShaderTexture(int unit, ResourceLocation texture) {
        RenderSystem.texture = texture;
    }

    public static void setShader(Supplier<ShaderInstance> shader) {
    }
}
