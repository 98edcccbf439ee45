/*
 * Builds an opened cape on a 64x64 texture: a 10x16 centre panel flanked by seven two-unit strips
 * on each side. All fifteen boxes sit on one renderer under root, which is rendered as a body
 * part. Moving outward, the strips' tops rise to y -12 at the fifth strip and then fall to -7 at
 * the edge. The pose method only resets root's pivot to the origin.
 */
package net.calvalor.awesomeplayercosmetics.client.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.AgeableModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModelMoonKnightCapeUnfolded<T extends LivingEntity> extends AgeableModel<T> {
    private final ModelRenderer root = new ModelRenderer(this, 0, 0);

    private final ModelRenderer capeBase = new ModelRenderer(this).func_78787_b(64, 64);

    public ModelMoonKnightCapeUnfolded() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        // Each texture offset sets the UV of the next box only, and the final false leaves that
        // box's texture unmirrored.
        this.capeBase.func_78784_a(0, 0).func_228303_a_(-5.0F, 0.0F, -1.0F, 10F, 16F, 1F, 0.0F, false);
        // The right strips sit at x 5, 7, …, 17 and the left strips mirror them at -7, …, -19, so
        // each right box over [x, x+2] pairs with one over [-x-2, -x]. For example, x 13 pairs
        // with -15, and both span y -12..10.
        this.capeBase.func_78784_a(36, 17).func_228303_a_(5.0F, 0.0F, -1.0F, 2F, 16F, 1F, 0.0F, false);
        this.capeBase.func_78784_a(18, 17).func_228303_a_(11.0F, -6.0F, -1.0F, 2F, 18F, 1F, 0.0F, false);
        this.capeBase.func_78784_a(30, 18).func_228303_a_(9.0F, -3.0F, -1.0F, 2F, 17F, 1F, 0.0F, false);
        this.capeBase.func_78784_a(6, 17).func_228303_a_(13.0F, -12.0F, -1.0F, 2F, 22F, 1F, 0.0F, false);
        this.capeBase.func_78784_a(12, 36).func_228303_a_(7.0F, -1.0F, -1.0F, 2F, 16F, 1F, 0.0F, false);
        this.capeBase.func_78784_a(35, 35).func_228303_a_(-7.0F, 0.0F, -1.0F, 2F, 16F, 1F, 0.0F, false);
        this.capeBase.func_78784_a(35, 0).func_228303_a_(-9.0F, -1.0F, -1.0F, 2F, 16F, 1F, 0.0F, false);
        this.capeBase.func_78784_a(29, 0).func_228303_a_(15.0F, -10.0F, -1.0F, 2F, 17F, 1F, 0.0F, false);
        // The outermost strips are the shortest, 12 tall from y -7, and they make the full span
        // run x -19..19.
        this.capeBase.func_78784_a(24, 36).func_228303_a_(17.0F, -7.0F, -1.0F, 2F, 12F, 1F, 0.0F, false);
        this.capeBase.func_78784_a(18, 36).func_228303_a_(-19.0F, -7.0F, -1.0F, 2F, 12F, 1F, 0.0F, false);
        this.capeBase.func_78784_a(24, 18).func_228303_a_(-17.0F, -10.0F, -1.0F, 2F, 17F, 1F, 0.0F, false);
        this.capeBase.func_78784_a(0, 17).func_228303_a_(-15.0F, -12.0F, -1.0F, 2F, 22F, 1F, 0.0F, false);
        this.capeBase.func_78784_a(12, 17).func_228303_a_(-13.0F, -6.0F, -1.0F, 2F, 18F, 1F, 0.0F, false);
        this.capeBase.func_78784_a(23, 0).func_228303_a_(-11.0F, -3.0F, -1.0F, 2F, 17F, 1F, 0.0F, false);

        this.root.func_78792_a(this.capeBase);
    }

    @Override
    protected Iterable<ModelRenderer> func_225602_a_() {
        return ImmutableList.of();
    }

    @Override
    protected Iterable<ModelRenderer> func_225600_b_() {
        return ImmutableList.of(this.root);
    }

    @Override
    public void func_225597_a_(T player, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        float rootx = 0F;
        float rooty = 0F;
        float rootz = 0F;

        this.root.func_78793_a(rootx, rooty, rootz);
    }
}
