/*
 * An empty message whose handler queues a call to Networking.handleSyncAllJoin that runs only on
 * the client, and marks the packet handled.
 */
package net.calvalor.awesomeplayercosmetics.network.message;

import java.util.function.Supplier;

import net.calvalor.awesomeplayercosmetics.network.Networking;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkEvent;

public class PacketCallToSyncJoin
{
    public PacketCallToSyncJoin()
    {
    }

    public static void handle(PacketCallToSyncJoin msg, Supplier<NetworkEvent.Context> ctx)
    {
        NetworkEvent.Context context = ctx.get();
        // DistExecutor runs the inner supplier only on the physical client, so a dedicated server
        // skips the call; the queued work runs later on the main thread.
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> Networking.handleSyncAllJoin(ctx)));
        ctx.get().setPacketHandled(true);
    }
}
