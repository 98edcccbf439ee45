/*
 * Builds a two-segment tail with an inflated overlay on a 32x32 texture, rendered as a body part,
 * and swings it each frame. The pose method mixes an idle phase, read from the local player's
 * persistent data, with the walk cycle to set root's yaw and pitch. The base, end and overlay
 * follow root through the child chain.
 */
package net.calvalor.awesomeplayercosmetics.client.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.model.AgeableModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModelFoxTail<T extends LivingEntity> extends AgeableModel<T> {
    private final ModelRenderer root = new ModelRenderer(this, 0, 0);

    private final ModelRenderer tailBase = new ModelRenderer(this).func_78787_b(32, 32);
    private final ModelRenderer tailEnd;
    private final ModelRenderer tailOverlay;

    public ModelFoxTail() {
        this.field_78090_t = 32;
        this.field_78089_u = 32;
        this.tailEnd = new ModelRenderer(this).func_78787_b(32, 32);
        this.tailOverlay = new ModelRenderer(this).func_78787_b(32, 32);
        this.tailBase.func_78784_a(18, 0).func_228301_a_(0F, 0F, 0F, 3F, 7F, 4F, 0.0F);
        // No texture offset is set for the end segment, so it samples from u 0, v 0. Its overlay
        // copies the same box inflated by 0.5.
        this.tailEnd.func_228301_a_(0F, -0.5F, 0.5F, 4F, 9F, 5F, 0.0F);
        this.tailOverlay.func_78784_a(13, 11).func_228301_a_(0F, -0.5F, 0.5F, 4F, 9F, 5F, 0.5F);

        this.root.func_78793_a(-1.5F, 11F, 0F);
        this.tailBase.func_78793_a(0F, 0F, 0F);
        // The end segment pivots 4.5 units down the base and is pitched by -0.5 radians relative
        // to it.
        this.tailEnd.func_78793_a(-0.5F, 4.5F, -0.5F);
        this.tailEnd.field_78795_f = -0.5F;

        this.root.func_78792_a(this.tailBase);
        this.tailBase.func_78792_a(this.tailEnd);
        this.tailEnd.func_78792_a(this.tailOverlay);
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
        float rootx = -1.5F;
        float rooty = 11.0F;
        float rootz = 0.0F;


        this.root.func_78793_a(rootx, rooty, rootz);
        float standardxrot = 1.5F;

        // idle sway phase is kept in the local player's persistent data
        float idleProgress = Minecraft.func_71410_x().field_71439_g.getPersistentData().func_74760_g("apcosmetics:foxtailidle");

        // Yaw is a small idle term plus a walk swing of amplitude 0.2 x limbSwingAmount, opposite
        // in phase to cos(limbSwing*0.6662). A missing key reads as 0, so with no movement yaw is
        // cos(0.1)*0.1 ≈ 0.0995.
        this.root.field_78796_g = MathHelper.func_76134_b(0.1F + idleProgress) * 0.1F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.4F * limbSwingAmount * 0.5F;
        // Pitch sits near 1.5 radians with a ±0.1 idle wobble. At phase 0 it is 1.5 + sin(0.1)*0.1
        // ≈ 1.51.
        this.root.field_78795_f = MathHelper.func_76126_a(0.1F + idleProgress) * 0.1F + standardxrot;

        Minecraft.func_71410_x().field_71439_g.getPersistentData().func_74776_a("apcosmetics:foxtailidle", idleProgress);
    }
}
