/*
 * Network message holding a String type and an int skin. encode writes them to a PacketBuffer,
 * decode rebuilds a message from one, and handle passes it to Networking.handleCapePacket on the
 * client's main thread.
 */
package net.calvalor.awesomeplayercosmetics.network.message;

import java.util.function.Supplier;

import net.calvalor.awesomeplayercosmetics.network.Networking;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PacketSyncCape
{
	private static final Logger LOGGER = LogManager.getLogger();
    public String type;
    public int skin;

    /**
     * Leaves type null and skin 0 until they are assigned.
     */
    public PacketSyncCape()
    {
    }
    
    public PacketSyncCape(String type, int skin)
    {
        this.type = type;
        this.skin = skin;
    }
    
    public static void encode(PacketSyncCape msg, PacketBuffer buf)
    {
    	buf.func_180714_a(msg.type);
    	buf.writeInt(msg.skin);
    }

    public static PacketSyncCape decode(PacketBuffer buf)
    {
        // Java evaluates arguments left to right, so the String is read before the int, matching
        // the order encode wrote them.
        return new PacketSyncCape(buf.func_218666_n(), buf.readInt());
    }

    public static void handle(PacketSyncCape msg, Supplier<NetworkEvent.Context> ctx)
    {
        NetworkEvent.Context context = ctx.get();
        // enqueueWork moves the call off the network thread onto the main thread. unsafeRunWhenOn
        // runs the handler only on Dist.CLIENT, so on a dedicated server the queued task does
        // nothing.
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> Networking.handleCapePacket(msg, ctx)));
        // This flag is set at once, before the queued work has run.
        ctx.get().setPacketHandled(true);
    }
}
