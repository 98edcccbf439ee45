/*
 * Renders the player Alex through the default PlayerRenderer into a FrameRecorder and checks which
 * cosmetic textures are drawn and how many boxes each gets. Each test stores a cosmetic as an NBT
 * compound with a type and a skin, keyed "apcosmetics:<layer>" in the player's persistent data,
 * and then draws a frame. The recorder maps each texture to the corner arrays of the boxes drawn
 * with it. Helpers check that a frame used exactly one texture and find the highest point of a
 * list of boxes.
 */
package net.calvalor.awesomeplayercosmetics.client.renderer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.main.FrameRecorder;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LayersTest {
    private PlayerRenderer renderer;
    private ClientPlayerEntity alex;

    @BeforeEach
    void startGame() throws Exception {
        // Each test gets a fresh game, so cosmetics, crouching or invisibility set in one test
        // never reach the next.
        Main game = new Main(new PrintStream(new ByteArrayOutputStream()), "Alex");
        renderer = game.getMinecraft().func_175598_ae().getSkinMap().get("default");
        alex = game.getMinecraft().field_71439_g;
    }

    /**
     * The key is "apcosmetics:" plus the layer name, for example "apcosmetics:tail", and the
     * compound holds the type string and the skin number.
     */
    private void wear(String layer, String type, int skin) {
        CompoundNBT cosmetic = new CompoundNBT();
        cosmetic.func_74778_a("type", type);
        cosmetic.func_74768_a("skin", skin);
        alex.getPersistentData().func_218657_a("apcosmetics:" + layer, cosmetic);
    }

    private Map<ResourceLocation, List<float[]>> frame() {
        return frame(1F);
    }

    /**
     * The partial tick goes straight to render; the no-argument form above uses 1.
     */
    private Map<ResourceLocation, List<float[]>> frame(float partialTicks) {
        FrameRecorder frame = new FrameRecorder();
        renderer.render(alex, partialTicks, frame);
        return frame.getBoxes();
    }

    /**
     * Asserts that the frame used exactly one texture, textures/cosmetics/<texture> in the
     * awesomeplayercosmetics namespace, and returns its boxes. A frame that also drew any other
     * texture fails here.
     */
    private static List<float[]> drawn(Map<ResourceLocation, List<float[]>> frame, String texture) {
        assertEquals(Arrays.asList(new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/" + texture)), Arrays.asList(frame.keySet().toArray()));
        return frame.values().iterator().next();
    }

    /**
     * Returns the smallest y over all corners. Each corner array holds x y z triples, so indexes
     * 1, 4, 7 and so on are the y values. An empty list gives Float.MAX_VALUE.
     */
    private static float top(List<float[]> boxes) {
        float top = Float.MAX_VALUE;
        for (float[] corners : boxes) {
            for (int i = 1; i < corners.length; i += 3) {
                top = Math.min(top, corners[i]);
            }
        }
        return top;
    }

    @Test
    void theTailLayerDrawsThreeFoxTailsForFox3() {
        wear("tail", "FOX_3", 2);
        // FOX_3 with skin 2 must use fox_tail_snow.png and draw 3 * 3 = 9 boxes, read as three
        // tails of three boxes each.
        assertEquals(3 * 3, drawn(frame(), "fox_tail_snow.png").size());
    }

    @Test
    void theEarLayerDrawsTwoDogEars() {
        wear("ear", "DOG", 3);
        // Skin 3 of DOG must use the black texture and draw 2 * 2 = 4 boxes.
        assertEquals(2 * 2, drawn(frame(), "dog_ear_black.png").size());
    }

    @Test
    void theCapeLayerDrawsTheMinecraftCape() {
        wear("cape", "MINECRAFT", 7);
        assertEquals(1, drawn(frame(), "cape/mojang.png").size());
    }

    @Test
    void theHatLayerDrawsTheHalo() {
        wear("hat", "HALO", 3);
        assertEquals(4, drawn(frame(), "hat/halo_dark.png").size());
    }

    /**
     * Tries skins 0 to 25 with every listed type, UNKNOWN included, on every layer, so each
     * combination must resolve to a texture the recorder knows. A layer that is not a tail, ear or
     * cape is cast to LayerHat, so the renderer may hold only these four kinds.
     */
    @Test
    void everySkinMapsToATextureThatExists() {
        for (LayerRenderer<?, ?> layer : renderer.getLayers()) {
            for (int skin = 0; skin <= 25; skin++) {
                for (String type : new String[] {"DOG", "BUNNY", "FOX", "FOX_1", "FOX_5", "FOX_9", "MOONKNIGHT", "MINECRAFT", "PRIDE", "HALO", "UNKNOWN"}) {
                    ResourceLocation texture = layer instanceof LayerTail ? ((LayerTail<?, ?>) layer).getTailSkin(skin, type)
                            : layer instanceof LayerEar ? ((LayerEar<?, ?>) layer).getEarSkin(skin, type)
                            : layer instanceof LayerCape ? ((LayerCape<?, ?>) layer).getCapeSkin(skin, type)
                            : ((LayerHat<?, ?>) layer).getHatSkin(skin, type);
                    assertTrue(FrameRecorder.textureExists(texture), texture + " for " + type + " " + skin);
                }
            }
        }
    }

    /**
     * Only the first box is compared, and crouching must change at least one of its coordinates.
     */
    @Test
    void crouchingMovesATail() {
        wear("tail", "BUNNY", 1);
        float[] standing = drawn(frame(), "bunny_tail_brown.png").get(0);
        alex.crouching = true;
        float[] crouching = drawn(frame(), "bunny_tail_brown.png").get(0);
        assertFalse(Arrays.equals(standing, crouching));
    }

    /**
     * Both frames use partial tick 0, and the cape's first box must stay the same after
     * field_70761_aq is set to field_70760_ar plus 90.
     */
    @Test
    void theCapeTurnsWithTheBodyYawOfThePartialTick() {
        wear("cape", "MINECRAFT", 7);
        alex.field_71091_bM = alex.field_70169_q + 1D;
        float[] before = drawn(frame(0F), "cape/mojang.png").get(0);
        alex.field_70761_aq = alex.field_70760_ar + 90F;
        assertTrue(Arrays.equals(before, drawn(frame(0F), "cape/mojang.png").get(0)));
    }

    /**
     * Without a change to field_70143_R the cape is a single box; set to 2.5, the same texture
     * must give 15 boxes.
     */
    @Test
    void theMoonKnightCapeUnfoldsPastTheFallDistance() {
        wear("cape", "MOONKNIGHT", 1);
        assertEquals(1, drawn(frame(), "cape_white.png").size());
        alex.field_70143_R = 2.5F;
        assertEquals(15, drawn(frame(), "cape_white.png").size());
    }

    /**
     * Measures the gold halo's top with no ears, then wears each ear type in turn under it. Each
     * ear type must give the halo a smaller top y than the no-ear value.
     */
    @Test
    void theHaloRisesOverEachEarType() {
        wear("hat", "HALO", 1);
        float overNone = top(frame().get(new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/hat/halo_gold.png")));
        for (String ear : new String[] {"BUNNY", "DOG", "FOX"}) {
            wear("ear", ear, 1);
            float overEars = top(frame().get(new ResourceLocation("awesomeplayercosmetics", "textures/cosmetics/hat/halo_gold.png")));
            assertTrue(overEars < overNone, ear);
        }
    }

    /**
     * Type NONE on all four layers must draw nothing. An invisible player must draw nothing
     * either, even with real types on all four layers.
     */
    @Test
    void anInvisiblePlayerOrTypeNoneDrawsNothing() {
        for (String layer : new String[] {"tail", "ear", "cape", "hat"}) {
            wear(layer, "NONE", 1);
        }
        assertTrue(frame().isEmpty());
        wear("tail", "DOG", 1);
        wear("ear", "FOX", 1);
        wear("cape", "PRIDE", 1);
        wear("hat", "HALO", 1);
        alex.invisible = true;
        assertTrue(frame().isEmpty());
    }
}
