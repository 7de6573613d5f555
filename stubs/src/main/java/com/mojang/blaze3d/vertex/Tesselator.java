// Stand-in for Minecraft's Tesselator: ending a quad records it with the bound texture and its tint.
package com.mojang.blaze3d.vertex;

import com.mojang.blaze3d.systems.RenderSystem;

public class Tesselator {
    private static final Tesselator INSTANCE = new Tesselator();
    private final BufferBuilder builder = new BufferBuilder();

    public static Tesselator m_85913_() {
        return INSTANCE;
    }

    public BufferBuilder m_85915_() {
        return builder;
    }

    /**
     * Only records the quad's box, texture and tint in DRAWN, where Minecraft's draws the buffer.
     */
    public void m_85914_() {
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (double[] position : builder.positions) {
            minX = Math.min(minX, position[0]);
            minY = Math.min(minY, position[1]);
            maxX = Math.max(maxX, position[0]);
            maxY = Math.max(maxY, position[1]);
        }
        float[] tint = builder.colour;
        RenderSystem.DRAWN.add(String.format("%s %dx%d at %d,%d tint %s,%s,%s", RenderSystem.texture,
                (int) (maxX - minX), (int) (maxY - minY), (int) minX, (int) minY, tint[0], tint[1], tint[2]));
    }
}
