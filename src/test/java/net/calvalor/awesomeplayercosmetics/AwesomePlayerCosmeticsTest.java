/*
 * Starts the game through Main with one player, Alex, and checks what loading the mod leaves
 * behind. The first console line must announce the mod, and the networking channel must hold
 * eleven message types. Every player renderer must carry the four cosmetic layers in tail, ear,
 * cape, hat order, and the server's command tree must have an apcosmetics root.
 */
package net.calvalor.awesomeplayercosmetics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.calvalor.awesomeplayercosmetics.client.renderer.LayerCape;
import net.calvalor.awesomeplayercosmetics.client.renderer.LayerEar;
import net.calvalor.awesomeplayercosmetics.client.renderer.LayerHat;
import net.calvalor.awesomeplayercosmetics.client.renderer.LayerTail;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import org.junit.jupiter.api.Test;

class AwesomePlayerCosmeticsTest {

    @Test
    void loadingTheModRegistersItsChannelLayersAndCommand() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Main game = new Main(new PrintStream(out, true), "Alex");

        // Splitting on any line break keeps only the first line, so later output may follow the
        // load message without failing the check.
        assertEquals("Loaded mod awesomeplayercosmetics", out.toString().split("\\R")[0]);
        List<Class<?>> types = new ArrayList<>();
        NetworkRegistry.getChannel(new ResourceLocation("awesomeplayercosmetics", "networking")).getMessageTypes().forEach(types::add);
        assertEquals(11, types.size());
        // The check runs for each renderer in the skin map, and the layer list must match exactly,
        // so an extra, missing or reordered layer on any renderer fails.
        for (PlayerRenderer renderer : game.getMinecraft().func_175598_ae().getSkinMap().values()) {
            List<Class<?>> layers = new ArrayList<>();
            for (LayerRenderer<?, ?> layer : renderer.getLayers()) {
                layers.add(layer.getClass());
            }
            assertEquals(java.util.Arrays.asList(LayerTail.class, LayerEar.class, LayerCape.class, LayerHat.class), layers);
        }
        assertNotNull(game.getServer().getCommandDispatcher().getRoot().getChild("apcosmetics"));
    }
}
