/*
 * Keeps each player's four cosmetic slots (tail, ear, cape, hat) in step between the server's
 * persistent player data and the clients, and wires up the cosmetic commands. Each slot is a
 * compound under an "apcosmetics:" key holding a "type" string and a "skin" int. The command
 * classes write these compounds, and the handlers here read them back and send packets. For each
 * slot, a Sync packet goes to the player and, in two of the three handlers, a SyncAll packet goes
 * to everyone. Syncing happens when the player entity is cloned, on every player tick, and when a
 * server player joins a world.
 */
package net.calvalor.awesomeplayercosmetics.server;

import net.calvalor.awesomeplayercosmetics.AwesomePlayerCosmetics;
import net.calvalor.awesomeplayercosmetics.network.NetworkUtils;
import net.calvalor.awesomeplayercosmetics.network.Networking;
import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncCape;
import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncCapeAll;
import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncEar;
import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncEarAll;
import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncHat;
import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncHatAll;
import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncTail;
import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncTailAll;
import net.calvalor.awesomeplayercosmetics.server.commands.CapeCommand;
import net.calvalor.awesomeplayercosmetics.server.commands.ClearCommand;
import net.calvalor.awesomeplayercosmetics.server.commands.EarCommand;
import net.calvalor.awesomeplayercosmetics.server.commands.HatCommand;
import net.calvalor.awesomeplayercosmetics.server.commands.TailCommand;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The annotation subscribes these static handlers to the Forge event bus under the mod's id, so
 * they run without any instance of the class.
 */
@Mod.EventBusSubscriber(modid = AwesomePlayerCosmetics.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ServerEvents {
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Each constructor adds its own branches under the shared "apcosmetics" literal. Brigadier
     * merges nodes that share a literal name, so the five registrations combine into one command
     * tree instead of replacing each other.
     */
    @SubscribeEvent
    public static void onCommandsRegister(final RegisterCommandsEvent event) {

        new TailCommand(event.getDispatcher());
        new EarCommand(event.getDispatcher());
        new CapeCommand(event.getDispatcher());
        new HatCommand(event.getDispatcher());
        new ClearCommand(event.getDispatcher());
    }

    @SubscribeEvent
    public static void onPlayerClone(final PlayerEvent.Clone event) {
        // Both the new and the original entity are cast to ServerPlayerEntity; if either were some
        // other player type, the cast would throw ClassCastException.
        ServerPlayerEntity player = (ServerPlayerEntity) event.getPlayer();
        ServerPlayerEntity originalplayer = (ServerPlayerEntity) event.getOriginal();

        // Carry the cosmetics over from the old player entity to the new one
        player.getPersistentData().func_218657_a("apcosmetics:tail", originalplayer.getPersistentData().func_74775_l("apcosmetics:tail"));
        player.getPersistentData().func_218657_a("apcosmetics:ear", originalplayer.getPersistentData().func_74775_l("apcosmetics:ear"));
        player.getPersistentData().func_218657_a("apcosmetics:cape", originalplayer.getPersistentData().func_74775_l("apcosmetics:cape"));
        player.getPersistentData().func_218657_a("apcosmetics:hat", originalplayer.getPersistentData().func_74775_l("apcosmetics:hat"));

        // The reads come after the four copies, so the packets carry the values just carried over
        // rather than whatever the new entity held before.
        String typetail = player.getPersistentData().func_74775_l("apcosmetics:tail").func_74779_i("type");
        int skintail = player.getPersistentData().func_74775_l("apcosmetics:tail").func_74762_e("skin");

        // For each slot, the first packet goes only to this player. The second goes to every
        // player and is tagged with player.func_110124_au(), so the receiver gets the owner along
        // with the type and skin.
        Networking.sendToClient(new PacketSyncTail(typetail, skintail), player);
        Networking.sendToAllPlayers(new PacketSyncTailAll(typetail, skintail, player.func_110124_au()));

        String typeear = player.getPersistentData().func_74775_l("apcosmetics:ear").func_74779_i("type");
        int skinear = player.getPersistentData().func_74775_l("apcosmetics:ear").func_74762_e("skin");

        Networking.sendToClient(new PacketSyncEar(typeear, skinear), player);
        Networking.sendToAllPlayers(new PacketSyncEarAll(typeear, skinear, player.func_110124_au()));

        String typecape = player.getPersistentData().func_74775_l("apcosmetics:cape").func_74779_i("type");
        int skincape = player.getPersistentData().func_74775_l("apcosmetics:cape").func_74762_e("skin");

        Networking.sendToClient(new PacketSyncCape(typecape, skincape), player);
        Networking.sendToAllPlayers(new PacketSyncCapeAll(typecape, skincape, player.func_110124_au()));

        String typehat = player.getPersistentData().func_74775_l("apcosmetics:hat").func_74779_i("type");
        int skinhat = player.getPersistentData().func_74775_l("apcosmetics:hat").func_74762_e("skin");

        Networking.sendToClient(new PacketSyncHat(typehat, skinhat), player);
        Networking.sendToAllPlayers(new PacketSyncHatAll(typehat, skinhat, player.func_110124_au()));
        // NetworkUtils.syncAllPlayers is called last, after all four slots have been sent
        // individually.
        NetworkUtils.syncAllPlayers();


    }

    @SubscribeEvent
    public static void onPlayerTrack(TickEvent.PlayerTickEvent event) {

        // Forge fires PlayerTickEvent for both the start and end phase of each tick, on both
        // logical sides. The instanceof test limits the work to server players, but the phase is
        // not checked, so each server player that passes func_70089_S runs this block twice per
        // tick.
        if (event.player instanceof ServerPlayerEntity && event.player != null && event.player.func_70089_S()) {
            ServerPlayerEntity player = (ServerPlayerEntity) event.player;

            // This is the same read-and-send sequence as in onPlayerClone: four Sync packets to
            // this player and four SyncAll broadcasts on every call. A client that missed an
            // earlier command packet therefore receives the current stored values on the next
            // tick.
            String typetail = player.getPersistentData().func_74775_l("apcosmetics:tail").func_74779_i("type");
            int skintail = player.getPersistentData().func_74775_l("apcosmetics:tail").func_74762_e("skin");

            Networking.sendToClient(new PacketSyncTail(typetail, skintail), player);
            Networking.sendToAllPlayers(new PacketSyncTailAll(typetail, skintail, player.func_110124_au()));

            String typeear= player.getPersistentData().func_74775_l("apcosmetics:ear").func_74779_i("type");
            int skinear = player.getPersistentData().func_74775_l("apcosmetics:ear").func_74762_e("skin");

            Networking.sendToClient(new PacketSyncEar(typeear, skinear), player);
            Networking.sendToAllPlayers(new PacketSyncEarAll(typeear, skinear, player.func_110124_au()));

            String typecape = player.getPersistentData().func_74775_l("apcosmetics:cape").func_74779_i("type");
            int skincape = player.getPersistentData().func_74775_l("apcosmetics:cape").func_74762_e("skin");

            Networking.sendToClient(new PacketSyncCape(typecape, skincape), player);
            Networking.sendToAllPlayers(new PacketSyncCapeAll(typecape, skincape, player.func_110124_au()));

            String typehat = player.getPersistentData().func_74775_l("apcosmetics:hat").func_74779_i("type");
            int skinhat = player.getPersistentData().func_74775_l("apcosmetics:hat").func_74762_e("skin");

            Networking.sendToClient(new PacketSyncHat(typehat, skinhat), player);
            Networking.sendToAllPlayers(new PacketSyncHatAll(typehat, skinhat, player.func_110124_au()));
        }
    }

    @SubscribeEvent
    public static void onJoinWorld(EntityJoinWorldEvent event) {

        // Unlike the other two handlers, this one sends only to the joining player. Other clients
        // learn this player's slots from the SyncAll broadcasts in onPlayerTrack.
        if (event.getEntity() instanceof ServerPlayerEntity && event.getEntity().func_70089_S()) {
            ServerPlayerEntity player = (ServerPlayerEntity) event.getEntity();

            String typetail = player.getPersistentData().func_74775_l("apcosmetics:tail").func_74779_i("type");
            int skintail = player.getPersistentData().func_74775_l("apcosmetics:tail").func_74762_e("skin");

            Networking.sendToClient(new PacketSyncTail(typetail, skintail), player);

            String typeear = player.getPersistentData().func_74775_l("apcosmetics:ear").func_74779_i("type");
            int skinear = player.getPersistentData().func_74775_l("apcosmetics:ear").func_74762_e("skin");

            Networking.sendToClient(new PacketSyncEar(typeear, skinear), player);

            String typecape = player.getPersistentData().func_74775_l("apcosmetics:cape").func_74779_i("type");
            int skincape = player.getPersistentData().func_74775_l("apcosmetics:cape").func_74762_e("skin");

            Networking.sendToClient(new PacketSyncCape(typecape, skincape), player);

            String typehat = player.getPersistentData().func_74775_l("apcosmetics:hat").func_74779_i("type");
            int skinhat = player.getPersistentData().func_74775_l("apcosmetics:hat").func_74762_e("skin");

            Networking.sendToClient(new PacketSyncHat(typehat, skinhat), player);
        }
    }
}
