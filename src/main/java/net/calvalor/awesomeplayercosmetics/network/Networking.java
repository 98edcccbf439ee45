/*
 * Owns the mod's single SimpleChannel. registerMessages binds each packet class to its encode,
 * decode and handle methods, the send helpers route packets to one client, the server or every
 * client, and the static handlers apply received data. Client handlers build a compound of type
 * and skin and store it under a player's apcosmetics:<slot> key: the plain variants on the
 * client's own player, the All variants on whichever loaded player matches the packet's
 * playeruuid. In the join handshake, the client answers PacketCallToSyncJoin with
 * PacketCallToSyncServer, whose server handler triggers the full broadcast in NetworkUtils.
 */
package net.calvalor.awesomeplayercosmetics.network;

import java.util.function.Supplier;

import net.calvalor.awesomeplayercosmetics.AwesomePlayerCosmetics;
import net.calvalor.awesomeplayercosmetics.network.message.PacketCallToSyncJoin;
import net.calvalor.awesomeplayercosmetics.network.message.PacketCallToSyncServer;
import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncCape;
import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncCapeAll;
import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncEar;
import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncEarAll;
import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncFinishedAll;
import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncHat;
import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncHatAll;
import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncTail;
import net.calvalor.awesomeplayercosmetics.network.message.PacketSyncTailAll;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Networking {
    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Stays null until registerMessages runs; every send helper dereferences it, so sending before
     * registration throws a NullPointerException.
     */
    private static SimpleChannel INSTANCE;
    /**
     * Next free message discriminator. Ids follow registration order, so both sides must register
     * the same packets in the same order for their ids to match.
     */
    private static int ID = 0;

    private static int nextID() {
        // Returns the current value and then increments it, so the eleven registrations below take
        // ids 0 through 10.
        return ID++;
    }

    /**
     * Call once during setup; a second call would continue numbering from the current ID instead
     * of starting again at 0.
     */
    public static void registerMessages() {
        // Both acceptance predicates return true for any string, so a peer reporting any protocol
        // version, even one other than "1.0", is accepted.
        INSTANCE = NetworkRegistry.newSimpleChannel(
                new ResourceLocation(AwesomePlayerCosmetics.MOD_ID, "networking"),
                () -> "1.0",
                s -> true, // Client accepted versions
                s -> true); // Server accepted versions
        // Registration order fixes the ids: PacketSyncTail gets 0, PacketSyncTailAll 1,
        // PacketSyncEar 2 and so on; inserting a packet earlier shifts every later id.
        INSTANCE.messageBuilder(PacketSyncTail.class, nextID())
                .encoder(PacketSyncTail::encode)
                .decoder(PacketSyncTail::decode)
                .consumer(PacketSyncTail::handle)
                .add();
        INSTANCE.messageBuilder(PacketSyncTailAll.class, nextID())
                .encoder(PacketSyncTailAll::encode)
                .decoder(PacketSyncTailAll::decode)
                .consumer(PacketSyncTailAll::handle)
                .add();
        INSTANCE.messageBuilder(PacketSyncEar.class, nextID())
                .encoder(PacketSyncEar::encode)
                .decoder(PacketSyncEar::decode)
                .consumer(PacketSyncEar::handle)
                .add();
        INSTANCE.messageBuilder(PacketSyncEarAll.class, nextID())
                .encoder(PacketSyncEarAll::encode)
                .decoder(PacketSyncEarAll::decode)
                .consumer(PacketSyncEarAll::handle)
                .add();
        // The two sync-request packets carry no fields, so the encoder writes nothing and the
        // decoder just creates a fresh instance.
        INSTANCE.messageBuilder(PacketCallToSyncJoin.class, nextID())
                .encoder((packetCallToSyncJoin, buffer) -> {
                })
                .decoder((buf) -> new PacketCallToSyncJoin())
                .consumer(PacketCallToSyncJoin::handle)
                .add();
        INSTANCE.messageBuilder(PacketCallToSyncServer.class, nextID())
                .encoder((packetCallToSyncServer, buffer) -> {
                })
                .decoder((buf) -> new PacketCallToSyncServer())
                .consumer(PacketCallToSyncServer::handle)
                .add();
        INSTANCE.messageBuilder(PacketSyncFinishedAll.class, nextID())
                .encoder(PacketSyncFinishedAll::encode)
                .decoder(PacketSyncFinishedAll::decode)
                .consumer(PacketSyncFinishedAll::handle)
                .add();
        INSTANCE.messageBuilder(PacketSyncCape.class, nextID())
                .encoder(PacketSyncCape::encode)
                .decoder(PacketSyncCape::decode)
                .consumer(PacketSyncCape::handle)
                .add();
        INSTANCE.messageBuilder(PacketSyncCapeAll.class, nextID())
                .encoder(PacketSyncCapeAll::encode)
                .decoder(PacketSyncCapeAll::decode)
                .consumer(PacketSyncCapeAll::handle)
                .add();
        INSTANCE.messageBuilder(PacketSyncHat.class, nextID())
                .encoder(PacketSyncHat::encode)
                .decoder(PacketSyncHat::decode)
                .consumer(PacketSyncHat::handle)
                .add();
        INSTANCE.messageBuilder(PacketSyncHatAll.class, nextID())
                .encoder(PacketSyncHatAll::encode)
                .decoder(PacketSyncHatAll::decode)
                .consumer(PacketSyncHatAll::handle)
                .add();
    }

    public static void sendToClient(Object packet, ServerPlayerEntity player) {
        // Delivers only on this player's connection, in the server-to-client direction.
        INSTANCE.sendTo(packet, player.field_71135_a.field_147371_a, NetworkDirection.PLAY_TO_CLIENT);
    }

    public static void sendToServer(Object packet) {
        INSTANCE.sendToServer(packet);
    }
    public static void sendToAllPlayers(Object packet) {
        // PacketDistributor.ALL delivers to every connected client, including the player the data
        // describes.
        INSTANCE.send(PacketDistributor.ALL.noArg(), packet);
    }
    /**
     * Client side: the whole apcosmetics:tail entry of the player reached through the Minecraft
     * client is replaced rather than merged, so the stored pair always matches the latest packet.
     */
    public static void handleTailPacket(PacketSyncTail packet, Supplier<NetworkEvent.Context> ctx) {
        CompoundNBT compoundnbt=new CompoundNBT();
        compoundnbt.func_74778_a("type", packet.type);
        compoundnbt.func_74768_a("skin",packet.skin);
        Minecraft.func_71410_x().field_71439_g.getPersistentData().func_218657_a("apcosmetics:tail",compoundnbt);



    }

    public static void handleTailPacketAll(PacketSyncTailAll packet, Supplier<NetworkEvent.Context> ctx) {

        // A null packet causes no change.
        if (packet != null) {
            CompoundNBT compoundnbt = new CompoundNBT();
            compoundnbt.func_74778_a("type", packet.type);
            compoundnbt.func_74768_a("skin", packet.skin);
            World world = Minecraft.func_71410_x().field_71441_e;
            // The lookup by packet.playeruuid runs in the client's current world, so updates only
            // land on players this client has loaded.
            PlayerEntity player = world.func_217371_b(packet.playeruuid);
            // the player may not be loaded in this client's world
            if (player != null) {
                player.getPersistentData().func_218657_a("apcosmetics:tail", compoundnbt);
            }
        }

    }
    /**
     * Ear counterpart of handleTailPacket. The key string must match the one NetworkUtils reads on
     * the server, or client and server would store the slot under different entries.
     */
    public static void handleEarPacket(PacketSyncEar packet, Supplier<NetworkEvent.Context> ctx) {
        CompoundNBT compoundnbt=new CompoundNBT();
        compoundnbt.func_74778_a("type", packet.type);
        compoundnbt.func_74768_a("skin",packet.skin);
        Minecraft.func_71410_x().field_71439_g.getPersistentData().func_218657_a("apcosmetics:ear",compoundnbt);



    }

    /**
     * A player who is not loaded on this client is skipped, so that client keeps no ear data for
     * them.
     */
    public static void handleEarPacketAll(PacketSyncEarAll packet, Supplier<NetworkEvent.Context> ctx) {
        if (packet != null) {
            CompoundNBT compoundnbt = new CompoundNBT();
            compoundnbt.func_74778_a("type", packet.type);
            compoundnbt.func_74768_a("skin", packet.skin);
            World world = Minecraft.func_71410_x().field_71441_e;
            PlayerEntity player = world.func_217371_b(packet.playeruuid);
            if (player != null) {
                player.getPersistentData().func_218657_a("apcosmetics:ear", compoundnbt);
            }
        }
    }
    /**
     * Client reply to PacketCallToSyncJoin: once a client player exists, it asks the server for a
     * full sync. If no player exists yet, no request is sent and no sync follows for this join.
     */
    public static void handleSyncAllJoin(Supplier<NetworkEvent.Context> ctx) {
            PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
            if (player != null) {
                    Networking.sendToServer(new PacketCallToSyncServer());
            }

    }
    /**
     * Server side: broadcasts every online player's cosmetics, then the sender's once more. If the
     * context has no sender, only the roster broadcast runs.
     */
    public static void handleSyncAllServer(Supplier<NetworkEvent.Context> ctx) {
        NetworkUtils.syncAllPlayers();
        NetworkEvent.Context context = ctx.get();
        ServerPlayerEntity player = context.getSender();
            if (player != null) {
                NetworkUtils.updateForAllPlayers(player);
            }

    }

    public static void handleSyncAllFinished(PacketSyncFinishedAll packet, Supplier<NetworkEvent.Context> ctx) {
            World world = Minecraft.func_71410_x().field_71441_e;
            // Marks the matching loaded player by setting apcosmetics:finishedrender to true;
            // players not loaded in this client's world stay unmarked.
            PlayerEntity player = world.func_217371_b(packet.playeruuid);
            if (player != null) {
                player.getPersistentData().func_74757_a("apcosmetics:finishedrender",true);
            }
        }

    /**
     * Cape counterpart of handleTailPacket, writing the apcosmetics:cape entry of the client's own
     * player.
     */
    public static void handleCapePacket(PacketSyncCape packet, Supplier<NetworkEvent.Context> ctx) {
        CompoundNBT compoundnbt=new CompoundNBT();
        compoundnbt.func_74778_a("type", packet.type);
        compoundnbt.func_74768_a("skin",packet.skin);
        Minecraft.func_71410_x().field_71439_g.getPersistentData().func_218657_a("apcosmetics:cape", compoundnbt);

    }

    /**
     * Broadcast cape handler; it follows the same null checks and player lookup as
     * handleTailPacketAll.
     */
    public static void handleCapePacketAll(PacketSyncCapeAll packet, Supplier<NetworkEvent.Context> ctx) {
        if (packet != null) {
            CompoundNBT compoundnbt = new CompoundNBT();
            compoundnbt.func_74778_a("type", packet.type);
            compoundnbt.func_74768_a("skin", packet.skin);
            World world = Minecraft.func_71410_x().field_71441_e;
            PlayerEntity player = world.func_217371_b(packet.playeruuid);
            if (player != null) {
                player.getPersistentData().func_218657_a("apcosmetics:cape", compoundnbt);
            }
        }
    }
    /**
     * Hat counterpart of handleTailPacket, writing the apcosmetics:hat entry of the client's own
     * player.
     */
    public static void handleHatPacket(PacketSyncHat packet, Supplier<NetworkEvent.Context> ctx) {
        CompoundNBT compoundnbt=new CompoundNBT();
        compoundnbt.func_74778_a("type", packet.type);
        compoundnbt.func_74768_a("skin",packet.skin);
        Minecraft.func_71410_x().field_71439_g.getPersistentData().func_218657_a("apcosmetics:hat", compoundnbt);

    }

    /**
     * Like the other All handlers, this one needs the client world to be loaded when the packet
     * arrives, because the player lookup runs on it directly.
     */
    public static void handleHatPacketAll(PacketSyncHatAll packet, Supplier<NetworkEvent.Context> ctx) {
        if (packet != null) {
            CompoundNBT compoundnbt = new CompoundNBT();
            compoundnbt.func_74778_a("type", packet.type);
            compoundnbt.func_74768_a("skin", packet.skin);
            World world = Minecraft.func_71410_x().field_71441_e;
            PlayerEntity player = world.func_217371_b(packet.playeruuid);
            if (player != null) {
                player.getPersistentData().func_218657_a("apcosmetics:hat", compoundnbt);
            }
        }
    }

}
