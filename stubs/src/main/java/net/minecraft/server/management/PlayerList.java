// Stand-in for Minecraft's PlayerList: the players online on the server.
package net.minecraft.server.management;

import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PlayerList {
    private final List<ServerPlayerEntity> players;

    public PlayerList(List<ServerPlayerEntity> players) {
        this.players = players;
    }

    /** getPlayers */
    public List<ServerPlayerEntity> func_181057_v() {
        return players;
    }
}
