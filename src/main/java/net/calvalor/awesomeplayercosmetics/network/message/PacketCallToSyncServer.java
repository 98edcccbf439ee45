/*
 * An empty message whose handler queues Networking.handleSyncAllServer on the main thread, with no
 * side check. It marks the packet handled at once, before that work runs.
 */
package net.calvalor.awesomeplayercosmetics.network.message;

import java.util.function.Supplier;

import net.calvalor.awesomeplayercosmetics.network.Networking;
import net.minecraftforge.fml.network.NetworkEvent;

public class PacketCallToSyncServer
{
    public PacketCallToSyncServer()
    {
    }

    public static void handle(PacketCallToSyncServer msg, Supplier<NetworkEvent.Context> ctx)
    {
        NetworkEvent.Context context = ctx.get();
        context.enqueueWork(() -> Networking.handleSyncAllServer(ctx));
        ctx.get().setPacketHandled(true);
    }
}
