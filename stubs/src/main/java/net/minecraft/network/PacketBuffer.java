// Stand-in for Minecraft's PacketBuffer: the bytes of a packet, written and then read in the same order.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.UUID;

public class PacketBuffer {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    private DataInputStream in;

    /** writeString */
    public PacketBuffer func_180714_a(String value) {
        try {
            out.writeUTF(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    /** readString */
    public String func_218666_n() {
        try {
            return input().readUTF();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** writeUniqueId */
    public PacketBuffer func_179252_a(UUID value) {
        writeLong(value.getMostSignificantBits());
        writeLong(value.getLeastSignificantBits());
        return this;
    }

    /** readUniqueId */
    public UUID func_179253_g() {
        return new UUID(readLong(), readLong());
    }

    public PacketBuffer writeInt(int value) {
        try {
            out.writeInt(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public int readInt() {
        try {
            return input().readInt();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public PacketBuffer writeLong(long value) {
        try {
            out.writeLong(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public long readLong() {
        try {
            return input().readLong();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The bytes written so far, and no more, are what is read. */
    private DataInputStream input() {
        if (in == null) {
            in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        }
        return in;
    }
}
