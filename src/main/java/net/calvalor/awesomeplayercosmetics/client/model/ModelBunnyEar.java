/*
 * A client-side bunny-ear model. A root part holds a 3×9×1 base box, which holds an overlay box of
 * the same size taken from texture offset (8, 0) with a last argument of 0.5 instead of 0. Only
 * the root is handed out, through the first list, and each pose call pins it to one fixed point.
 */
package net.calvalor.awesomeplayercosmetics.client.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.AgeableModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModelBunnyEar<T extends LivingEntity> extends AgeableModel<T> {
	private final ModelRenderer root;
	private final ModelRenderer earBase;
	private final ModelRenderer earOverlay;

	public ModelBunnyEar() {
		field_78090_t = 16;
		field_78089_u = 16;

		root = new ModelRenderer(this, 0, 0);

		earBase = new ModelRenderer(this).func_78787_b(16, 16);
		earBase.func_78784_a(0, 0).func_228301_a_(0.0F, 0.0F, 0.0F, 3.0F, 9.0F, 1.0F, 0.0F);

		earOverlay = new ModelRenderer(this).func_78787_b(16, 16);
		earOverlay.func_78784_a(8, 0).func_228301_a_(0.0F, 0.0F, 0.0F, 3.0F, 9.0F, 1.0F, 0.5F);

		// Only root appears in the returned lists, so the base and the overlay are drawn only by
		// way of this chain.
		root.func_78792_a(earBase);
		earBase.func_78792_a(earOverlay);
	}

	@Override
	protected Iterable<ModelRenderer> func_225602_a_() {
		return ImmutableList.of(root);
	}

	@Override
	protected Iterable<ModelRenderer> func_225600_b_() {
		return ImmutableList.of();
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		//Bunny ear
		float rootx = -1.5f;
		float rooty = -16.5f;
		float rootz = 0.0f;

		// The entity and every angle argument are ignored; the x of -1.5 is minus half the box
		// width of 3.
		root.func_78793_a(rootx, rooty, rootz);
	}
}
