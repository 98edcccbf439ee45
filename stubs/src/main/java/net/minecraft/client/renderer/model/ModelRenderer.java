// Stand-in for Minecraft's ModelRenderer: a model part with its boxes, texture offset and size, rotation point,
// angles and children. Drawing hands each box, its corners in the current pose, to the IVertexBuilder.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.util.math.vector.Vector3f;

public class ModelRenderer {
    private float textureWidth;
    private float textureHeight;
    private int textureOffsetX;
    private int textureOffsetY;
    /** rotationPointX, rotationPointY, rotationPointZ */
    public float field_78800_c, field_78797_d, field_78798_e;
    /** rotateAngleX, rotateAngleY, rotateAngleZ, in radians */
    public float field_78795_f, field_78796_g, field_78808_h;
    /** showModel */
    public boolean field_78806_j = true;
    private final List<float[]> boxes = new ArrayList<>();
    private final List<ModelRenderer> children = new ArrayList<>();

    public ModelRenderer(Model model) {
        func_78787_b(model.field_78090_t, model.field_78089_u);
    }

    public ModelRenderer(Model model, int texOffX, int texOffY) {
        this(model);
        func_78784_a(texOffX, texOffY);
    }

    /** setTextureSize */
    public ModelRenderer func_78787_b(int width, int height) {
        textureWidth = width;
        textureHeight = height;
        return this;
    }

    /** setTextureOffset */
    public ModelRenderer func_78784_a(int x, int y) {
        textureOffsetX = x;
        textureOffsetY = y;
        return this;
    }

    /** addBox */
    public ModelRenderer func_228301_a_(float x, float y, float z, float width, float height, float depth, float delta) {
        return func_228303_a_(x, y, z, width, height, depth, delta, false);
    }

    /** addBox: its corners, grown by delta on each side; a box keeps the texture offset and size it was made with */
    public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
        float x1 = x - delta, x2 = x + width + delta;
        boxes.add(new float[] {mirror ? x2 : x1, y - delta, z - delta, mirror ? x1 : x2, y + height + delta, z + depth + delta,
                textureOffsetX, textureOffsetY, textureWidth, textureHeight});
        return this;
    }

    /** setRotationPoint */
    public void func_78793_a(float x, float y, float z) {
        field_78800_c = x;
        field_78797_d = y;
        field_78798_e = z;
    }

    /** addChild */
    public void func_78792_a(ModelRenderer child) {
        children.add(child);
    }

    /** translateRotate: by the rotation point / 16, then about Z, Y and X */
    public void func_228307_a_(MatrixStack matrixStack) {
        matrixStack.func_227861_a_(field_78800_c / 16F, field_78797_d / 16F, field_78798_e / 16F);
        if (field_78808_h != 0F) {
            matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229193_c_(field_78808_h));
        }
        if (field_78796_g != 0F) {
            matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229193_c_(field_78796_g));
        }
        if (field_78795_f != 0F) {
            matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229193_c_(field_78795_f));
        }
    }

    /** render: this part's boxes, then its children's, in this part's pose */
    public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        if (!field_78806_j || (boxes.isEmpty() && children.isEmpty())) {
            return;
        }
        matrixStack.func_227860_a_();
        func_228307_a_(matrixStack);
        // The game emits textured quads with normals here; only corner positions are kept.
        for (float[] box : boxes) {
            float[] corners = new float[24];
            for (int i = 0; i < 8; i++) {
                float[] corner = matrixStack.transform(box[(i & 1) * 3] / 16F, box[1 + (i >> 1 & 1) * 3] / 16F, box[2 + (i >> 2 & 1) * 3] / 16F);
                System.arraycopy(corner, 0, corners, i * 3, 3);
            }
            buffer.addBox(corners);
        }
        for (ModelRenderer child : children) {
            child.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
        matrixStack.func_227865_b_();
    }
}
