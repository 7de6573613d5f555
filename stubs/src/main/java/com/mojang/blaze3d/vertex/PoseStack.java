// Stand-in for Minecraft's PoseStack: push and pop only.
package com.mojang.blaze3d.vertex;

public class PoseStack {
    /**
     * Empty; Minecraft's pushes a new pose.
     */
    public void m_85836_() {
    }

    public void m_85849_() {
    }
}
