/*
 * A client-side bunny-tail model built like the bunny ear, but with a 3×3×3 cube and an equal
 * overlay from texture offset (0, 6) with a last argument of 0.5. Its root is returned from the
 * second list and the first list is empty, which is the reverse of the ear models. Each pose call
 * places the root at a fixed point.
 */
package net.calvalor.awesomeplayercosmetics.client.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.AgeableModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModelBunnyTail<T extends LivingEntity> extends AgeableModel<T> {
	private final ModelRenderer root;
	private final ModelRenderer tailBase;
	private final ModelRenderer tailOverlay;

	public ModelBunnyTail() {

		field_78090_t = 16;
		field_78089_u = 16;

		root = new ModelRenderer(this, 0, 0);

		tailBase = new ModelRenderer(this).func_78787_b(16, 16);
		tailBase.func_78784_a(0, 0).func_228301_a_(0.0F, 0.0F, 0.0F, 3.0F, 3.0F, 3.0F, 0.0F);

		tailOverlay = new ModelRenderer(this).func_78787_b(16, 16);
		tailOverlay.func_78784_a(0, 6).func_228301_a_(0.0F, 0.0F, 0.0F, 3.0F, 3.0F, 3.0F, 0.5F);

		// The chain runs root, base, overlay; only root leaves this class, so the other two are
		// drawn through it.
		root.func_78792_a(tailBase);
		tailBase.func_78792_a(tailOverlay);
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
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		//Bunny tail
		float rootx = -1.5f;
		float rooty = 9.0f;
		float rootz = 2.0f;

		// The position is the same for every entity, and the x of -1.5 is minus half the 3-wide
		// cube.
		root.func_78793_a(rootx, rooty, rootz);
	}
}
