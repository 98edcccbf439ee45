/*
 * A client-side fox-ear model: five boxes are chained one under another beneath a root, and only
 * the top 2×1×1 box has an overlay (texture (7, 7), last argument 0.5). The root is returned
 * through the first list and placed at a fixed point on every pose call.
 */
package net.calvalor.awesomeplayercosmetics.client.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.AgeableModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModelFoxEar<T extends LivingEntity> extends AgeableModel<T> {
	private final ModelRenderer root;
	private final ModelRenderer earBase;
	private final ModelRenderer earBig;
	private final ModelRenderer earTop1;
	private final ModelRenderer earTop2;
	private final ModelRenderer earTop2Overlay;

	public ModelFoxEar() {
		field_78090_t = 32;
		field_78089_u = 16;

		root = new ModelRenderer(this, 0, 0);

		earBase = new ModelRenderer(this).func_78787_b(32, 16);
		// No part gets its own offset; the boxes line up through their start values instead. The y
		// starts are -1, -4, -5 and -6 with heights 1, 3, 1 and 1, so each start plus its height
		// equals the previous box's start (-4 + 3 = -1, -5 + 1 = -4, -6 + 1 = -5).
		earBase.func_78784_a(0, 6).func_228301_a_(-1.0F, -1.0F, 0.0F, 3.0F, 1.0F, 1.0F, 0.0F);

		earBig = new ModelRenderer(this).func_78787_b(32, 16);
		earBig.func_78784_a(0, 0).func_228301_a_(-2.0F, -4.0F, 0.0F, 4.0F, 3.0F, 1.0F, 0.0F);

		earTop1 = new ModelRenderer(this).func_78787_b(32, 16);
		earTop1.func_78784_a(0, 4).func_228301_a_(-2.0F, -5.0F, 0.0F, 3.0F, 1.0F, 1.0F, 0.0F);

		earTop2 = new ModelRenderer(this).func_78787_b(32, 16);
		earTop2.func_78784_a(7, 5).func_228301_a_(-2.0F, -6.0F, 0.0F, 2.0F, 1.0F, 1.0F, 0.0F);

		earTop2Overlay = new ModelRenderer(this).func_78787_b(32, 16);
		earTop2Overlay.func_78784_a(7, 7).func_228301_a_(-2.0F, -6.0F, 0.0F, 2.0F, 1.0F, 1.0F, 0.5F);

		root.func_78792_a(earBase);
		earBase.func_78792_a(earBig);
		earBig.func_78792_a(earTop1);
		earTop1.func_78792_a(earTop2);
		earTop2.func_78792_a(earTop2Overlay);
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
		//Fox ear
		float rootx = -1.5f;
		float rooty = -5.0f;
		float rootz = -3.0f;

		// The entity and all angle arguments are ignored.
		root.func_78793_a(rootx, rooty, rootz);
	}
}
