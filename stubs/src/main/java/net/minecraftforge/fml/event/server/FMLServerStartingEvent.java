// Stand-in for Forge's FMLServerStartingEvent.
package net.minecraftforge.fml.event.server;

import net.minecraftforge.eventbus.api.Event;

/**
 * No getServer, unlike Forge.
 */
public class FMLServerStartingEvent extends Event {
}
