/*
 * A client-side dog-tail model: one root part carries two 3×9×3 boxes, the second with a last
 * argument of 0.5, and is returned through the second list. Each pose call moves the root to a
 * fixed point and sets two angle fields from a stored idle value, the walk swing and the crouch
 * state. It then writes the idle value back to the client player's data.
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
public class ModelDogTail<T extends LivingEntity> extends AgeableModel<T> {
	private final ModelRenderer root;

	public ModelDogTail() {
		field_78090_t = 32;
		field_78089_u = 32;

		root = new ModelRenderer(this);
		// Every pose call replaces this with (0, 11, 2).
		root.func_78793_a(0.0F, 24.0F, 0.0F);
		root.func_78784_a(9, 9).func_228303_a_(-1.5F, -9.0F, -1.0F, 3.0F, 9.0F, 3.0F, 0.0F, false);
		root.func_78784_a(0, 0).func_228303_a_(-1.5F, -9.0F, -1.0F, 3.0F, 9.0F, 3.0F, 0.5F, false);
	}

	@Override
	protected Iterable<ModelRenderer> func_225602_a_() {
		return ImmutableList.of();
	}

	@Override
	protected Iterable<ModelRenderer> func_225600_b_() {
		return ImmutableList.of(root);
	}

	@Override
	public void func_225597_a_(T player, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		//Dog tail
		float rootx = 0.0f;
		float rooty = 11.0f;
		float rootz = 2.0f;

		root.func_78793_a(rootx, rooty, rootz);


		float crouchwiggle = 0.0f;
		float crouchwiggleAmount = 0.0f;
		if (player.func_213453_ef()) {
			crouchwiggle = 30.0f;
			crouchwiggleAmount = 0.4f;
		}

		float standardxrot = 0.8f;

		// The value is read from Minecraft.func_71410_x().field_71439_g, not from the entity
		// passed in, so every tail drawn by this model shares one value; nothing here changes it
		// before the write-back below.
		float idleProgress = Minecraft.func_71410_x().field_71439_g.getPersistentData().func_74760_g("apcosmetics:foxtailidle");
		// When the entity is not crouching, crouchwiggleAmount is 0 and removes the last term of
		// the angle below. With limbSwingAmount at 0 the walk term also drops, which leaves 3.2
		// plus 0.1 times func_76134_b(0.1 + idleProgress).
		float idleProgressY = idleProgress * crouchwiggle;
		// Idle sway, walking swing and crouch wiggle combined
		root.field_78796_g = 3.2f + MathHelper.func_76134_b(0.1f + idleProgress) * +0.1f + MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * 0.4f * limbSwingAmount * 0.5f + MathHelper.func_76134_b(0.1f + idleProgressY) * crouchwiggleAmount;
		root.field_78795_f = MathHelper.func_76126_a(0.1f + idleProgress) * +0.1f + standardxrot;
		Minecraft.func_71410_x().field_71439_g.getPersistentData().func_74776_a("apcosmetics:foxtailidle", idleProgress);
	}
}
