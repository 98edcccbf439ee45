// Stand-in for Minecraft's launcher: a singleplayer game, an integrated server and this machine's client in one JVM.
// It loads the mods as Forge does, starts the server, lets the named players join (the first one is the local player),
// then runs each line of standard input as an operator's command; after each line it runs one server tick, delivers the
// packets in flight and renders one frame of each player in the client world.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class Main {
    private final PrintStream out;
    private final Minecraft minecraft;
    private final MinecraftServer server = new MinecraftServer();

    public static void main(String[] args) throws Exception {
        Main game = new Main(System.out, args.length > 0 ? args : new String[] {"Dev"});
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            game.run(line);
        }
    }

    /** Loads the mods, starts the server and lets the players join. */
    public Main(PrintStream out, String... players) throws Exception {
        this.out = out;
        MinecraftForge.EVENT_BUS.clear();
        NetworkManager.dropAll();
        minecraft = new Minecraft();
        ServerLifecycleHooks.setCurrentServer(server);
        for (String modId : ModLoader.loadMods()) {
            out.println("Loaded mod " + modId);
        }
        // The game's kill takes any entities and kills them; here one named player respawns at
        // once.
        server.getCommandDispatcher().register(Commands.func_197057_a("kill").requires(source -> source.func_197034_c(2))
                .then(Commands.func_197056_a("targets", EntityArgument.func_197094_d()).executes(context -> {
                    ServerPlayerEntity player = EntityArgument.func_197089_d(context, "targets");
                    respawn(player);
                    context.getSource().func_197030_a(new StringTextComponent("Killed " + player.func_200200_C_().getString()), true);
                    return 1;
                })));
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommandDispatcher()));
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent());
        for (int i = 0; i < players.length; i++) {
            join(players[i], i == 0);
        }
        NetworkManager.deliverAll();
    }

    public Minecraft getMinecraft() {
        return minecraft;
    }

    public MinecraftServer getServer() {
        return server;
    }

    /** The player's server entity, with its connection, and its client entity in the client world. */
    private void join(String name, boolean local) {
        ClientPlayerEntity clientPlayer = new ClientPlayerEntity(name);
        minecraft.field_71441_e.addPlayer(clientPlayer);
        NetworkManager toClient = new NetworkManager(local ? packet -> NetworkRegistry.receive(packet, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null)) : null);
        ServerPlayerEntity player = new ServerPlayerEntity(name, new ServerPlayNetHandler(toClient));
        server.getPlayers().add(player);
        if (local) {
            minecraft.field_71439_g = clientPlayer;
            minecraft.setConnection(new NetworkManager(packet -> NetworkRegistry.receive(packet, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, server.getPlayerByName(name)))));
        }
        out.println(name + " joined the game");
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(player));
        if (local) {
            MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggedInEvent());
        }
    }

    /** The player dies and respawns at once: a new server entity cloned from the old, then a new client entity. */
    public void respawn(ServerPlayerEntity original) {
        original.alive = false;
        String name = original.func_200200_C_().getString();
        ServerPlayerEntity player = new ServerPlayerEntity(name, original.field_71135_a);
        server.getPlayers().set(server.getPlayers().indexOf(original), player);
        // The game copies the old player's state into the new one before this event; here nothing
        // is copied.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, original));
        NetworkManager.enqueue(() -> {
            ClientPlayerEntity clientPlayer = new ClientPlayerEntity(name);
            if (minecraft.field_71439_g.func_110124_au().equals(clientPlayer.func_110124_au())) {
                minecraft.field_71439_g = clientPlayer;
            }
            minecraft.field_71441_e.addPlayer(clientPlayer);
        });
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(player));
    }

    /** Runs the line as an operator's command, then a server tick, the packets, and a frame. */
    public void run(String line) {
        String command = line.trim().startsWith("/") ? line.trim().substring(1) : line.trim();
        if (command.isEmpty()) {
            return;
        }
        out.println("> " + command);
        try {
            server.getCommandDispatcher().execute(command, new CommandSource(server, 4, text -> out.println(text.getString())));
        } catch (CommandSyntaxException e) {
            out.println("Error: " + e.getMessage());
        }
        // One tick per input line; the game ticks twenty times a second.
        server.tick();
        NetworkManager.deliverAll();
        renderFrame();
    }

    /** One frame of each player in the client world, with the renderer of the skin map, printed texture by texture. */
    public void renderFrame() {
        for (PlayerEntity player : minecraft.field_71441_e.getPlayers()) {
            FrameRecorder frame = new FrameRecorder();
            // Always the default renderer; the game picks slim or default by the player's skin.
            minecraft.func_175598_ae().getSkinMap().get("default").render((ClientPlayerEntity) player, 1F, frame);
            String name = player.func_200200_C_().getString();
            out.println("[frame] " + name + ": server " + server.getPlayerByName(name).getPersistentData() + ", client " + player.getPersistentData());
            for (Map.Entry<ResourceLocation, List<float[]>> drawn : frame.getBoxes().entrySet()) {
                out.println("    drawn with " + drawn.getKey() + ": " + drawn.getValue().size() + " boxes" + (FrameRecorder.textureExists(drawn.getKey()) ? "" : " (MISSING TEXTURE)"));
            }
            if (frame.getBoxes().isEmpty()) {
                out.println("    nothing drawn");
            }
        }
    }
}
