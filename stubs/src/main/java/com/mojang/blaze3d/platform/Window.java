// Stand-in for Minecraft's window: its GUI-scaled size.
package com.mojang.blaze3d.platform;

public class Window {
    /**
     * Fixed here; Minecraft computes it from the window.
     */
    public int guiScaledWidth = 400;
    public int guiScaledHeight = 240;

    public int m_85445_() {
        return guiScaledWidth;
    }

    public int m_85446_() {
        return guiScaledHeight;
    }
}
