// Stand-in for Forge's InterModProcessEvent, posted on each mod's bus while the game starts.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class InterModProcessEvent extends Event {
}
