/*
 * Ear message with a player UUID added. The type, skin and UUID travel in that fixed order, and
 * Networking.handleEarPacketAll receives the decoded message on the client's main thread.
 */
package net.calvalor.awesomeplayercosmetics.network.message;

import java.util.UUID;
import java.util.function.Supplier;

import net.calvalor.awesomeplayercosmetics.network.Networking;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PacketSyncEarAll
{
	private static final Logger LOGGER = LogManager.getLogger();
    public String type;
    public int skin;
    public UUID playeruuid;

    public PacketSyncEarAll()
    {
    }
    
    public PacketSyncEarAll(String type, int skin, UUID playeruuid)
    {
        this.type = type;
        this.skin = skin;
        this.playeruuid = playeruuid;
    }
    
    /**
     * Fields go out as String, int, UUID. decode must consume them in that order or every later
     * read is misaligned.
     */
    public static void encode(PacketSyncEarAll msg, PacketBuffer buf)
    {
    	buf.func_180714_a(msg.type);
    	buf.writeInt(msg.skin);
    	buf.func_179252_a(msg.playeruuid);
    }

    public static PacketSyncEarAll decode(PacketBuffer buf)
    {
        // The constructor's argument order matches encode's write order because Java evaluates
        // arguments left to right.
        return new PacketSyncEarAll(buf.func_218666_n(), buf.readInt(), buf.func_179253_g());
    }

    public static void handle(PacketSyncEarAll msg, Supplier<NetworkEvent.Context> ctx)
    {
        NetworkEvent.Context context = ctx.get();
        // The work is deferred to the main thread and happens only when running on a client.
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> Networking.handleEarPacketAll(msg, ctx)));
        ctx.get().setPacketHandled(true);
    }
}
