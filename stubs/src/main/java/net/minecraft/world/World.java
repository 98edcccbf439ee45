// Stand-in for Minecraft's World: the players it holds.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.PlayerEntity;

public class World {
    private final List<PlayerEntity> players = new ArrayList<>();

    public List<PlayerEntity> getPlayers() {
        return players;
    }

    /** Puts the player in, in place of an entity of the same UUID. */
    public void addPlayer(PlayerEntity player) {
        PlayerEntity old = func_217371_b(player.func_110124_au());
        if (old == null) {
            players.add(player);
        } else {
            players.set(players.indexOf(old), player);
        }
    }

    /** getPlayerByUuid: null when it is not loaded */
    public PlayerEntity func_217371_b(UUID uuid) {
        for (PlayerEntity player : players) {
            if (player.func_110124_au().equals(uuid)) {
                return player;
            }
        }
        return null;
    }
}
