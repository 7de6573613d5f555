// Stand-in for Minecraft's VertexConsumer.
package com.mojang.blaze3d.vertex;

/**
 * Only four methods; Minecraft's declares many more.
 */
public interface VertexConsumer {
    VertexConsumer m_5483_(double x, double y, double z);

    VertexConsumer m_85950_(float red, float green, float blue, float alpha);

    VertexConsumer m_7421_(float u, float v);

    void m_5752_();
}
