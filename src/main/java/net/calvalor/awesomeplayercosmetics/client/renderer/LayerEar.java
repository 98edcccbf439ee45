/*
 * Draws cosmetic ears on a player as a render layer, picking the model and texture from the
 * "apcosmetics:ear" entry of the player's persistent data. Each render call reads an integer skin
 * and a type string, then runs the branch for BUNNY, DOG or FOX; any other type draws nothing.
 * Each branch gets a texture from getEarSkin, builds one vertex builder from it and draws two
 * ears, each between its own func_227860_a_ and func_227865_b_ pair on the matrix stack. The ear
 * models are created once per layer instance and reused across calls.
 */
package net.calvalor.awesomeplayercosmetics.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.calvalor.awesomeplayercosmetics.client.model.ModelBunnyEar;
import net.calvalor.awesomeplayercosmetics.client.model.ModelDogEar;
import net.calvalor.awesomeplayercosmetics.client.model.ModelFoxEar;
import net.calvalor.awesomeplayercosmetics.client.model.ModelFoxEarMirrored;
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

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * T is the player type; M is declared, but the superclass is bound to PlayerModel<T> directly, so
 * M plays no part in the code.
 */
@OnlyIn(Dist.CLIENT)
public class LayerEar<T extends PlayerEntity, M extends PlayerModel<T>> extends LayerRenderer<T, PlayerModel<T>> {

    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * One instance of each model is held as a field and redrawn for every ear; the fox uses a
     * separate mirrored model for its second ear where bunny and dog reuse one model with mirrored
     * offsets.
     */
    private final ModelBunnyEar<T> earModelBunny = new ModelBunnyEar<T>();
    private final ModelDogEar<T> earModelDog = new ModelDogEar<T>();
    private final ModelFoxEar<T> earModelFox = new ModelFoxEar<T>();
    private final ModelFoxEarMirrored<T> earModelFoxMirrored = new ModelFoxEarMirrored<T>();

    public LayerEar(IEntityRenderer<T, PlayerModel<T>> rendererIn) {
        super(rendererIn);
    }

    /**
     * Renders the models on the player for this layer
     */
    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // The whole layer is skipped when player.func_82150_aj() is true, so no settings are read
        // in that case.
        if (!player.func_82150_aj()) {
            // The head-slot stack is read only for its func_77962_s flag, which is passed on when
            // the vertex builder is made.
            ItemStack itemstack = player.func_184582_a(EquipmentSlotType.HEAD);

            // Pull my custom ears settings.
            int skin = player.getPersistentData().func_74775_l("apcosmetics:ear").func_74762_e("skin");
            // Both values come from the same "apcosmetics:ear" entry; LayerHat reads the same type
            // string to lift its halo, so the two layers must agree on these type names.
            String type = player.getPersistentData().func_74775_l("apcosmetics:ear").func_74779_i("type");

            // The type checks are separate ifs, not else-ifs, but a string can equal only one of
            // them, so at most one branch runs.
            if (type.equals("BUNNY")) {
                ResourceLocation resourcelocation = this.getEarSkin(skin , type);
                // One vertex builder is made per branch and shared by both ears, so both ears
                // always use the same texture.
                IVertexBuilder ivertexbuilder = ItemRenderer.func_239386_a_(buffer, RenderType.func_239263_a_(resourcelocation), false, itemstack.func_77962_s());
                matrixStack.func_227860_a_();
                // This chain on this.func_215332_c() is repeated after every func_227860_a_, so
                // each ear starts from the same base before its own offset is added.
                this.func_215332_c().func_205072_a().func_228307_a_(matrixStack);
                // The second bunny ear mirrors this one: x goes from 0.11 to -0.11 and the first
                // angle from -8 to 8, while the -10 angle stays the same for both.
                matrixStack.func_227861_a_(0.11D, 0D, 0D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229182_e_, -8F, true));
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229178_a_, -10F, true));
                // Called on the ear model before its own two calls, in the same order for every
                // ear in this file.
                this.func_215332_c().func_217111_a(earModelBunny);
                earModelBunny.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                earModelBunny.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);

                matrixStack.func_227865_b_();
                // Popping the first ear's entry before pushing again keeps the first ear's offset
                // and angles from adding to the second ear's.
                matrixStack.func_227860_a_();
                this.func_215332_c().func_205072_a().func_228307_a_(matrixStack);
                matrixStack.func_227861_a_(-0.11D, 0D, 0D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229182_e_, 8F, true));
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229178_a_, -10F, true));
                this.func_215332_c().func_217111_a(earModelBunny);
                earModelBunny.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                earModelBunny.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);

                matrixStack.func_227865_b_();
            }

            // Dog ears use one angle per ear, 30 and -30, with x offsets 0.1 and -0.1, and no
            // second rotation as the bunny has.
            if (type.equals("DOG")) {
                ResourceLocation resourcelocation = this.getEarSkin(skin , type);
                IVertexBuilder ivertexbuilder = ItemRenderer.func_239386_a_(buffer, RenderType.func_239263_a_(resourcelocation), false, itemstack.func_77962_s());
                matrixStack.func_227860_a_();
                this.func_215332_c().func_205072_a().func_228307_a_(matrixStack);
                matrixStack.func_227861_a_(0.1D, 0D, 0D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229182_e_, 30F, true));
                this.func_215332_c().func_217111_a(earModelDog);
                earModelDog.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                earModelDog.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);

                matrixStack.func_227865_b_();
                matrixStack.func_227860_a_();
                this.func_215332_c().func_205072_a().func_228307_a_(matrixStack);
                matrixStack.func_227861_a_(-0.1D, 0D, 0D);
                matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229182_e_, -30F, true));
                this.func_215332_c().func_217111_a(earModelDog);
                earModelDog.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                earModelDog.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);

                matrixStack.func_227865_b_();
            }

            // Fox ears use no angles; the two sides differ by model instead, the mirrored model at
            // x 0.35 and the plain one at -0.15, so the offsets are not symmetric around zero.
            if (type.equals("FOX")) {
                ResourceLocation resourcelocation = this.getEarSkin(skin , type);
                IVertexBuilder ivertexbuilder = ItemRenderer.func_239386_a_(buffer, RenderType.func_239263_a_(resourcelocation), false, itemstack.func_77962_s());
                matrixStack.func_227860_a_();
                this.func_215332_c().func_205072_a().func_228307_a_(matrixStack);
                matrixStack.func_227861_a_(0.35D, 0D, 0D);
                this.func_215332_c().func_217111_a(earModelFoxMirrored);
                earModelFoxMirrored.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                earModelFoxMirrored.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);

                matrixStack.func_227865_b_();
                matrixStack.func_227860_a_();
                this.func_215332_c().func_205072_a().func_228307_a_(matrixStack);
                // This -0.15 pairs with the 0.35 above; changing one side alone shifts that ear
                // without moving the other.
                matrixStack.func_227861_a_(-0.15D, 0D, 0D);
                this.func_215332_c().func_217111_a(earModelFox);
                earModelFox.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                earModelFox.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);

                matrixStack.func_227865_b_();
            }

        }
    }

    /**
     * Compares the stack's item by identity with one fixed item constant; the entity argument is
     * not read.
     */
    public boolean shouldRender(ItemStack stack, T entity) {
        return (stack.func_77973_b() == Items.field_151030_Z);
    }

    private static final ResourceLocation FOX_EAR_ORANGE = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/fox_ear_orange.png");
    private static final ResourceLocation FOX_EAR_WHITE = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/fox_ear_snow.png");
    private static final ResourceLocation FOX_EAR_PURPLE = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/fox_ear_purple.png");
    private static final ResourceLocation BUNNY_EAR_WHITE = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/bunny_ear_white.png");
    private static final ResourceLocation BUNNY_EAR_BROWN = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/bunny_ear_brown.png");
    private static final ResourceLocation BUNNY_EAR_BLACK = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/bunny_ear_black.png");
    private static final ResourceLocation DOG_EAR_BROWN = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/dog_ear_brown.png");
    private static final ResourceLocation DOG_EAR_BLONDE = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/dog_ear_blonde.png");
    private static final ResourceLocation DOG_EAR_BLACK = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/dog_ear_black.png");
    /**
     * Returned only when the type matches none of the three names; the render method calls
     * getEarSkin only inside a matching branch.
     */
    private static final ResourceLocation NO_TEXTURE = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/fox_tail_template.png");


    /**
     * Maps a type and skin number to a texture: skin 2 and 3 pick the alternate colours, and any
     * other number, such as 0 or 1, falls back to the type's default, so FOX with skin 5 gives the
     * orange texture.
     */
    public ResourceLocation getEarSkin(int skin, String type) {

        if (type.equals("FOX")) {
            // The skin values 2 and 3 mean different colours per type: 2 is snow for fox, white
            // for bunny and blonde for dog.
            if (skin == 2) {
                return FOX_EAR_WHITE;
            }
            if (skin == 3) {
                return FOX_EAR_PURPLE;
            }
            return FOX_EAR_ORANGE;
        }

        if (type.equals("BUNNY")) {
            if (skin == 2) {
                return BUNNY_EAR_WHITE;
            }
            if (skin == 3) {
                return BUNNY_EAR_BLACK;
            }
            return BUNNY_EAR_BROWN;
        }

        if (type.equals("DOG")) {
            if (skin == 2) {
                return DOG_EAR_BLONDE;
            }
            if (skin == 3) {
                return DOG_EAR_BLACK;
            }
            return DOG_EAR_BROWN;
        }

        return NO_TEXTURE;
    }
}
