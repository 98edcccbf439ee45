// Stand-in for Minecraft's client player entities: a player as this client's world holds it, the local one or another.
package net.minecraft.client.entity.player;

import net.minecraft.entity.player.PlayerEntity;

/**
 * In the game only the local player is one; others are RemoteClientPlayerEntity.
 */
public class ClientPlayerEntity extends PlayerEntity {
    public ClientPlayerEntity(String name) {
        super(name);
    }
}
