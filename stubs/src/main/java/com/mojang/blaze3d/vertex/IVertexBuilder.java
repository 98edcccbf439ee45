// Stand-in for Minecraft's IVertexBuilder: where a model's boxes are drawn. The stand-in draws a box at a time.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
    /** A box's eight corners, x y z each, in the pose of the stack when it was drawn. */
    void addBox(float[] corners);
}
