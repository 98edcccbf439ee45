// Stand-in for Minecraft's NetworkManager: one end of a connection. What is sent waits in the game's one queue of
// packets in flight until the host delivers it; a connection with no receiver in this JVM encodes and drops.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.Consumer;

public class NetworkManager {
    private static final Deque<Runnable> IN_FLIGHT = new ArrayDeque<>();
    private final Consumer<PacketBuffer> receiver;

    /** receiver: the far end's reading of each packet, or null when nobody is at the far end in this JVM */
    public NetworkManager(Consumer<PacketBuffer> receiver) {
        this.receiver = receiver;
    }

    public void sendPacket(PacketBuffer packet) {
        if (receiver != null) {
            IN_FLIGHT.add(() -> receiver.accept(packet));
        }
    }

    /** Queues what the game does on the far end when this packet arrives, in order with the other packets. */
    public static void enqueue(Runnable arrival) {
        IN_FLIGHT.add(arrival);
    }

    /** Delivers the packets in flight, and those they send in turn, until none is left. */
    public static void deliverAll() {
        while (!IN_FLIGHT.isEmpty()) {
            IN_FLIGHT.poll().run();
        }
    }

    public static void dropAll() {
        IN_FLIGHT.clear();
    }
}
