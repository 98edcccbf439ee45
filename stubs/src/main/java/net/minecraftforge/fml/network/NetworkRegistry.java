// Stand-in for Forge's NetworkRegistry: the channels by name, and the delivery of a packet to its channel.
package net.minecraftforge.fml.network;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class NetworkRegistry {
    private static final Map<String, SimpleChannel> CHANNELS = new HashMap<>();

    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion, Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
        // Version arguments are ignored; Forge checks them when connecting.
        SimpleChannel channel = new SimpleChannel(name);
        CHANNELS.put(name.toString(), channel);
        return channel;
    }

    public static SimpleChannel getChannel(ResourceLocation name) {
        return CHANNELS.get(name.toString());
    }

    /** Reads the channel's name off the packet and hands the rest to that channel. */
    public static void receive(PacketBuffer packet, NetworkEvent.Context context) {
        CHANNELS.get(packet.func_218666_n()).receive(packet, context);
    }
}
