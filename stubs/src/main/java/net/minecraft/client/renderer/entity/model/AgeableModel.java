// Stand-in for Minecraft's AgeableModel: a model of head parts and body parts.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

public abstract class AgeableModel<T extends Entity> extends EntityModel<T> {
    /** getHeadParts */
    protected abstract Iterable<ModelRenderer> func_225602_a_();

    /** getBodyParts */
    protected abstract Iterable<ModelRenderer> func_225600_b_();

    /** render: the head parts, then the body parts */
    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Ignores isChild; the game shrinks child models.
        for (ModelRenderer part : func_225602_a_()) {
            part.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
        for (ModelRenderer part : func_225600_b_()) {
            part.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
    }
}
