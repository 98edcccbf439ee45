// Stand-in for Forge's FMLJavaModLoadingContext: the mod being constructed and its own event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current;
    private final EventBus modEventBus = new EventBus();

    /**
     * Null until set; Forge supplies it.
     */
    public static FMLJavaModLoadingContext get() {
        return current;
    }

    public static void set(FMLJavaModLoadingContext context) {
        current = context;
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }
}
