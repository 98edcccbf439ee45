/*
 * Builds a small stepped ear from five boxes on a 32x16 texture and renders it as a head part. The
 * boxes form a parent-child chain under root. No child gets its own pivot, so every box shares
 * root's frame. The pose method only re-pins root each frame, and the whole ear moves with it.
 */
package net.calvalor.awesomeplayercosmetics.client.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.AgeableModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModelFoxEarMirrored<T extends LivingEntity> extends AgeableModel<T> {
    private final ModelRenderer root = new ModelRenderer(this, 0, 0);
    /**
     * This renderer is created in a field initializer, which runs before the constructor sets the
     * model's texture size, so its 32x16 size is passed explicitly.
     */
    private final ModelRenderer earBase = new ModelRenderer(this).func_78787_b(32, 16);
    private final ModelRenderer earBig;
    private final ModelRenderer earTop1;
    private final ModelRenderer earTop2;
    private final ModelRenderer earTop2Overlay;

    public ModelFoxEarMirrored() {
        this.field_78090_t = 32;
        this.field_78089_u = 16;
        this.earBig = new ModelRenderer(this).func_78787_b(32, 16);
        this.earTop1 = new ModelRenderer(this).func_78787_b(32, 16);
        this.earTop2 = new ModelRenderer(this).func_78787_b(32, 16);
        this.earTop2Overlay = new ModelRenderer(this).func_78787_b(32, 16);
        // The rows step upward and narrow toward +x: x -2..1, then x -2..2 over three rows, then x
        // -1..2, then x 0..2. The tip overlay repeats the last row inflated by 0.5 on every side.
        this.earBase.func_78784_a(13, 6).func_228301_a_(-2F, -1F, 0F, 3F, 1F, 1F, 0.0F);
        this.earBig.func_78784_a(13, 0).func_228301_a_(-2F, -4F, 0F, 4F, 3F, 1F, 0.0F);
        this.earTop1.func_78784_a(13, 4).func_228301_a_(-1F, -5F, 0F, 3F, 1F, 1F, 0.0F);
        this.earTop2.func_78784_a(20, 5).func_228301_a_(0F, -6F, 0F, 2F, 1F, 1F, 0.0F);
        this.earTop2Overlay.func_78784_a(20, 7).func_228301_a_(0F, -6F, 0F, 2F, 1F, 1F, 0.5F);
        this.root.func_78792_a(this.earBase);
        this.earBase.func_78792_a(this.earBig);
        this.earBig.func_78792_a(this.earTop1);
        this.earTop1.func_78792_a(this.earTop2);
        this.earTop2.func_78792_a(this.earTop2Overlay);
    }

    @Override
    protected Iterable<ModelRenderer> func_225602_a_() {
        return ImmutableList.of(this.root);
    }

    @Override
    protected Iterable<ModelRenderer> func_225600_b_() {
        return ImmutableList.of();
    }

    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        float rootx = -1.5F;
        float rooty = -5.0F;
        float rootz = -3.0F;


        this.root.func_78793_a(rootx, rooty, rootz);
    }
}
