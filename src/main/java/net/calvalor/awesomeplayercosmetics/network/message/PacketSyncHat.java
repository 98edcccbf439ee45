/*
 * Network message with a String type and an int skin. encode and decode convert it to and from a
 * PacketBuffer, and handle passes it to Networking.handleHatPacket on the client's main thread.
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

public class PacketSyncHat
{
	private static final Logger LOGGER = LogManager.getLogger();
    public String type;
    public int skin;

    /**
     * type stays null and skin 0 until assigned.
     */
    public PacketSyncHat()
    {
    }
    
    public PacketSyncHat(String type, int skin)
    {
        this.type = type;
        this.skin = skin;
    }
    
    public static void encode(PacketSyncHat msg, PacketBuffer buf)
    {
    	buf.func_180714_a(msg.type);
    	buf.writeInt(msg.skin);
    }

    public static PacketSyncHat decode(PacketBuffer buf)
    {
        // Arguments are read left to right, String before int, which mirrors encode.
        return new PacketSyncHat(buf.func_218666_n(), buf.readInt());
    }

    public static void handle(PacketSyncHat msg, Supplier<NetworkEvent.Context> ctx)
    {
        NetworkEvent.Context context = ctx.get();
        // The handler is queued for the main thread and runs only under Dist.CLIENT, so a server
        // receiving this does nothing with it.
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> Networking.handleHatPacket(msg, ctx)));
        // Marked handled immediately, not after the queued work finishes.
        ctx.get().setPacketHandled(true);
    }
}
