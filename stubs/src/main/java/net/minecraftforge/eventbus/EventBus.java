// Stand-in for Forge's EventBus: listeners kept with their event types, as Forge finds them.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) {
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
        if (type == TypeResolver.Unknown.class) {
            throw new IllegalStateException("Cannot find the event type of " + consumer);
        }
        listeners.add(new Listener(type, event -> consumer.accept((T) event)));
    }

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getDeclaredMethods()) {
            // Takes private methods as well, unlike Forge, which looks only at public ones.
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass) {
                continue;
            }
            if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                throw new IllegalArgumentException(method + " has @SubscribeEvent but does not take one Event");
            }
            method.setAccessible(true);
            Object instance = isClass ? null : target;
            listeners.add(new Listener(method.getParameterTypes()[0], event -> {
                try {
                    method.invoke(instance, event);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }));
        }
    }

    @Override
    public boolean post(Event event) {
        // Registration order, unlike Forge, which orders listeners by EventPriority first.
        for (Listener listener : new ArrayList<>(listeners)) {
            if (listener.type.isInstance(event)) {
                listener.handler.accept(event);
            }
        }
        // Always false, unlike Forge, which answers whether a cancelable event was canceled.
        return false;
    }

    /** The host's own: forgets every listener, for a new game in the same JVM. */
    public void clear() {
        listeners.clear();
    }

    private static class Listener {
        final Class<?> type;
        final Consumer<Event> handler;

        Listener(Class<?> type, Consumer<Event> handler) {
            this.type = type;
            this.handler = handler;
        }
    }
}
