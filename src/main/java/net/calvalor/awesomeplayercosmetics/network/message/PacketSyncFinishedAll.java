/*
 * Carries a single player UUID with no other payload. Its handler calls
 * Networking.handleSyncAllFinished on the client's main thread.
 */
package net.calvalor.awesomeplayercosmetics.network.message;

import java.util.UUID;
import java.util.function.Supplier;

import net.calvalor.awesomeplayercosmetics.network.Networking;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkEvent;

public class PacketSyncFinishedAll
{
    public UUID playeruuid;

    /**
     * The no-argument form leaves playeruuid null.
     */
    public PacketSyncFinishedAll()
    {
    }
    
    public PacketSyncFinishedAll(UUID playeruuid)
    {
        this.playeruuid = playeruuid;
    }
    
    public static void encode(PacketSyncFinishedAll msg, PacketBuffer buf)
    {
    	buf.func_179252_a(msg.playeruuid);
    }

    public static PacketSyncFinishedAll decode(PacketBuffer buf)
    {
        // Reads back the one UUID that encode wrote, so the two methods must stay paired.
        return new PacketSyncFinishedAll(buf.func_179253_g());
    }

    public static void handle(PacketSyncFinishedAll msg, Supplier<NetworkEvent.Context> ctx)
    {
        NetworkEvent.Context context = ctx.get();
        // This is skipped on a dedicated server because unsafeRunWhenOn targets Dist.CLIENT only.
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> Networking.handleSyncAllFinished(msg, ctx)));
        ctx.get().setPacketHandled(true);
    }
}
