// Stand-in for Minecraft's Minecraft: the client, with its local player, its world, its renderers and its connection.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.network.NetworkManager;
import net.minecraft.world.World;

public class Minecraft {
    private static Minecraft instance;
    /** player: the local player */
    public ClientPlayerEntity field_71439_g;
    /** world: the client's world */
    public World field_71441_e = new World();
    private final EntityRendererManager renderManager = new EntityRendererManager();
    private NetworkManager connection;

    public Minecraft() {
        instance = this;
    }

    /** getInstance */
    public static Minecraft func_71410_x() {
        return instance;
    }

    /** getRenderManager */
    public EntityRendererManager func_175598_ae() {
        return renderManager;
    }

    /** The client's connection to the server. */
    public NetworkManager getConnection() {
        // Gives a NetworkManager here; the game's gives a ClientPlayNetHandler.
        return connection;
    }

    public void setConnection(NetworkManager connection) {
        this.connection = connection;
    }
}
