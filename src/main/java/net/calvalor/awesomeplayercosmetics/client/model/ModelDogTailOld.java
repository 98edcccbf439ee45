/*
 * A client-side segmented tail model. Nine parts are chained: root, base, base overlay, mid, mid
 * overlay, end, end overlay, tip, tip overlay, and each segment hangs from the previous segment's
 * overlay. The constructor gives offsets to the root, base, mid, end and tip, and sets
 * field_78795_f on the root, mid, end and tip. Posing moves the root and recomputes its two angle
 * fields with the same idle, walk and crouch formula as ModelDogTail, but without the 3.2 term. It
 * then stores the shared idle value back.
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
public class ModelDogTailOld<T extends LivingEntity> extends AgeableModel<T> {
	private final ModelRenderer root;
	private final ModelRenderer tailBase;
	private final ModelRenderer tailBaseOverlay;
	private final ModelRenderer tailMid;
	private final ModelRenderer tailMidOverlay;
	private final ModelRenderer tailEnd;
	private final ModelRenderer tailEndOverlay;
	private final ModelRenderer tailTip;
	private final ModelRenderer tailTipOverlay;

	public ModelDogTailOld() {
		field_78090_t = 32;
		field_78089_u = 32;

		root = new ModelRenderer(this, 0, 0);

		tailBase = new ModelRenderer(this).func_78787_b(32, 32);
		tailBase.func_78784_a(16, 0).func_228301_a_(0.0F, 0.0F, 0.0F, 3.0F, 5.0F, 3.0F, 0.0F);

		tailBaseOverlay = new ModelRenderer(this).func_78787_b(32, 32);
		// The overlay last arguments step through 0.49, 0.5, 0.51 and 0.51 from base to tip
		// instead of using one shared value.
		tailBaseOverlay.func_78784_a(16, 8).func_228301_a_(-0.0F, 0.0F, 0.0F, 3.0F, 5.0F, 3.0F, 0.49F);

		tailMid = new ModelRenderer(this).func_78787_b(32, 32);
		tailMid.func_78784_a(0, 0).func_228301_a_(0.0F, 0.0F, 0.0F, 4.0F, 7.0F, 4.0F, 0.0F);

		tailMidOverlay = new ModelRenderer(this).func_78787_b(32, 32);
		tailMidOverlay.func_78784_a(0, 11).func_228301_a_(0.0F, 0.0F, 0.0F, 4.0F, 7.0F, 4.0F, 0.5F);

		tailEnd = new ModelRenderer(this).func_78787_b(32, 32);
		tailEnd.func_78784_a(16, 16).func_228301_a_(0.0F, 0.0F, 0.0F, 3.0F, 4.0F, 3.0F, 0.0F);

		tailEndOverlay = new ModelRenderer(this).func_78787_b(32, 32);
		tailEndOverlay.func_78784_a(0, 22).func_228301_a_(0.0F, 0.0F, 0.0F, 3.0F, 4.0F, 3.0F, 0.51F);

		tailTip = new ModelRenderer(this).func_78787_b(32, 32);
		tailTip.func_78784_a(12, 23).func_228301_a_(0.0F, 0.0F, 0.0F, 2.0F, 3.0F, 2.0F, 0.0F);

		tailTipOverlay = new ModelRenderer(this).func_78787_b(32, 32);
		tailTipOverlay.func_78784_a(20, 23).func_228301_a_(0.0F, 0.0F, 0.0F, 2.0F, 3.0F, 2.0F, 0.51F);

		// Every pose call replaces the root's offset and field_78795_f set here, using (0, 9, 2)
		// and an angle built around the same -1.25.
		root.func_78793_a(0.0F, -3.0F, 0.0F);
		tailBase.func_78793_a(-1.5F, -3.0F, -1.5F);
		tailMid.func_78793_a(-0.5F, -5.0F, -3.0F);
		tailEnd.func_78793_a(0.5F, -3.0F, 0.0F);
		tailTip.func_78793_a(0.5F, -2.0F, -0.5F);
		root.field_78795_f = -1.25f;
		tailMid.field_78795_f = 0.4f;
		tailEnd.field_78795_f = 0.2f;
		tailTip.field_78795_f = 0.3f;

		root.func_78792_a(tailBase);
		tailBase.func_78792_a(tailBaseOverlay);
		// Mid, end and tip each attach to the previous overlay and not to the previous base box,
		// so the chain continues through the overlays.
		tailBaseOverlay.func_78792_a(tailMid);
		tailMid.func_78792_a(tailMidOverlay);
		tailMidOverlay.func_78792_a(tailEnd);
		tailEnd.func_78792_a(tailEndOverlay);
		tailEndOverlay.func_78792_a(tailTip);
		tailTip.func_78792_a(tailTipOverlay);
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
		//Fox tail
		float rootx = 0.0f;
		float rooty = 9.0f;
		float rootz = 2.0f;

		root.func_78793_a(rootx, rooty, rootz);


		float crouchwiggle = 0.0f;
		float crouchwiggleAmount = 0.0f;
		if (player.func_213453_ef()) {
			crouchwiggle = 30.0f;
			crouchwiggleAmount = 0.4f;
		}

		float standardxrot = -1.25f;

		// This uses the same key and the same client-player source as ModelDogTail, so when both
		// models run they read and write one shared value.
		float idleProgress = Minecraft.func_71410_x().field_71439_g.getPersistentData().func_74760_g("apcosmetics:foxtailidle");
		// When crouching, idleProgressY becomes 30 times idleProgress and its term below is
		// weighted by 0.4. When standing, both are 0 and that term vanishes.
		float idleProgressY = idleProgress * crouchwiggle;
		// Idle sway, walking swing and crouch wiggle combined
		root.field_78796_g = MathHelper.func_76134_b(0.1f + idleProgress) * +0.1f + MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * 0.4f * limbSwingAmount * 0.5f + MathHelper.func_76134_b(0.1f + idleProgressY) * crouchwiggleAmount;
		// With idleProgress at 0 this is func_76126_a(0.1) times 0.1, plus -1.25.
		root.field_78795_f = MathHelper.func_76126_a(0.1f + idleProgress) * +0.1f + standardxrot;
		Minecraft.func_71410_x().field_71439_g.getPersistentData().func_74776_a("apcosmetics:foxtailidle", idleProgress);
	}
}
