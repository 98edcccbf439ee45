// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Listens with the consumer for the event type that its parameter names. */
    <T extends Event> void addListener(Consumer<T> consumer);

    /** An object: its @SubscribeEvent methods; a Class: its static @SubscribeEvent methods. */
    void register(Object target);

    /** Hands the event to each listener of its type or of a supertype. */
    boolean post(Event event);
}
