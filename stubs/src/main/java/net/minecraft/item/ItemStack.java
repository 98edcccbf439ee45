// Stand-in for Minecraft's ItemStack: an item in a slot, or the empty stack.
package net.minecraft.item;

public class ItemStack {
    /** EMPTY */
    public static final ItemStack field_190927_a = new ItemStack(Items.field_190931_a, false);
    private final Item item;
    private final boolean enchanted;

    public ItemStack(Item item, boolean enchanted) {
        this.item = item;
        this.enchanted = enchanted;
    }

    /** hasEffect: the enchantment glint */
    public boolean func_77962_s() {
        return enchanted;
    }

    /** getItem */
    public Item func_77973_b() {
        return item;
    }

    /** isEmpty */
    public boolean func_190926_b() {
        // No count here; Minecraft's also checks it.
        return item == Items.field_190931_a;
    }
}
