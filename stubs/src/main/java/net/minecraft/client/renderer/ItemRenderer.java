// Stand-in for Minecraft's ItemRenderer: the builder for armor-like models. The stand-in draws no glint.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

public class ItemRenderer {
    /** getArmorVertexBuilder */
    public static IVertexBuilder func_239386_a_(IRenderTypeBuffer buffer, RenderType renderType, boolean noEntity, boolean withGlint) {
        return buffer.getBuffer(renderType);
    }
}
