// Stand-in for Minecraft's ServerPlayNetHandler: the server's side of a player's connection.
package net.minecraft.network.play;

import net.minecraft.network.NetworkManager;

public class ServerPlayNetHandler {
    /** netManager */
    public final NetworkManager field_147371_a;

    public ServerPlayNetHandler(NetworkManager netManager) {
        this.field_147371_a = netManager;
    }
}
