// Stand-in for Minecraft's ServerPlayerEntity: a player's entity on the server, with its connection.
package net.minecraft.entity.player;

import net.minecraft.network.play.ServerPlayNetHandler;

public class ServerPlayerEntity extends PlayerEntity {
    /** connection */
    public ServerPlayNetHandler field_71135_a;

    public ServerPlayerEntity(String name, ServerPlayNetHandler connection) {
        super(name);
        this.field_71135_a = connection;
    }
}
