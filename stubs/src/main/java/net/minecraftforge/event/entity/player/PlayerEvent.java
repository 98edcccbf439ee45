// Stand-in for Forge's PlayerEvent, and Clone: a player's new entity made from the old one, as on a respawn.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class PlayerEvent extends Event {
    private final PlayerEntity player;

    public PlayerEvent(PlayerEntity player) {
        this.player = player;
    }

    public PlayerEntity getPlayer() {
        return player;
    }

    public static class Clone extends PlayerEvent {
        private final PlayerEntity original;

        public Clone(PlayerEntity newPlayer, PlayerEntity original) {
            super(newPlayer);
            this.original = original;
        }

        public PlayerEntity getOriginal() {
            return original;
        }
    }
}
