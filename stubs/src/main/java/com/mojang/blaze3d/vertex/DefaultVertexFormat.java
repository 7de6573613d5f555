// Stand-in for Minecraft's DefaultVertexFormat: only position-colour-texture.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
    public static final VertexFormat f_85818_ = new VertexFormat();
}
