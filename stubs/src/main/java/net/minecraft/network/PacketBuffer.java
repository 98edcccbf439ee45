// Stand-in for Minecraft's PacketBuffer: the bytes of a packet, written and then read in the same order.
package net.minecraft.network;

import java.util.UUID;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

public class PacketBuffer {
    private final ByteArrayDataOutput out = ByteStreams.newDataOutput();
    private ByteArrayDataInput in;

    /** writeString */
    public PacketBuffer func_180714_a(String value) {
        // writeUTF framing, not Minecraft's VarInt length.
        out.writeUTF(value);
        return this;
    }

    /** readString */
    public String func_218666_n() {
        return input().readUTF();
    }

    /** writeUniqueId */
    public PacketBuffer func_179252_a(UUID value) {
        out.writeLong(value.getMostSignificantBits());
        out.writeLong(value.getLeastSignificantBits());
        return this;
    }

    /** readUniqueId */
    public UUID func_179253_g() {
        return new UUID(input().readLong(), input().readLong());
    }

    public PacketBuffer writeInt(int value) {
        out.writeInt(value);
        return this;
    }

    public int readInt() {
        return input().readInt();
    }

    /** What is read: the bytes written before the first read. */
    private ByteArrayDataInput input() {
        // Later writes stay unread here.
        if (in == null) {
            in = ByteStreams.newDataInput(out.toByteArray());
        }
        return in;
    }
}
