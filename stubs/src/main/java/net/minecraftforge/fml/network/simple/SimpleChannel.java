// Stand-in for Forge's SimpleChannel: messages registered by id, encoded to bytes to be sent, decoded and handled on arrival.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * Each message is encoded into a buffer that starts with the channel's name and then the message's
 * id, and is sent on the chosen connections; on arrival the id picks the message's decoder and
 * consumer.
 */
public class SimpleChannel {
    private final ResourceLocation name;
    private final Map<Class<?>, MessageBuilder<?>> byType = new LinkedHashMap<>();
    private final Map<Integer, MessageBuilder<?>> byId = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id) {
        return new MessageBuilder<>(this, type, id);
    }

    public Iterable<Class<?>> getMessageTypes() {
        return byType.keySet();
    }

    /**
     * The direction is ignored here, while Forge uses it to build the packet for that side.
     */
    public void sendTo(Object message, NetworkManager manager, NetworkDirection direction) {
        manager.sendPacket(encode(message));
    }

    /** From this client's connection to the server. */
    public void sendToServer(Object message) {
        Minecraft.func_71410_x().getConnection().sendPacket(encode(message));
    }

    public void send(PacketDistributor.PacketTarget target, Object message) {
        for (NetworkManager manager : target.getConnections()) {
            manager.sendPacket(encode(message));
        }
    }

    /** The channel's name, the message's id, then the message as its encoder writes it. */
    public <M> PacketBuffer encode(M message) {
        MessageBuilder<M> builder = (MessageBuilder<M>) byType.get(message.getClass());
        if (builder == null) {
            throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
        }
        PacketBuffer buffer = new PacketBuffer();
        buffer.func_180714_a(name.toString());
        // The id is written as a full int here, while Forge writes its discriminator as a single
        // unsigned byte.
        buffer.writeInt(builder.id);
        builder.encoder.accept(message, buffer);
        return buffer;
    }

    /** Decodes what follows the channel's name and hands it to the message's consumer. */
    public void receive(PacketBuffer buffer, NetworkEvent.Context context) {
        // An id with no registered message gives null here, so handle fails on it, while Forge
        // logs an error and drops the packet.
        handle(byId.get(buffer.readInt()), buffer, context);
    }

    private <M> void handle(MessageBuilder<M> builder, PacketBuffer buffer, NetworkEvent.Context context) {
        M message = builder.decoder.apply(buffer);
        builder.consumer.accept(message, () -> context);
    }

    public static class MessageBuilder<M> {
        private final SimpleChannel channel;
        private final Class<M> type;
        private final int id;
        private BiConsumer<M, PacketBuffer> encoder;
        private Function<PacketBuffer, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

        private MessageBuilder(SimpleChannel channel, Class<M> type, int id) {
            this.channel = channel;
            this.type = type;
            this.id = id;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, PacketBuffer> encoder) {
            this.encoder = encoder;
            return this;
        }

        public MessageBuilder<M> decoder(Function<PacketBuffer, M> decoder) {
            this.decoder = decoder;
            return this;
        }

        public MessageBuilder<M> consumer(BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
            this.consumer = consumer;
            return this;
        }

        public void add() {
            channel.byType.put(type, this);
            channel.byId.put(id, this);
        }
    }
}
