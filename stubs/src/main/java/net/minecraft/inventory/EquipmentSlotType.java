// Stand-in for Minecraft's EquipmentSlotType: the worn slots the mod looks at.
package net.minecraft.inventory;

public enum EquipmentSlotType {
    HEAD, CHEST
}
