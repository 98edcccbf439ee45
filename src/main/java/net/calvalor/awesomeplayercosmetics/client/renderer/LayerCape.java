/*
 * Draws a cape behind a player model as a render layer, choosing the shape and texture from a
 * compound stored in the player's persistent data under "apcosmetics:cape". The render method
 * reads a "type" string and a "skin" int. For each of the three recognized types, PRIDE, MINECRAFT
 * and MOONKNIGHT, it runs the same sequence: get a texture from getCapeSkin, open a vertex buffer,
 * transform the matrix stack from the player's interpolated motion, offset it, then draw one of
 * the cape models held in fields. Those model objects are created once per layer and reused on
 * every render call. Any other type string draws nothing.
 */
package net.calvalor.awesomeplayercosmetics.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.calvalor.awesomeplayercosmetics.client.model.ModelMinecraftCape;
import net.calvalor.awesomeplayercosmetics.client.model.ModelMoonKnightCape;
import net.calvalor.awesomeplayercosmetics.client.model.ModelMoonKnightCapeUnfolded;
import net.calvalor.awesomeplayercosmetics.client.model.ModelPrideCape;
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
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Client-only layer. The cape models come from field initializers, so every render call through
 * one instance shares the same four model objects.
 */
@OnlyIn(Dist.CLIENT)
public class LayerCape<T extends PlayerEntity, M extends PlayerModel<T>> extends LayerRenderer<T, PlayerModel<T>> {
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * There are two Moon Knight models because the MOONKNIGHT branch switches between them on the
     * player's field_70143_R value; each other type uses a single model.
     */
    private final ModelMoonKnightCape<T> capeModelMoonKnight = new ModelMoonKnightCape<>();
    private final ModelMoonKnightCapeUnfolded<T> capeModelMoonKnightUnfolded = new ModelMoonKnightCapeUnfolded<>();
    private final ModelMinecraftCape<T> capeModelMinecraft = new ModelMinecraftCape<>();
    private final ModelPrideCape<T> capeModelPride = new ModelPrideCape<>();

    /**
     * Only forwards the renderer to LayerRenderer; no other setup is needed because every model is
     * a field initializer.
     */
    public LayerCape(IEntityRenderer<T, PlayerModel<T>> rendererIn) {
        super(rendererIn);
    }

    /**
     * Draws at most one cape per call: the three type checks are separate if statements, but each
     * compares the same string to a different literal, so only one can match. Each matching branch
     * opens a stack level with func_227860_a_ and closes it with func_227865_b_ as its last step,
     * keeping opens and closes balanced per call. Nothing is drawn when func_82150_aj returns
     * true.
     */
    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer renderTypeBuffer, int packedLightIn, T player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        if (!player.func_82150_aj()) {
            // Read for every branch even though the texture never depends on it: its func_190926_b
            // result picks the offset, and its func_77962_s result goes into the vertex buffer
            // request.
            ItemStack chestStack = player.func_184582_a(EquipmentSlotType.CHEST);

            // Both values come from the same nested compound. A type string that matches none of
            // the three literals, such as lowercase "pride", draws nothing, because equals is
            // case-sensitive.
            int skin = player.getPersistentData().func_74775_l("apcosmetics:cape").func_74762_e("skin");
            String type = player.getPersistentData().func_74775_l("apcosmetics:cape").func_74779_i("type");

            // The MINECRAFT and MOONKNIGHT branches repeat these steps one for one and differ only
            // in the model drawn, so a change to the motion maths must be made in all three.
            if (type.equals("PRIDE")) {
                ResourceLocation capeLocation = this.getCapeSkin(skin, type);
                // Requests a buffer for this cape's texture. The last argument is func_77962_s of
                // the chest slot stack, so the chest item's state reaches the buffer request even
                // though the texture choice ignores it.
                IVertexBuilder vertexBuilder = ItemRenderer.func_239386_a_(renderTypeBuffer, RenderType.func_239263_a_(capeLocation), false, chestStack.func_77962_s());

                matrixStack.func_227860_a_();
                // Applies field_78115_e of the model from func_215332_c to the stack before any
                // cape rotation, so the cape's own transforms are made relative to that part.
                this.func_215332_c().field_78115_e.func_228307_a_(matrixStack);
                // Each delta is the difference of two partialTicks interpolations: the first
                // between two per-player fields, the second between a field and a coordinate
                // getter. The Y delta feeds flap, and the X and Z deltas feed backLift and
                // sideSway.
                double deltaX = MathHelper.func_219803_d(partialTicks, player.field_71091_bM, player.field_71094_bP) - MathHelper.func_219803_d(partialTicks, player.field_70169_q, player.func_226277_ct_());
                double deltaY = MathHelper.func_219803_d(partialTicks, player.field_71096_bN, player.field_71095_bQ) - MathHelper.func_219803_d(partialTicks, player.field_70167_r, player.func_226278_cu_());
                double deltaZ = MathHelper.func_219803_d(partialTicks, player.field_71097_bO, player.field_71085_bR) - MathHelper.func_219803_d(partialTicks, player.field_70166_s, player.func_226281_cx_());
                // Linear blend of two yaw fields by partialTicks. With field_70760_ar at 10,
                // field_70761_aq at 20 and partialTicks at 0.5, bodyYaw is 10 + 10 * 0.5 = 15.
                float bodyYaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                // Degrees become radians through π/180 before the MathHelper calls, so 90 becomes
                // about 1.5708. cosYaw carries a minus sign, which flips which direction of
                // movement raises backLift.
                double sinYaw = MathHelper.func_76126_a(bodyYaw * ((float) Math.PI / 180F));
                double cosYaw = -MathHelper.func_76134_b(bodyYaw * ((float) Math.PI / 180F));
                // The vertical delta is scaled by 10 and then clamped to -6..32. A delta of 0.5
                // gives 5; a delta of 4 gives 40, which is cut to 32.
                float flap = (float) deltaY * 10.0F;
                flap = MathHelper.func_76131_a(flap, -6.0F, 32.0F);
                // The horizontal deltas are projected with the two yaw factors, scaled by 100 and
                // clamped to 0..150, so backLift is never negative. A projection of 0.4 gives 40;
                // a projection of 2 gives 200, which is cut to 150.
                float backLift = (float) (deltaX * sinYaw + deltaZ * cosYaw) * 100.0F;
                backLift = MathHelper.func_76131_a(backLift, 0.0F, 150.0F);
                // The other projection is scaled by 100 and clamped to -20..20. It drives the last
                // two rotations with opposite signs.
                float sideSway = (float) (deltaX * cosYaw - deltaZ * sinYaw) * 100.0F;
                sideSway = MathHelper.func_76131_a(sideSway, -20.0F, 20.0F);

                if (backLift < 0.0F) {
                    backLift = 0.0F;
                }

                // swingAmount multiplies the term added next, so when it interpolates to 0 that
                // term vanishes and flap keeps its clamped value.
                float swingAmount = MathHelper.func_219799_g(partialTicks, player.field_71107_bF, player.field_71109_bG);
                // This addition and the +25 below both come after the clamp, so flap can leave the
                // -6..32 range. A clamped 32, plus a term of 10, plus the 25 gives 67.
                flap += MathHelper.func_76126_a(MathHelper.func_219799_g(partialTicks, player.field_70141_P, player.field_70140_Q) * 6.0F) * 32.0F * swingAmount;

                // The same func_213453_ef test raises the first rotation angle by 25 here and also
                // selects the offsets with a 0.05 Y component below.
                if (player.func_213453_ef()) {
                    flap += 25.0F;
                }

                // Each rotation combines with the transform already on the stack, so reordering
                // the three changes the result. The first angle is 6 + backLift / 2 + flap:
                // backLift 40 and flap 5 give 6 + 20 + 5 = 31. A sideSway of 10 gives 5 for the
                // second rotation and 180 - 5 = 175 for the third.
                matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(6.0F + backLift / 2.0F + flap));
                matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(sideSway / 2.0F));
                matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0F - sideSway / 2.0F));
                matrixStack.func_227861_a_(0.0D, 0.0D, 0.0D);


                // Two flags pick one of four offsets. When func_190926_b is true the Z shift is
                // -0.05 or -0.1, otherwise -0.15 or -0.2, so a false result pushes the cape a
                // further 0.1 along Z. In both cases func_213453_ef adds 0.05 on Y and shrinks the
                // Z shift by 0.05.
                if (chestStack.func_190926_b()) {
                    if (player.func_213453_ef()) {
                        matrixStack.func_227861_a_(0.0D, 0.05D, -0.05D);
                    } else {
                        matrixStack.func_227861_a_(0.0D, 0.0D, -0.1D);
                    }
                } else {
                    if (player.func_213453_ef()) {
                        matrixStack.func_227861_a_(0.0D, 0.05D, -0.15D);
                    } else {
                        matrixStack.func_227861_a_(0.0D, 0.0D, -0.2D);
                    }
                }

                // func_217111_a is called on the parent model with the cape model right before
                // drawing it. The draw passes packedLightIn, OverlayTexture.field_229196_a_ and
                // four 1.0 factors.
                this.func_215332_c().func_217111_a(capeModelPride);
                capeModelPride.func_225598_a_(matrixStack, vertexBuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f, 1.0f);
                // Closes the level opened at the top of the branch, so it must stay the last stack
                // call.
                matrixStack.func_227865_b_();
            }
            // Same steps as PRIDE, drawing capeModelMinecraft. Here getCapeSkin maps skin 2..24 to
            // a texture and any other value to CAPE_MIGRATOR.
            if (type.equals("MINECRAFT")) {
                ResourceLocation capeLocation = this.getCapeSkin(skin, type);
                IVertexBuilder vertexBuilder = ItemRenderer.func_239386_a_(renderTypeBuffer, RenderType.func_239263_a_(capeLocation), false, chestStack.func_77962_s());

                matrixStack.func_227860_a_();
                this.func_215332_c().field_78115_e.func_228307_a_(matrixStack);
                double deltaX = MathHelper.func_219803_d(partialTicks, player.field_71091_bM, player.field_71094_bP) - MathHelper.func_219803_d(partialTicks, player.field_70169_q, player.func_226277_ct_());
                double deltaY = MathHelper.func_219803_d(partialTicks, player.field_71096_bN, player.field_71095_bQ) - MathHelper.func_219803_d(partialTicks, player.field_70167_r, player.func_226278_cu_());
                double deltaZ = MathHelper.func_219803_d(partialTicks, player.field_71097_bO, player.field_71085_bR) - MathHelper.func_219803_d(partialTicks, player.field_70166_s, player.func_226281_cx_());
                float bodyYaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                double sinYaw = MathHelper.func_76126_a(bodyYaw * ((float) Math.PI / 180F));
                double cosYaw = -MathHelper.func_76134_b(bodyYaw * ((float) Math.PI / 180F));
                float flap = (float) deltaY * 10.0F;
                flap = MathHelper.func_76131_a(flap, -6.0F, 32.0F);
                float backLift = (float) (deltaX * sinYaw + deltaZ * cosYaw) * 100.0F;
                backLift = MathHelper.func_76131_a(backLift, 0.0F, 150.0F);
                float sideSway = (float) (deltaX * cosYaw - deltaZ * sinYaw) * 100.0F;
                sideSway = MathHelper.func_76131_a(sideSway, -20.0F, 20.0F);

                if (backLift < 0.0F) {
                    backLift = 0.0F;
                }

                float swingAmount = MathHelper.func_219799_g(partialTicks, player.field_71107_bF, player.field_71109_bG);
                flap += MathHelper.func_76126_a(MathHelper.func_219799_g(partialTicks, player.field_70141_P, player.field_70140_Q) * 6.0F) * 32.0F * swingAmount;

                if (player.func_213453_ef()) {
                    flap += 25.0F;
                }

                matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(6.0F + backLift / 2.0F + flap));
                matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(sideSway / 2.0F));
                matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0F - sideSway / 2.0F));
                matrixStack.func_227861_a_(0.0D, 0.0D, 0.0D);

                if (chestStack.func_190926_b()) {
                    if (player.func_213453_ef()) {
                        matrixStack.func_227861_a_(0.0D, 0.05D, -0.05D);
                    } else {
                        matrixStack.func_227861_a_(0.0D, 0.0D, -0.1D);
                    }
                } else {
                    if (player.func_213453_ef()) {
                        matrixStack.func_227861_a_(0.0D, 0.05D, -0.15D);
                    } else {
                        matrixStack.func_227861_a_(0.0D, 0.0D, -0.2D);
                    }
                }

                this.func_215332_c().func_217111_a(capeModelMinecraft);
                capeModelMinecraft.func_225598_a_(matrixStack, vertexBuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f, 1.0f);
                matrixStack.func_227865_b_();
            }
            // Same steps again. getCapeSkin ignores skin for this type and gives CAPE_WHITE; the
            // model drawn at the end depends on field_70143_R.
            if (type.equals("MOONKNIGHT")) {
                ResourceLocation capeLocation = this.getCapeSkin(skin, type);
                IVertexBuilder vertexBuilder = ItemRenderer.func_239386_a_(renderTypeBuffer, RenderType.func_239263_a_(capeLocation), false, chestStack.func_77962_s());

                matrixStack.func_227860_a_();
                this.func_215332_c().field_78115_e.func_228307_a_(matrixStack);
                double deltaX = MathHelper.func_219803_d(partialTicks, player.field_71091_bM, player.field_71094_bP) - MathHelper.func_219803_d(partialTicks, player.field_70169_q, player.func_226277_ct_());
                double deltaY = MathHelper.func_219803_d(partialTicks, player.field_71096_bN, player.field_71095_bQ) - MathHelper.func_219803_d(partialTicks, player.field_70167_r, player.func_226278_cu_());
                double deltaZ = MathHelper.func_219803_d(partialTicks, player.field_71097_bO, player.field_71085_bR) - MathHelper.func_219803_d(partialTicks, player.field_70166_s, player.func_226281_cx_());
                float bodyYaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                double sinYaw = MathHelper.func_76126_a(bodyYaw * ((float) Math.PI / 180F));
                double cosYaw = -MathHelper.func_76134_b(bodyYaw * ((float) Math.PI / 180F));
                float flap = (float) deltaY * 10.0F;
                flap = MathHelper.func_76131_a(flap, -6.0F, 32.0F);
                float backLift = (float) (deltaX * sinYaw + deltaZ * cosYaw) * 100.0F;
                backLift = MathHelper.func_76131_a(backLift, 0.0F, 150.0F);
                float sideSway = (float) (deltaX * cosYaw - deltaZ * sinYaw) * 100.0F;
                sideSway = MathHelper.func_76131_a(sideSway, -20.0F, 20.0F);

                if (backLift < 0.0F) {
                    backLift = 0.0F;
                }

                float swingAmount = MathHelper.func_219799_g(partialTicks, player.field_71107_bF, player.field_71109_bG);
                flap += MathHelper.func_76126_a(MathHelper.func_219799_g(partialTicks, player.field_70141_P, player.field_70140_Q) * 6.0F) * 32.0F * swingAmount;

                if (player.func_213453_ef()) {
                    flap += 25.0F;
                }

                matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(6.0F + backLift / 2.0F + flap));
                matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(sideSway / 2.0F));
                matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0F - sideSway / 2.0F));
                matrixStack.func_227861_a_(0.0D, 0.0D, 0.0D);


                if (chestStack.func_190926_b()) {
                    if (player.func_213453_ef()) {
                        matrixStack.func_227861_a_(0.0D, 0.05D, -0.05D);
                    } else {
                        matrixStack.func_227861_a_(0.0D, 0.0D, -0.1D);
                    }
                } else {
                    if (player.func_213453_ef()) {
                        matrixStack.func_227861_a_(0.0D, 0.05D, -0.15D);
                    } else {
                        matrixStack.func_227861_a_(0.0D, 0.0D, -0.2D);
                    }
                }

                // the cape unfolds once the player has fallen far enough
                if (player.field_70143_R >= 2.5) {
                // The threshold is inclusive, so a value of exactly 2.5 already takes the unfolded
                // model. Both arms close the stack level themselves, so each must keep its own
                // func_227865_b_.
                this.func_215332_c().func_217111_a(capeModelMoonKnightUnfolded);
                capeModelMoonKnightUnfolded.func_225598_a_(matrixStack, vertexBuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f, 1.0f);
                matrixStack.func_227865_b_();
                } else {
                this.func_215332_c().func_217111_a(capeModelMoonKnight);
                capeModelMoonKnight.func_225598_a_(matrixStack, vertexBuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f, 1.0f);
                matrixStack.func_227865_b_();
                }
            }
        }
    }

    /**
     * Fallback for any type other than the three literals getCapeSkin checks. The render method
     * here never passes such a type.
     */
    private static final ResourceLocation NO_TEXTURE = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/template_cape.png");
    private static final ResourceLocation CAPE_WHITE = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/cape_white.png");
    /**
     * The MINECRAFT default, used for skin 0, 1, negative values and anything above 24.
     */
    private static final ResourceLocation CAPE_MIGRATOR = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/cape/migrator.png");
    private static final ResourceLocation CAPE_MINECON2011 = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/cape/minecon_2011.png");
    private static final ResourceLocation CAPE_MINECON2012 = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/cape/minecon_2012.png");
    private static final ResourceLocation CAPE_MINECON2013 = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/cape/minecon_2013.png");
    private static final ResourceLocation CAPE_MINECON2015 = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/cape/minecon_2015.png");
    private static final ResourceLocation CAPE_MINECON2016 = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/cape/minecon_2016.png");
    private static final ResourceLocation CAPE_MOJANG = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/cape/mojang.png");
    private static final ResourceLocation CAPE_MOJANG_STUDIOS = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/cape/mojang_studios.png");
    private static final ResourceLocation CAPE_MOJANG_CLASSIC = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/cape/mojang_classic.png");
    private static final ResourceLocation CAPE_MOJIRA_MODERATOR = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/cape/mojira_moderator.png");
    private static final ResourceLocation CAPE_TRANSLATOR = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/cape/translator.png");
    private static final ResourceLocation CAPE_TRANSLATOR_CHINESE = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/cape/translator_chinese.png");
    private static final ResourceLocation CAPE_TRANSLATOR_JAPANESE = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/cape/translator_japanese.png");
    private static final ResourceLocation CAPE_REALMS_MAPMAKER = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/cape/realms_mapmaker.png");
    private static final ResourceLocation CAPE_COBALT = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/cape/cobalt.png");
    private static final ResourceLocation CAPE_SCROLLS = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/cape/scrolls.png");
    private static final ResourceLocation CAPE_VALENTINE = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/cape/valentine.png");
    private static final ResourceLocation CAPE_BIRTHDAY = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/cape/birthday.png");
    private static final ResourceLocation CAPE_TURTLE = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/cape/turtle.png");
    private static final ResourceLocation CAPE_SPADE = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/cape/spade.png");
    private static final ResourceLocation CAPE_SNOWMAN = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/cape/snowman.png");
    private static final ResourceLocation CAPE_MILLIONTH_CUSTOMER = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/cape/millionth_customer.png");
    private static final ResourceLocation CAPE_DB = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/cape/db.png");
    private static final ResourceLocation CAPE_PRISMARINE = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/cape/prismarine.png");
    /**
     * The PRIDE default, used for any skin outside 2..9.
     */
    private static final ResourceLocation CAPE_RAINBOW = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/pridecape/rainbow.png");
    private static final ResourceLocation CAPE_LESBIAN = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/pridecape/lesbian.png");
    private static final ResourceLocation CAPE_GAY = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/pridecape/gay.png");
    private static final ResourceLocation CAPE_BISEXUAL = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/pridecape/bisexual.png");
    private static final ResourceLocation CAPE_TRANSGENDER = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/pridecape/transgender.png");
    private static final ResourceLocation CAPE_PANSEXUAL = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/pridecape/pansexual.png");
    private static final ResourceLocation CAPE_ASEXUAL = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/pridecape/asexual.png");
    private static final ResourceLocation CAPE_AROMANTIC = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/pridecape/aromantic.png");
    private static final ResourceLocation CAPE_NONBINARY = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/pridecape/nonbinary.png");


    /**
     * Maps a type and a skin number to a texture through chained comparisons, checking type first
     * and then skin. Each type's numbering starts at 2, so 1 and every unlisted number fall to
     * that type's default: MINECRAFT with 25 gives CAPE_MIGRATOR, and PRIDE with 1 gives
     * CAPE_RAINBOW. Type matching is case-sensitive, and a null type would throw on the first
     * equals call.
     */
    public ResourceLocation getCapeSkin(int skin, String type) {
        // skin is not read for this type, so every value gives CAPE_WHITE.
        if (type.equals("MOONKNIGHT")) {
            return CAPE_WHITE;
        } else if (type.equals("MINECRAFT")) {
            // Skin 2 gives CAPE_MINECON2011, and each step of one moves to the next declared
            // constant, up to 24 for CAPE_PRISMARINE. Adding a texture needs a new constant and a
            // new branch.
            if (skin == 2) {
                return CAPE_MINECON2011;
            } else if (skin == 3) {
                return CAPE_MINECON2012;
            } else if (skin == 4) {
                return CAPE_MINECON2013;
            } else if (skin == 5) {
                return CAPE_MINECON2015;
            } else if (skin == 6) {
                return CAPE_MINECON2016;
            } else if (skin == 7) {
                return CAPE_MOJANG;
            } else if (skin == 8) {
                return CAPE_MOJANG_STUDIOS;
            } else if (skin == 9) {
                return CAPE_MOJANG_CLASSIC;
            } else if (skin == 10) {
                return CAPE_MOJIRA_MODERATOR;
            } else if (skin == 11) {
                return CAPE_TRANSLATOR;
            } else if (skin == 12) {
                return CAPE_TRANSLATOR_CHINESE;
            } else if (skin == 13) {
                return CAPE_TRANSLATOR_JAPANESE;
            } else if (skin == 14) {
                return CAPE_REALMS_MAPMAKER;
            } else if (skin == 15) {
                return CAPE_COBALT;
            } else if (skin == 16) {
                return CAPE_SCROLLS;
            } else if (skin == 17) {
                return CAPE_VALENTINE;
            } else if (skin == 18) {
                return CAPE_BIRTHDAY;
            } else if (skin == 19) {
                return CAPE_TURTLE;
            } else if (skin == 20) {
                return CAPE_SPADE;
            } else if (skin == 21) {
                return CAPE_SNOWMAN;
            } else if (skin == 22) {
                return CAPE_MILLIONTH_CUSTOMER;
            } else if (skin == 23) {
                return CAPE_DB;
            } else if (skin == 24) {
                return CAPE_PRISMARINE;
            } else {
                return CAPE_MIGRATOR;
            }
        } else if (type.equals("PRIDE")) {
            // Same scheme: 2..9 follow declaration order from CAPE_LESBIAN to CAPE_NONBINARY.
            if (skin == 2) {
                return CAPE_LESBIAN;
            } else if (skin == 3) {
                return CAPE_GAY;
            } else if (skin == 4) {
                return CAPE_BISEXUAL;
            } else if (skin == 5) {
                return CAPE_TRANSGENDER;
            } else if (skin == 6) {
                return CAPE_PANSEXUAL;
            } else if (skin == 7) {
                return CAPE_ASEXUAL;
            } else if (skin == 8) {
                return CAPE_AROMANTIC;
            } else if (skin == 9) {
                return CAPE_NONBINARY;
            } else {
                return CAPE_RAINBOW;
            }
        } else {
            return NO_TEXTURE;
        }
    }
}
