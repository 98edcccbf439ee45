// Stand-in for Forge's PacketDistributor: ALL, the connections of every player on the running server.
package net.minecraftforge.fml.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

/**
 * ALL gives the connection of each player on the running server, read afresh on every
 * getConnections call; Forge's PacketTarget instead sends each packet through a consumer and
 * offers no such list.
 */
public class PacketDistributor<T> {
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>(() -> {
        List<NetworkManager> connections = new ArrayList<>();
        for (ServerPlayerEntity player : ServerLifecycleHooks.getCurrentServer().getPlayers()) {
            connections.add(player.field_71135_a.field_147371_a);
        }
        return connections;
    });
    private final Supplier<List<NetworkManager>> connections;

    private PacketDistributor(Supplier<List<NetworkManager>> connections) {
        this.connections = connections;
    }

    public PacketTarget noArg() {
        return new PacketTarget(connections);
    }

    public static class PacketTarget {
        private final Supplier<List<NetworkManager>> connections;

        PacketTarget(Supplier<List<NetworkManager>> connections) {
            this.connections = connections;
        }

        public List<NetworkManager> getConnections() {
            return connections.get();
        }
    }
}
