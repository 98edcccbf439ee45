/*
 * Draws a halo cosmetic on a player as a render layer, using the skin and type stored in the
 * "apcosmetics:hat" entry of the player's persistent data. The halo is drawn only when that type
 * is HALO, with a texture chosen by getHatSkin. The halo's height also depends on the ear type
 * stored in "apcosmetics:ear" by the same names LayerEar reads, so the halo clears whichever ears
 * are shown. All changes to the matrix stack are made between one func_227860_a_ and
 * func_227865_b_ pair.
 */
package net.calvalor.awesomeplayercosmetics.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.calvalor.awesomeplayercosmetics.client.model.ModelHaloHat;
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class LayerHat<T extends PlayerEntity, M extends PlayerModel<T>> extends LayerRenderer<T, PlayerModel<T>> {

    /**
     * One halo model instance is created per layer and reused on every call.
     */
    private final ModelHaloHat<T> hatModelHalo = new ModelHaloHat<>();
    public LayerHat(IEntityRenderer<T, PlayerModel<T>> rendererIn) {
        super(rendererIn);
    }

    /**
     * Renders the models on the player for this layer
     */
    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Nothing is drawn, and no settings are read, when player.func_82150_aj() is true.
        if (!player.func_82150_aj()) {
            ItemStack itemstack = player.func_184582_a(EquipmentSlotType.HEAD);

            // Pull my custom hat settings
            int skin = player.getPersistentData().func_74775_l("apcosmetics:hat").func_74762_e("skin");
            // The hat type must be exactly "HALO" for anything to be drawn; any other string
            // leaves the layer empty.
            String type = player.getPersistentData().func_74775_l("apcosmetics:hat").func_74779_i("type");
            // We need the ears to position the halo correctly
            String ear = player.getPersistentData().func_74775_l("apcosmetics:ear").func_74779_i("type");


            if (type.equals("HALO")) {
                ResourceLocation resourcelocation = this.getHatSkin(skin , type);
                // The head-slot stack's func_77962_s flag is passed when the vertex builder is
                // made, as in LayerEar.
                IVertexBuilder ivertexbuilder = ItemRenderer.func_239386_a_(buffer, RenderType.func_239263_a_(resourcelocation), false, itemstack.func_77962_s());
                matrixStack.func_227860_a_();
                this.func_215332_c().func_205072_a().func_228307_a_(matrixStack);
                matrixStack.func_227861_a_(0D, 0D, 0D);
                // Each ear type gets its own y step: BUNNY -0.5, DOG -0.1, FOX -0.2; an ear type
                // matching none of these adds no extra step, so the halo keeps the base position.
                if (ear.equals("BUNNY")) {
                    matrixStack.func_227861_a_(0D, -0.5D, 0D);
                } else if (ear.equals("DOG")) {
                    matrixStack.func_227861_a_(0D, -0.1D, 0D);
                } else if (ear.equals("FOX")) {
                    matrixStack.func_227861_a_(0D, -0.2D, 0D);
                }
                // Same order of model calls as the ear layer: this call first, then the halo
                // model's own two calls.
                this.func_215332_c().func_217111_a(hatModelHalo);
                hatModelHalo.func_225597_a_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                hatModelHalo.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
                matrixStack.func_227865_b_();
            }
        }
    }

    private static final ResourceLocation HALO_GOLD = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/hat/halo_gold.png");
    private static final ResourceLocation HALO_CYAN = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/hat/halo_cyan.png");
    private static final ResourceLocation HALO_DARK = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/hat/halo_dark.png");
    private static final ResourceLocation NO_TEXTURE = new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/hat/halo_template.png");

    /**
     * Skin 2 gives cyan, 3 gives dark and any other number gives gold, for example skin 0 gives
     * HALO_GOLD; a type other than HALO gives the template texture.
     */
    public ResourceLocation getHatSkin(int skin, String type) {

        if (type.equals("HALO")) {
            if (skin == 2) {
                return HALO_CYAN;
            }
            if (skin == 3) {
                return HALO_DARK;
            }
            return HALO_GOLD;
        }

        return NO_TEXTURE;
    }
}
