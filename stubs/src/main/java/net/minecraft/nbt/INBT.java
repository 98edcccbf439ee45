// Stand-in for Minecraft's INBT: a value of NBT data.
package net.minecraft.nbt;

public interface INBT {
}
