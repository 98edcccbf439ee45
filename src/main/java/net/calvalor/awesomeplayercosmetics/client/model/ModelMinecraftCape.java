/*
 * Defines a single 10x16x1 cape panel on a 64x32 texture, hung from root and rendered as a body
 * part. The pose method only resets root's pivot to the origin each frame. Root's rotation is left
 * to whatever renders it.
 */
package net.calvalor.awesomeplayercosmetics.client.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.AgeableModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModelMinecraftCape<T extends LivingEntity> extends AgeableModel<T> {
    private final ModelRenderer root = new ModelRenderer(this, 0, 0);
    private final ModelRenderer capeBase = new ModelRenderer(this).func_78787_b(64, 32);

    public ModelMinecraftCape() {
        this.field_78090_t = 64;
        this.field_78089_u = 32;
        // No texture offset is set, so the panel samples from u 0, v 0. It spans x -5..5, y 0..16
        // below the pivot and z -1..0.
        this.capeBase.func_228301_a_(-5F, 0F, -1F, 10F, 16F, 1F, 0.0F);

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
