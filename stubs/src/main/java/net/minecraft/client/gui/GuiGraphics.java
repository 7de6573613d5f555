// Stand-in for Minecraft's GuiGraphics: a string drawn is recorded, not rendered.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() {
        return pose;
    }

    /** Draws the string centred on x. */
    public void m_280137_(Font font, String text, int x, int y, int colour) {
        // x is recorded as given; Minecraft subtracts half the text width.
        RenderSystem.DRAWN.add(String.format("text \"%s\" at %d,%d colour %08x", text, x, y, colour));
    }
}
