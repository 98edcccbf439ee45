/*
 * Runs a game with two players, Alex and Steve, and checks that cosmetics held by the server reach
 * the entities in the client's world. The paths tested are the apcosmetics command, a server tick,
 * a respawn, the login event and the finished packet. Alex's client entity is also reachable as
 * client.field_71439_g. Tests that tick the server or send packets themselves call
 * NetworkManager.deliverAll before reading the client. A last test round-trips every sync message
 * through its encoder and decoder.
 */
package net.calvalor.awesomeplayercosmetics.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.UUID;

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
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SyncTest {
    private Main game;
    private Minecraft client;

    @BeforeEach
    void startGame() throws Exception {
        game = new Main(new PrintStream(new ByteArrayOutputStream()), "Alex", "Steve");
        client = game.getMinecraft();
    }

    /**
     * Looks up the client-world entity of a named server player, keyed by what func_110124_au
     * returns for that server player.
     */
    private PlayerEntity clientPlayer(String name) {
        return client.field_71441_e.func_217371_b(game.getServer().getPlayerByName(name).func_110124_au());
    }

    /**
     * Gives a layer's compound as NBT text, for example "{type: BUNNY, skin: 2}", so asserts
     * compare whole compounds.
     */
    private static String cosmetic(PlayerEntity player, String layer) {
        return player.getPersistentData().func_74775_l("apcosmetics:" + layer).toString();
    }

    @Test
    void aCommandReachesTheLocalAndTheOtherPlayersClientEntities() {
        game.run("apcosmetics set Steve ears BUNNY 2");
        game.run("apcosmetics set Alex tails FOX_1 3");

        assertEquals("{type: BUNNY, skin: 2}", cosmetic(clientPlayer("Steve"), "ear"));
        assertEquals("{type: FOX_1, skin: 3}", cosmetic(client.field_71439_g, "tail"));
        assertEquals("{type: FOX_1, skin: 3}", cosmetic(clientPlayer("Alex"), "tail"));
    }

    /**
     * Writes a PRIDE cape with skin 5 straight into the server player's data without the command,
     * so only a later sync can carry it to the client.
     */
    private void storePrideCapeOnTheServer(String name) {
        CompoundNBT cape = new CompoundNBT();
        cape.func_74778_a("type", "PRIDE");
        cape.func_74768_a("skin", 5);
        game.getServer().getPlayerByName(name).getPersistentData().func_218657_a("apcosmetics:cape", cape);
    }

    /**
     * Sets data on the server only, then one tick and a delivery must be enough to bring the PRIDE
     * cape to Steve's client entity.
     */
    @Test
    void eachTickSendsWhatTheServerStores() {
        storePrideCapeOnTheServer("Steve");
        // Before the tick, the client entity holds a cape compound with an empty type and skin 0,
        // so the later check proves the value came from the tick.
        assertEquals("{type: , skin: 0}", cosmetic(clientPlayer("Steve"), "cape"));

        game.getServer().tick();
        NetworkManager.deliverAll();

        assertEquals("{type: PRIDE, skin: 5}", cosmetic(clientPlayer("Steve"), "cape"));
    }

    /**
     * Sets all four layers on Alex, then kills Alex. The new server entity and the new client
     * entity must both carry each layer's compound exactly as it was before death.
     */
    @Test
    void aRespawnKeepsAllFourOnTheNewServerAndClientEntities() {
        game.run("apcosmetics set Alex tails DOG 2");
        game.run("apcosmetics set Alex ears FOX 3");
        game.run("apcosmetics set Alex capes MOONKNIGHT 1");
        game.run("apcosmetics set Alex hats HALO 3");
        ServerPlayerEntity before = game.getServer().getPlayerByName("Alex");
        PlayerEntity clientBefore = client.field_71439_g;

        game.run("kill Alex");

        ServerPlayerEntity after = game.getServer().getPlayerByName("Alex");
        // Checking that the entities are different objects makes sure the respawn really replaced
        // both, so equal data cannot come from the old entities.
        assertNotSame(before, after);
        assertNotSame(clientBefore, client.field_71439_g);
        for (String layer : new String[] {"tail", "ear", "cape", "hat"}) {
            assertEquals(cosmetic(before, layer), cosmetic(after, layer));
            assertEquals(cosmetic(before, layer), cosmetic(client.field_71439_g, layer));
        }
        assertEquals("{type: HALO, skin: 3}", cosmetic(client.field_71439_g, "hat"));
    }

    @Test
    void aRespawnIsSyncedByTheServerWithoutAClientConnection() {
        game.run("apcosmetics set Steve ears DOG 1");
        // With the client connection removed, nothing can be requested from the client side, so
        // the client copy after the respawn must come from the server.
        client.setConnection(null); // as on a dedicated server

        game.run("kill Steve");

        assertEquals("{type: DOG, skin: 1}", cosmetic(game.getServer().getPlayerByName("Steve"), "ear"));
        assertEquals("{type: DOG, skin: 1}", cosmetic(clientPlayer("Steve"), "ear"));
    }

    /**
     * Posting the client's LoggedInEvent and then delivering packets must bring Steve's stored
     * cape, which no command sent, to the client.
     */
    @Test
    void theLoginRequestIsAnsweredByTheServerWithEveryPlayersCosmetics() {
        storePrideCapeOnTheServer("Steve");

        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggedInEvent());
        NetworkManager.deliverAll();

        assertEquals("{type: PRIDE, skin: 5}", cosmetic(clientPlayer("Steve"), "cape"));
    }

    /**
     * The first packet names a random id that matches no entity in the client world and must be
     * passed over without error. The second names Steve, whose data must then contain the
     * "apcosmetics:finishedrender" entry with value 1.
     */
    @Test
    void aFinishedPacketMarksItsPlayerAndSkipsOneNotInTheClientWorld() {
        SimpleChannel channel = NetworkRegistry.getChannel(new ResourceLocation("awesomeplayercosmetics", "networking"));
        // Packets are encoded by the channel and written straight onto the server's connection to
        // Alex.
        NetworkManager toAlex = game.getServer().getPlayerByName("Alex").field_71135_a.field_147371_a;
        toAlex.sendPacket(channel.encode(new PacketSyncFinishedAll(UUID.randomUUID())));
        toAlex.sendPacket(channel.encode(new PacketSyncFinishedAll(game.getServer().getPlayerByName("Steve").func_110124_au())));

        NetworkManager.deliverAll();

        assertTrue(clientPlayer("Steve").getPersistentData().toString().contains("apcosmetics:finishedrender: 1"));
    }

    /**
     * All nine messages go into one buffer in turn and are read back in the same order. Each
     * decoder must therefore consume exactly what its encoder wrote, or every later read shifts.
     * Values such as skin 24 and type NONE are covered.
     */
    @Test
    void eachMessageSurvivesItsEncoderAndDecoder() {
        UUID uuid = UUID.randomUUID();
        PacketBuffer buffer = new PacketBuffer();
        PacketSyncTail.encode(new PacketSyncTail("FOX_9", 3), buffer);
        PacketSyncTailAll.encode(new PacketSyncTailAll("DOG", 2, uuid), buffer);
        PacketSyncEar.encode(new PacketSyncEar("FOX", 1), buffer);
        PacketSyncEarAll.encode(new PacketSyncEarAll("BUNNY", 4, uuid), buffer);
        PacketSyncCape.encode(new PacketSyncCape("MINECRAFT", 24), buffer);
        PacketSyncCapeAll.encode(new PacketSyncCapeAll("PRIDE", 9, uuid), buffer);
        PacketSyncHat.encode(new PacketSyncHat("HALO", 2), buffer);
        PacketSyncHatAll.encode(new PacketSyncHatAll("NONE", 1, uuid), buffer);
        PacketSyncFinishedAll.encode(new PacketSyncFinishedAll(uuid), buffer);

        PacketSyncTail tail = PacketSyncTail.decode(buffer);
        assertEquals("FOX_9 3", tail.type + " " + tail.skin);
        PacketSyncTailAll tailAll = PacketSyncTailAll.decode(buffer);
        assertEquals("DOG 2 " + uuid, tailAll.type + " " + tailAll.skin + " " + tailAll.playeruuid);
        PacketSyncEar ear = PacketSyncEar.decode(buffer);
        assertEquals("FOX 1", ear.type + " " + ear.skin);
        PacketSyncEarAll earAll = PacketSyncEarAll.decode(buffer);
        assertEquals("BUNNY 4 " + uuid, earAll.type + " " + earAll.skin + " " + earAll.playeruuid);
        PacketSyncCape cape = PacketSyncCape.decode(buffer);
        assertEquals("MINECRAFT 24", cape.type + " " + cape.skin);
        PacketSyncCapeAll capeAll = PacketSyncCapeAll.decode(buffer);
        assertEquals("PRIDE 9 " + uuid, capeAll.type + " " + capeAll.skin + " " + capeAll.playeruuid);
        PacketSyncHat hat = PacketSyncHat.decode(buffer);
        assertEquals("HALO 2", hat.type + " " + hat.skin);
        PacketSyncHatAll hatAll = PacketSyncHatAll.decode(buffer);
        assertEquals("NONE 1 " + uuid, hatAll.type + " " + hatAll.skin + " " + hatAll.playeruuid);
        assertEquals(uuid, PacketSyncFinishedAll.decode(buffer).playeruuid);
    }
}
