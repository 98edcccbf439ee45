// Stand-in for Forge's NetworkEvent: the context a message's handler is given on the side that receives it.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {
    public static class Context {
        private final NetworkDirection direction;
        private final ServerPlayerEntity sender;

        public Context(NetworkDirection direction, ServerPlayerEntity sender) {
            this.direction = direction;
            this.sender = sender;
        }

        public NetworkDirection getDirection() {
            return direction;
        }

        /** The player whose client sent the message, on the server; null on the client. */
        public ServerPlayerEntity getSender() {
            return sender;
        }

        /** Runs the work on the receiving side's thread: the stand-in runs both sides on the one game thread. */
        public void enqueueWork(Runnable work) {
            // Runs inline and returns nothing; Forge returns a CompletableFuture.
            work.run();
        }

        /** The stand-in's delivery waits for no answer: a handled packet is simply done. */
        public void setPacketHandled(boolean packetHandled) {
        }
    }
}
