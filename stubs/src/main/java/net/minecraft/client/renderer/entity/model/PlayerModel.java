// Stand-in for Minecraft's PlayerModel: a head and a body, posed as the game poses them (head turn, crouch).
package net.minecraft.client.renderer.entity.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends AgeableModel<T> {
    /** bipedHead, bipedBody */
    public final ModelRenderer field_78116_c;
    public final ModelRenderer field_78115_e;

    public PlayerModel() {
        field_78090_t = 64;
        field_78089_u = 64;
        field_78116_c = new ModelRenderer(this, 0, 0);
        field_78116_c.func_228301_a_(-4F, -8F, -4F, 8F, 8F, 8F, 0F);
        field_78115_e = new ModelRenderer(this, 16, 16);
        field_78115_e.func_228301_a_(-4F, 0F, -2F, 8F, 12F, 4F, 0F);
    }

    /** getModelHead */
    public ModelRenderer func_205072_a() {
        return field_78116_c;
    }

    @Override
    protected Iterable<ModelRenderer> func_225602_a_() {
        return ImmutableList.of(field_78116_c);
    }

    @Override
    protected Iterable<ModelRenderer> func_225600_b_() {
        // Only the body; the game's biped model also lists arms, legs and headwear.
        return ImmutableList.of(field_78115_e);
    }

    /**
     * Ignores limb swing and age, which the game uses to swing the limbs.
     */
    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        field_78116_c.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
        field_78116_c.field_78795_f = headPitch * ((float) Math.PI / 180F);
        boolean crouching = entity.func_213453_ef();
        field_78115_e.field_78795_f = crouching ? 0.5F : 0F;
        field_78115_e.field_78797_d = crouching ? 3.2F : 0F;
        field_78116_c.field_78797_d = crouching ? 4.2F : 0F;
    }
}
