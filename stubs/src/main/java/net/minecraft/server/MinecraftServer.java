// Stand-in for Minecraft's MinecraftServer: its command dispatcher and its online players, ticked one tick at a time.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.management.PlayerList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
    private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
    private final List<ServerPlayerEntity> players = new ArrayList<>();

    public CommandDispatcher<CommandSource> getCommandDispatcher() {
        return dispatcher;
    }

    public List<ServerPlayerEntity> getPlayers() {
        return players;
    }

    /** getPlayerList */
    public PlayerList func_184103_al() {
        // A new wrapper each call, unlike Minecraft, which keeps one PlayerList for the server.
        return new PlayerList(players);
    }

    public ServerPlayerEntity getPlayerByName(String name) {
        for (ServerPlayerEntity player : players) {
            if (player.func_200200_C_().getString().equals(name)) {
                return player;
            }
        }
        return null;
    }

    /** One tick: a PlayerTickEvent for each player. */
    public void tick() {
        // One PlayerTickEvent per player, unlike Forge, which posts a START and an END one.
        for (ServerPlayerEntity player : new ArrayList<>(players)) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
        }
    }
}
