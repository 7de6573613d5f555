// Stand-in for Minecraft's BufferBuilder: keeps the positions and the colour of the quad being built.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class BufferBuilder implements VertexConsumer {
    final List<double[]> positions = new ArrayList<>();
    float[] colour;

    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
        positions.clear();
    }

    @Override
    public VertexConsumer m_5483_(double x, double y, double z) {
        // Keeps only x and y and drops z, where Minecraft's writes all three into the buffer.
        positions.add(new double[] { x, y });
        return this;
    }

    @Override
    public VertexConsumer m_85950_(float red, float green, float blue, float alpha) {
        colour = new float[] { red, green, blue };
        return this;
    }

    @Override
    public VertexConsumer m_7421_(float u, float v) {
        return this;
    }

    @Override
    public void m_5752_() {
    }
}
