// Stand-in for Minecraft's PlayerRenderer: the player model and the layers added to it, drawn each frame.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.PlayerModel;

public class PlayerRenderer implements IEntityRenderer<ClientPlayerEntity, PlayerModel<ClientPlayerEntity>> {
    private final PlayerModel<ClientPlayerEntity> model = new PlayerModel<>();
    private final List<LayerRenderer<ClientPlayerEntity, PlayerModel<ClientPlayerEntity>>> layers = new ArrayList<>();

    @Override
    public PlayerModel<ClientPlayerEntity> func_217764_d() {
        return model;
    }

    /** addLayer */
    public boolean func_177094_a(LayerRenderer<ClientPlayerEntity, PlayerModel<ClientPlayerEntity>> layer) {
        return layers.add(layer);
    }

    public List<LayerRenderer<ClientPlayerEntity, PlayerModel<ClientPlayerEntity>>> getLayers() {
        return layers;
    }

    /** One frame of the player: the model posed after it, then each layer with a fresh MatrixStack. */
    public void render(ClientPlayerEntity player, float partialTicks, IRenderTypeBuffer buffer) {
        // Unlike the game, all angles are zero and only the layers draw, not the model.
        model.func_225597_a_(player, 0F, 0F, 0F, 0F, 0F);
        for (LayerRenderer<ClientPlayerEntity, PlayerModel<ClientPlayerEntity>> layer : layers) {
            layer.func_225628_a_(new MatrixStack(), buffer, 15728880, player, 0F, 0F, partialTicks, 0F, 0F, 0F);
        }
    }
}
