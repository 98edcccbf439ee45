// Stand-in for Minecraft's RenderType: how something is drawn, here its texture.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public class RenderType {
    private final ResourceLocation texture;

    private RenderType(ResourceLocation texture) {
        this.texture = texture;
    }

    /** getArmorCutoutNoCull: drawn with that texture */
    public static RenderType func_239263_a_(ResourceLocation texture) {
        return new RenderType(texture);
    }

    public ResourceLocation getTexture() {
        return texture;
    }
}
