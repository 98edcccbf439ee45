// The stand-in's own: a frame's buffer that records, per texture, the boxes drawn and where.
package net.minecraft.client.main;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.ResourceLocation;

public class FrameRecorder implements IRenderTypeBuffer {
    private final Map<ResourceLocation, List<float[]>> boxes = new LinkedHashMap<>();

    @Override
    public IVertexBuilder getBuffer(RenderType type) {
        List<float[]> drawn = boxes.computeIfAbsent(type.getTexture(), t -> new ArrayList<>());
        return drawn::add;
    }

    /** Each texture drawn with, and the corners of the boxes drawn with it. */
    public Map<ResourceLocation, List<float[]>> getBoxes() {
        return boxes;
    }

    /** As the game's texture manager finds a texture: assets/NAMESPACE/PATH among the resources. */
    public static boolean textureExists(ResourceLocation texture) {
        return Thread.currentThread().getContextClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()) != null;
    }
}
