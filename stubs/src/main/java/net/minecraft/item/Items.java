// Stand-in for Minecraft's Items: the one vanilla item the mod names.
package net.minecraft.item;

public class Items {
    public static final Item field_190931_a = new Item();
    public static final Item field_151030_Z = new Item();
}
