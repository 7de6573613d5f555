// Stand-in for Minecraft's GameRenderer: only its position-colour-texture shader.
package net.minecraft.client.renderer;

public class GameRenderer {
    private static final ShaderInstance POSITION_COLOR_TEX = new ShaderInstance();

    public static ShaderInstance m_172814_() {
        return POSITION_COLOR_TEX;
    }
}
