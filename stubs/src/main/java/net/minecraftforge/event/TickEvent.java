// Stand-in for Forge's TickEvent: PlayerTickEvent, posted for each player on each server tick.
package net.minecraftforge.event;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class TickEvent extends Event {
    public static class PlayerTickEvent extends TickEvent {
        public final PlayerEntity player;

        public PlayerTickEvent(PlayerEntity player) {
            this.player = player;
        }
    }
}
