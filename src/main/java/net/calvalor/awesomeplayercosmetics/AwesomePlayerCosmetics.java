/*
 * Sets up the cosmetics mod. The constructor subscribes four lifecycle handlers on the mod event
 * bus and registers the instance on the Forge bus. Common setup registers the network messages.
 * Client setup then goes through each player renderer in the skin map and gives it its own tail,
 * ear, cape and hat layer. The nested enums name the cosmetic variants, and the IMC and
 * server-start handlers do nothing.
 */
package net.calvalor.awesomeplayercosmetics;

import net.calvalor.awesomeplayercosmetics.client.renderer.LayerCape;
import net.calvalor.awesomeplayercosmetics.client.renderer.LayerEar;
import net.calvalor.awesomeplayercosmetics.client.renderer.LayerHat;
import net.calvalor.awesomeplayercosmetics.client.renderer.LayerTail;
import net.calvalor.awesomeplayercosmetics.network.Networking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(AwesomePlayerCosmetics.MOD_ID)
public class AwesomePlayerCosmetics {
    /**
     * ClientEvents' subscriber annotation also refers to this constant, so both register under
     * whatever value it holds.
     */
    public static final String MOD_ID = "awesomeplayercosmetics";
    private static final Logger LOGGER = LogManager.getLogger();

    public AwesomePlayerCosmetics() {
        // Register the setup method for modloading
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        // Register network packets when the mod is launched for both sides
        bus.addListener(this::setup);

        // Register the enqueueIMC method for modloading
        bus.addListener(this::enqueueIMC);
        // Register the processIMC method for modloading
        bus.addListener(this::processIMC);
        // Register the doClientStuff method for modloading
        bus.addListener(this::doClientStuff);

        // Register ourselves for server and other game events we are interested in
        MinecraftForge.EVENT_BUS.register(this);

    }

    public enum Tails {DOG, BUNNY, FOX_1, FOX_2, FOX_3, FOX_4, FOX_5, FOX_6, FOX_7, FOX_8, FOX_9}

    public enum Ears {BUNNY, DOG, FOX}

    public enum Capes {MOONKNIGHT, MINECRAFT, PRIDE}

    public enum Hats {HALO}

    private void setup(final FMLCommonSetupEvent event) {
        // This runs in common setup, so the messages are registered on both sides before any login
        // makes ClientEvents send one.
        Networking.registerMessages();
    }

    private void doClientStuff(final FMLClientSetupEvent event) {
        // This runs once during client setup. Each renderer in the skin map gets four new layer
        // objects built around itself, and a renderer missing from the map at this point gets none
        // of them.
        Minecraft mc = Minecraft.func_71410_x();
        for (PlayerRenderer r : mc.func_175598_ae().getSkinMap().values()) {
            r.func_177094_a(new LayerTail(r));
            r.func_177094_a(new LayerEar(r));
            r.func_177094_a(new LayerCape(r));
            r.func_177094_a(new LayerHat(r));
        }
    }

    private void enqueueIMC(final InterModEnqueueEvent event) {
    }

    private void processIMC(final InterModProcessEvent event) {


    }


    @SubscribeEvent
    public void onServerStarting(FMLServerStartingEvent event) {

    }


}
