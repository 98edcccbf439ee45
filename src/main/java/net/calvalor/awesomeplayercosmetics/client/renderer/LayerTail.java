/*
 * Draws cosmetic tails on players. For each player, the layer reads a tail type string and a skin
 * number from the player's persistent data under the compound "apcosmetics:tail". It passes both
 * to getTailSkin to pick a texture, then draws one of three tail models with that texture. The
 * render override compares the type with fixed strings: DOG and BUNNY draw their own model once,
 * and FOX_1 to FOX_9 draw the one shared fox model as many times as the digit in the name, each
 * copy with its own offsets and rotations. The three model instances are made once per layer and
 * reused for every player and frame. A type that matches no string draws nothing.
 */
package net.calvalor.awesomeplayercosmetics.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.calvalor.awesomeplayercosmetics.client.model.ModelBunnyTail;
import net.calvalor.awesomeplayercosmetics.client.model.ModelDogTail;
import net.calvalor.awesomeplayercosmetics.client.model.ModelFoxTail;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class LayerTail<T extends PlayerEntity, M extends PlayerModel<T>> extends LayerRenderer<T, PlayerModel<T>>
{
    /**
     * A single fox model serves all nine FOX_ variants and is drawn up to nine times in one call.
     * Before every one of those draws, func_217111_a and func_225597_a_ are applied to it again,
     * so nothing set by an earlier copy carries over to the next.
     */
    private final ModelFoxTail<T> tailModelFox = new ModelFoxTail<>();
    /**
     * Used only by the BUNNY branch. It is built once here and reused for every player this layer
     * draws.
     */
    private final ModelBunnyTail<T> tailModelBunny = new ModelBunnyTail<>();
    /**
     * Used only by the DOG branch. Like the other two models, it is built once per layer instance
     * and never replaced.
     */
    private final ModelDogTail<T> tailModelDog = new ModelDogTail<>();

    /**
     * Passes the owning renderer straight to LayerRenderer. The renderer is typed with
     * PlayerModel<T>, which matches the parent type this class declares.
     */
    public LayerTail(IEntityRenderer<T, PlayerModel<T>> rendererIn)
    {
        super(rendererIn);
    }

    /**
     * Overrides the LayerRenderer hook func_225628_a_, and all drawing for this layer happens
     * here. The method keeps no state of its own between calls except the float it writes back
     * under "apcosmetics:foxtailidle". The animation arguments are never changed; they are handed
     * unaltered to func_225597_a_ on whichever tail model is drawn.
     */
    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Nothing below runs, including the idle counter update, unless the player fails
        // func_82150_aj. When the check is true for a player, that player gets no tail and the
        // counter skips that call.
        if (!player.func_82150_aj()) {
            // The stack comes from the player's EquipmentSlotType.CHEST slot. Its only use is the
            // func_77962_s() flag passed as the last argument when each branch builds its vertex
            // builder.
            ItemStack itemstack = player.func_184582_a(EquipmentSlotType.CHEST);
            // Read from the "skin" key inside the "apcosmetics:tail" compound. getTailSkin treats
            // 2 and 3 as special and sends every other number, negative or large, to that type's
            // default texture.
            int skin = player.getPersistentData().func_74775_l("apcosmetics:tail").func_74762_e("skin");
            // Read from the "type" key inside the same compound. The branches below call
            // type.equals on it, so a null here would throw a NullPointerException before any
            // branch runs.
            String type = player.getPersistentData().func_74775_l("apcosmetics:tail").func_74779_i("type");
            // This counter lives on the persistent data of Minecraft.func_71410_x().field_71439_g,
            // not on the player being drawn. So it advances once for every player this layer
            // draws, not once per player.
            float idleProgress = Minecraft.func_71410_x().field_71439_g.getPersistentData().func_74760_g("apcosmetics:foxtailidle");
                // Each call adds 0.001f. For example, a stored 0.5f becomes about 0.501f. After
                // 1000 calls the value has risen by about 1.0, with float rounding making the
                // exact total drift slightly.
                idleProgress += 0.001f;
            // Writes the increased value back under the same key, so the next call starts from it.
            // Nothing else in this method reads idleProgress after this write.
            Minecraft.func_71410_x().field_71439_g.getPersistentData().func_74776_a("apcosmetics:foxtailidle", idleProgress);
            // The type checks are separate if statements, not else-if. Because the strings are all
            // different, at most one branch can match per call. A new variant needs its own exact,
            // case-sensitive string here and, if it should not get NO_TEXTURE, in getTailSkin too.
            if (type.equals("DOG")) {
                // For DOG the texture depends only on skin: 2 gives the blonde texture, 3 the
                // black one, and anything else the brown one.
                ResourceLocation resourcelocation = this.getTailSkin(skin, type);
                // The vertex builder is made from the buffer, a render type built from the chosen
                // texture, false, and the chest stack's func_77962_s() flag. Every branch builds
                // exactly one builder and shares it across all of its copies.
                IVertexBuilder ivertexbuilder = ItemRenderer.func_239386_a_(buffer, RenderType.func_239263_a_(resourcelocation), false, itemstack.func_77962_s());
                // Opens the bracket that func_227865_b_ closes at the end of this branch. Every
                // draw in this file sits between such a pair, so changes made for one copy do not
                // reach the next copy or later layers.
                matrixStack.func_227860_a_();
                // Only the DOG branch passes the matrix stack through field_78115_e of the parent
                // model. No other branch does this, so the dog tail is the only one placed by that
                // part of the player model.
                this.func_215332_c().field_78115_e.func_228307_a_(matrixStack);
                // Called with all-zero arguments. The same zero call appears at the start of most
                // fox copies below.
                matrixStack.func_227861_a_(0.0D, 0 , 0.0D);
                // Every draw in this file follows the same three steps on the chosen model: the
                // parent model's func_217111_a, then func_225597_a_ with the animation arguments,
                // then func_225598_a_ with the stack, builder, light, overlay constant and four 1F
                // values.
                this.func_215332_c().func_217111_a(tailModelDog);
                // Receives the player and the limb, age, yaw and pitch values exactly as they came
                // into this method.
                tailModelDog.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                // Uses OverlayTexture.field_229196_a_ and 1F for each of the four trailing values.
                // The same arguments are used for every draw in this file.
                tailModelDog.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                // Closes the bracket opened above. The number of func_227860_a_ and func_227865_b_
                // calls must stay equal in every branch, or the stack is left changed for whatever
                // renders after this layer.
                matrixStack.func_227865_b_();
            }
            // Draws the bunny model once. Unlike DOG, it does not go through the parent model's
            // field_78115_e; it only changes its placement when func_213453_ef is true.
            if (type.equals("BUNNY")) {
                ResourceLocation resourcelocation = this.getTailSkin(skin, type);
                IVertexBuilder ivertexbuilder = ItemRenderer.func_239386_a_(buffer, RenderType.func_239263_a_(resourcelocation), false, itemstack.func_77962_s());
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.0D, 0 , 0.0D);
                // When func_213453_ef is true, the stack gets a 60 rotation about field_229178_a_
                // followed by an offset of (0, -0.75, 0.62). When it is false, the bunny copy is
                // drawn with only the zero offset.
                if (player.func_213453_ef()) {
                    matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229178_a_, 60, true));
                    matrixStack.func_227861_a_(0, -0.75D , 0.62D);
                }
                // The bunny model goes through the same three-step setup and draw as every other
                // copy.
                this.func_215332_c().func_217111_a(tailModelBunny);
                tailModelBunny.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelBunny.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
            }
            // FOX_1 draws the fox model once with no rotation. When func_213453_ef is true, it
            // adds an offset of (0, 0.18, 0.22).
            if (type.equals("FOX_1")) {
                ResourceLocation resourcelocation = this.getTailSkin(skin, type);
                IVertexBuilder ivertexbuilder = ItemRenderer.func_239386_a_(buffer, RenderType.func_239263_a_(resourcelocation), false, itemstack.func_77962_s());
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.0D, 0 , 0.0D);
                if (player.func_213453_ef()) {
                    // FOX_3's rotated centre copy later uses this same crouch offset of (0, 0.18,
                    // 0.22).
                    matrixStack.func_227861_a_(0, 0.18D , 0.22D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
            }
            // FOX_2 draws two copies that mirror each other. One is rotated +30 about
            // field_229180_c_ and the other -30, and the x of the crouch offset follows the sign:
            // 0.18 for the first copy and -0.18 for the second.
            if (type.equals("FOX_2")) {
                ResourceLocation resourcelocation = this.getTailSkin(skin, type);
                IVertexBuilder ivertexbuilder = ItemRenderer.func_239386_a_(buffer, RenderType.func_239263_a_(resourcelocation), false, itemstack.func_77962_s());
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.0D, 0 , 0.0D);
                // The Quaternion is built with true as its third argument, so 30 is an angle in
                // degrees. The same form is used for every rotation in this file.
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, 30, true));
                if (player.func_213453_ef()) {
                    // The crouch offset is applied after the rotation inside the same bracket.
                    // Reordering these calls would change where the copy ends up.
                    matrixStack.func_227861_a_(0.18D, 0.18D , 0.18D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
                // The second copy opens a fresh bracket. It starts from the stack as it was before
                // the first copy, not from the first copy's rotation.
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.0D, 0 , 0.0D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, -30, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(-0.18D, 0.18D , 0.18D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
            }
            // FOX_3 draws three copies: a mirrored pair at ±40 about field_229180_c_, with crouch
            // x offsets of ±0.18, plus a centre copy.
            if (type.equals("FOX_3")) {
                ResourceLocation resourcelocation = this.getTailSkin(skin, type);
                IVertexBuilder ivertexbuilder = ItemRenderer.func_239386_a_(buffer, RenderType.func_239263_a_(resourcelocation), false, itemstack.func_77962_s());
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.0D, 0 , 0.0D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, 40, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(0.18D, 0.18D , 0.18D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.0D, 0 , 0.0D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, -40, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(-0.18D, 0.18D , 0.18D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
                // The centre copy rotates -10 about field_229178_a_ instead of field_229180_c_.
                // When crouching, it uses the same (0, 0.18, 0.22) offset as FOX_1.
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.0D, 0 , 0.0D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229178_a_, -10, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(0, 0.18D , 0.22D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
            }
            // FOX_4 draws four copies in two mirrored pairs. The inner pair has base offsets of
            // (±0.1, 0, -0.1), ±25 about field_229180_c_ and -20 about field_229178_a_. The outer
            // pair has ±45 about field_229180_c_ only.
            if (type.equals("FOX_4")) {
                ResourceLocation resourcelocation = this.getTailSkin(skin, type);
                IVertexBuilder ivertexbuilder = ItemRenderer.func_239386_a_(buffer, RenderType.func_239263_a_(resourcelocation), false, itemstack.func_77962_s());
                matrixStack.func_227860_a_();
                // The inner pair starts from a non-zero base offset. Here x is 0.1 and z is -0.1,
                // and the partner copy at the next bracket uses x of -0.1 with the same z.
                matrixStack.func_227861_a_(0.1D, 0 , -0.1D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, 25, true));
                // This copy gets two rotations in sequence, first about field_229180_c_ and then
                // about field_229178_a_. The matching copy keeps that order with the first angle's
                // sign flipped.
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229178_a_, -20, true));
                if (player.func_213453_ef()) {
                    // The inner pair's crouch offset has an x of ±0.1, smaller than the ±0.18 the
                    // outer pair uses.
                    matrixStack.func_227861_a_(0.1D, 0.18D , 0.18D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(-0.1D, 0 , -0.1D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, -25, true));
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229178_a_, -20, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(-0.1D, 0.18D , 0.18D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
                // The outer pair uses no base offset and a single ±45 rotation. When crouching, it
                // gets (±0.18, 0.18, 0.18).
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.0D, 0 , 0.0D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, 45, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(0.18D, 0.18D , 0.18D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.0D, 0 , 0.0D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, -45, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(-0.18D, 0.18D , 0.18D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
            }
            // FOX_5 draws five copies. It has an inner pair at ±30 with -25 about field_229178_a_,
            // an outer pair at ±45, and a centre copy.
            if (type.equals("FOX_5")) {
                ResourceLocation resourcelocation = this.getTailSkin(skin, type);
                IVertexBuilder ivertexbuilder = ItemRenderer.func_239386_a_(buffer, RenderType.func_239263_a_(resourcelocation), false, itemstack.func_77962_s());
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.1D, 0 , -0.1D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, 30, true));
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229178_a_, -25, true));
                if (player.func_213453_ef()) {
                    // Unlike FOX_4's inner pair, FOX_5's inner pair uses ±0.18 for the crouch x
                    // offset, not ±0.1.
                    matrixStack.func_227861_a_(0.18D, 0.18D , 0.18D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(-0.1D, 0 , -0.1D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, -30, true));
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229178_a_, -25, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(-0.18D, 0.18D , 0.18D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.0D, 0 , 0.0D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, 45, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(0.18D, 0.18D , 0.18D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.0D, 0 , 0.0D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, -45, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(-0.18D, 0.18D , 0.18D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
                // The centre copy tilts +10 about field_229178_a_, which is the opposite sign to
                // FOX_3's centre. When crouching, it moves by (0, 0.18, 0.3).
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.0D, 0 , 0.0D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229178_a_, 10, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(0, 0.18D , 0.3D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
            }

            // FOX_6 draws six copies. It has an inner pair at ±40 with -25 about field_229178_a_,
            // an outer pair at ±50, and two centre copies that differ in tilt and depth.
            if (type.equals("FOX_6")) {
                ResourceLocation resourcelocation = this.getTailSkin(skin, type);
                IVertexBuilder ivertexbuilder = ItemRenderer.func_239386_a_(buffer, RenderType.func_239263_a_(resourcelocation), false, itemstack.func_77962_s());
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.1D, 0 , -0.1D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, 40, true));
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229178_a_, -25, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(0.18D, 0.18D , 0.18D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(-0.1D, 0 , -0.1D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, -40, true));
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229178_a_, -25, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(-0.18D, 0.18D , 0.18D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.0D, 0 , 0.0D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, 50, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(0.18D, 0.18D , 0.18D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.0D, 0 , 0.0D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, -50, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(-0.18D, 0.18D , 0.18D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
                // The first centre copy starts at z -0.1 and tilts -30 about field_229178_a_. When
                // crouching, it adds (0, 0.18, 0.1).
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.0D, 0 , -0.1D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229178_a_, -30, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(0, 0.18D , 0.1D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
                // The second centre copy uses a 0-degree rotation about field_229178_a_, which is
                // the identity, so it sits at the base position. When crouching, it adds (0, 0.18,
                // 0.3).
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.0D, 0 , 0.0D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229178_a_, 0, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(0, 0.18D , 0.3D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
            }
            // FOX_7 draws seven copies. There is an inner pair at ±40 with -30 about
            // field_229178_a_, an outer pair at ±55, one centre copy at -35 about field_229178_a_,
            // and a second inner pair at ±20.
            if (type.equals("FOX_7")) {
                ResourceLocation resourcelocation = this.getTailSkin(skin, type);
                IVertexBuilder ivertexbuilder = ItemRenderer.func_239386_a_(buffer, RenderType.func_239263_a_(resourcelocation), false, itemstack.func_77962_s());
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.1D, 0 , -0.1D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, 40, true));
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229178_a_, -30, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(0.18D, 0.18D , 0.18D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(-0.1D, 0 , -0.1D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, -40, true));
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229178_a_, -30, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(-0.18D, 0.18D , 0.18D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.0D, 0 , 0.0D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, 55, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(0.18D, 0.18D , 0.18D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.0D, 0 , 0.0D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, -55, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(-0.18D, 0.18D , 0.18D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
                // The centre copy starts at z -0.1 and tilts -35 about field_229178_a_. When
                // crouching, it moves by (0, 0.18, 0.1).
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.0D, 0 , -0.1D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229178_a_, -35, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(0, 0.18D , 0.1D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
                // The last two copies are a narrow pair at -20 and +20 about field_229180_c_. When
                // crouching, they use an x of ∓0.1 and a z of 0.3, so they move further along z
                // than the wider copies.
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.0D, 0 , 0.0D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, -20, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(-0.1D, 0.18D , 0.3D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.0D, 0 , 0.0D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, 20, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(0.1D, 0.18D , 0.3D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
            }
            // FOX_8 draws eight copies. It has a pair at ±25 with -40 tilt and base z -0.2, a pair
            // at ±40 with -15 tilt, a centre copy at -25 tilt, a wide pair at ±60, and a straight
            // centre copy.
            if (type.equals("FOX_8")) {
                ResourceLocation resourcelocation = this.getTailSkin(skin, type);
                IVertexBuilder ivertexbuilder = ItemRenderer.func_239386_a_(buffer, RenderType.func_239263_a_(resourcelocation), false, itemstack.func_77962_s());
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.1D, 0 , -0.2D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, 25, true));
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229178_a_, -40, true));
                if (player.func_213453_ef()) {
                    // This pair starts at z -0.2 instead of -0.1. Its crouch offset uses z 0.1,
                    // not 0.18.
                    matrixStack.func_227861_a_(0.1D, 0.18D , 0.1D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(-0.1D, 0 , -0.2D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, -25, true));
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229178_a_, -40, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(-0.1D, 0.18D , 0.1D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.1D, 0 , -0.1D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, 40, true));
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229178_a_, -15, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(0.18D, 0.18D , 0.18D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.0D, 0 , -0.1D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229178_a_, -25, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(0, 0.18D , 0.1D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(-0.1D, 0 , -0.1D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, -40, true));
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229178_a_, -15, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(-0.18D, 0.18D , 0.18D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
                // The wide copies rotate ±60 about field_229180_c_ and then 0 about
                // field_229178_a_. The second rotation is the identity and does not change the
                // result.
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.0D, 0 , 0.0D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, 60, true));
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229178_a_, 0, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(0.18D, 0.18D , 0.18D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
                // The straight centre copy has only a zero-angle rotation. When crouching, it
                // moves by (0, 0.18, 0.3), the same as FOX_6's second centre copy.
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.0D, 0 , 0.0D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229178_a_, 0, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(0, 0.18D , 0.3D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.0D, 0 , 0.0D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, -60, true));
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229178_a_, 0, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(-0.18D, 0.18D , 0.18D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
            }
            // FOX_9 draws nine copies. It has a pair at ±25 with -45 tilt, a pair at ±40 with -20
            // tilt, a centre copy at -30 tilt, a wide pair at ±60, and a narrow pair at ±20.
            if (type.equals("FOX_9")) {
                ResourceLocation resourcelocation = this.getTailSkin(skin, type);
                IVertexBuilder ivertexbuilder = ItemRenderer.func_239386_a_(buffer, RenderType.func_239263_a_(resourcelocation), false, itemstack.func_77962_s());
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.1D, 0 , -0.2D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, 25, true));
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229178_a_, -45, true));
                if (player.func_213453_ef()) {
                    // This pair's crouch offset has a z of 0.0, so crouching moves it only in x
                    // and y.
                    matrixStack.func_227861_a_(0.1D, 0.18D , 0.0D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(-0.1D, 0 , -0.2D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, -25, true));
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229178_a_, -45, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(-0.1D, 0.18D , 0.0D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.1D, 0 , -0.1D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, 40, true));
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229178_a_, -20, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(0.18D, 0.18D , 0.18D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.0D, 0 , -0.1D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229178_a_, -30, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(0, 0.18D , 0.1D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(-0.1D, 0 , -0.1D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, -40, true));
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229178_a_, -20, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(-0.18D, 0.18D , 0.18D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.0D, 0 , 0.0D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, 60, true));
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229178_a_, 0, true));
                if (player.func_213453_ef()) {
                    // The wide FOX_9 copies use a crouch x of ±0.25, larger than the ±0.18 FOX_8
                    // uses at the same ±60 angle.
                    matrixStack.func_227861_a_(0.25D, 0.18D , 0.18D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
                // Here the zero-angle rotation about field_229178_a_ comes first and the ±20
                // rotation about field_229180_c_ second. The identity rotation comes first, so its
                // position in the order does not change the result.
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.0D, 0 , 0.0D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229178_a_, 0, true));
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, 20, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(0.1D, 0.18D , 0.3D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.0D, 0 , 0.0D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229178_a_, 0, true));
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, -20, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(-0.1D, 0.18D , 0.3D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
                matrixStack.func_227860_a_();
                matrixStack.func_227861_a_(0.0D, 0 , 0.0D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, -60, true));
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229178_a_, 0, true));
                if (player.func_213453_ef()) {
                    matrixStack.func_227861_a_(-0.25D, 0.18D , 0.18D);
                }
                this.func_215332_c().func_217111_a(tailModelFox);
                tailModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                tailModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
                matrixStack.func_227865_b_();
            }
        }
    }

    /**
     * Returns true only when func_77973_b() on the stack is the same object as
     * Items.field_151030_Z. The check compares references with ==, not by equals. It does not look
     * at the entity argument, and nothing in this class calls it.
     */
    public boolean shouldRender(ItemStack stack, T entity) {
        return stack.func_77973_b() == Items.field_151030_Z;
    }

    /**
     * The texture constants all use the "awesomeplayercosmetics" namespace and paths under
     * textures/cosmetics. The game must be able to resolve each path, or the tail draws with
     * whatever the renderer uses for a missing texture.
     */
    private static final ResourceLocation FOX_TAIL_ORANGE = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/fox_tail_orange.png");
    /**
     * FOX_TAIL_WHITE points to the file named fox_tail_snow.png. The constant name and the file
     * name differ, so a search by the "white" file name will not find this asset.
     */
    private static final ResourceLocation FOX_TAIL_WHITE = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/fox_tail_snow.png");
    private static final ResourceLocation FOX_TAIL_PURPLE = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/fox_tail_purple.png");
    private static final ResourceLocation BUNNY_TAIL_WHITE = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/bunny_tail_white.png");
    private static final ResourceLocation BUNNY_TAIL_BROWN = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/bunny_tail_brown.png");
    private static final ResourceLocation BUNNY_TAIL_BLACK = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/bunny_tail_black.png");
    private static final ResourceLocation DOG_TAIL_BLONDE = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/dog_tail_blonde.png");
    private static final ResourceLocation DOG_TAIL_BROWN = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/dog_tail_brown.png");
    private static final ResourceLocation DOG_TAIL_BLACK = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/dog_tail_black.png");
    /**
     * This is the fallback for any type getTailSkin does not know. It points to the fox template
     * image, whatever the skin number.
     */
    private static final ResourceLocation NO_TEXTURE = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/fox_tail_template.png");

    /**
     * Maps a type and skin to a texture with fixed checks and no lookup table. For example, FOX_5
     * with skin 2 gives FOX_TAIL_WHITE, BUNNY with skin 3 gives BUNNY_TAIL_BLACK, and DOG with
     * skin 0 gives DOG_TAIL_BROWN. The method is public and can return NO_TEXTURE, but the render
     * method only calls it inside branches whose types all have their own case here.
     */
    public ResourceLocation getTailSkin(int skin, String type)
    {
        // All nine fox variants share one set of textures, so the number of copies drawn never
        // affects colour. A new FOX_ type must be added to this list as well, or it falls through
        // to NO_TEXTURE.
        if (type.equals("FOX_1") || type.equals("FOX_2") || type.equals("FOX_3") || type.equals("FOX_4") || type.equals("FOX_5") || type.equals("FOX_6") || type.equals("FOX_7") || type.equals("FOX_8") || type.equals("FOX_9"))
        {
            // Skin 2 gives the snow texture and skin 3 the purple one, and skins are compared as
            // exact ints.
            if (skin == 2)
            {
                return FOX_TAIL_WHITE;
            }
            else if (skin == 3)
            {
                return FOX_TAIL_PURPLE;
            }

            // Every other skin number, including 0, 1 and negatives, falls through to orange.
            return FOX_TAIL_ORANGE;
        }

        // Bunny follows the same 2 and 3 scheme as the fox types. Here 2 maps to white and 3 to
        // black.
        if (type.equals("BUNNY"))
        {
            if (skin == 2)
            {
                return BUNNY_TAIL_WHITE;
            }
            else if (skin == 3)
            {
                return BUNNY_TAIL_BLACK;
            }

            // Brown is the bunny default for any skin other than 2 or 3.
            return BUNNY_TAIL_BROWN;
        }

        // Dog uses 2 for blonde and 3 for black.
        if (type.equals("DOG"))
        {
            if (skin == 2)
            {
                return DOG_TAIL_BLONDE;
            }
            else if (skin == 3)
            {
                return DOG_TAIL_BLACK;
            }

            // Brown is the dog default for any skin other than 2 or 3.
            return DOG_TAIL_BROWN;
        }

        // Reached by any type string not listed above, such as an empty string or a mis-cased
        // "fox_1". A null type never gets here, because the first type.equals call throws first.
        return NO_TEXTURE;
    }
}
