// Stand-in for Forge's ClientPlayerNetworkEvent: LoggedInEvent, posted when the local player logs in.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ClientPlayerNetworkEvent extends Event {
    public static class LoggedInEvent extends ClientPlayerNetworkEvent {
    }
}
