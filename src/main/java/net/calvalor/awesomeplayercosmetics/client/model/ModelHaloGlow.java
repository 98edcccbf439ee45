/*
 * Builds a flat square ring of four one-unit bars around an 8x8 outline, 10 units above root's
 * pivot, with every box inflated by 0.5. The ring is rendered as a head part. The pose method is
 * empty, so the ring keeps its built pose, and getRenderer hands root to callers.
 */
package net.calvalor.awesomeplayercosmetics.client.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.AgeableModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModelHaloGlow<T extends LivingEntity> extends AgeableModel<T> {
    private final ModelRenderer root = new ModelRenderer(this, 0, 0).func_78787_b(32, 32);

    public ModelHaloGlow() {
        this.field_78090_t = 32;
        this.field_78089_u = 32;
        this.root.func_78793_a(0.0F, -10.0F, 0.0F);
        // The front and back bars span x -4..4, and the side bars fill z -3..3 between them,
        // leaving a 6x6 hole. The UVs of all four boxes come from rows 14 to 21 of the sheet.
        this.root.func_78784_a(8, 16).func_228301_a_(-4.0F, -1.0F, -4.0F, 8F, 1F, 1F, 0.5F);
        this.root.func_78784_a(8, 14).func_228301_a_(-4.0F, -1.0F, 3.0F, 8F, 1F, 1F, 0.5F);
        this.root.func_78784_a(0, 21).func_228301_a_(3.0F, -1.0F, -3.0F, 1F, 1F, 6F, 0.5F);
        this.root.func_78784_a(0, 14).func_228301_a_(-4.0F, -1.0F, -3.0F, 1F, 1F, 6F, 0.5F);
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
    }

    public ModelRenderer getRenderer() {
        return this.root;
    }
}
