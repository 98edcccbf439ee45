// Stand-in for Minecraft's LivingEntity: an entity with a body yaw and equipment.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class LivingEntity extends Entity {
    /** prevRenderYawOffset, renderYawOffset */
    public float field_70760_ar, field_70761_aq;
    private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);

    public LivingEntity(UUID uuid, String name) {
        super(uuid, name);
    }

    /** getItemStackFromSlot: the empty stack where nothing is worn */
    public ItemStack func_184582_a(EquipmentSlotType slot) {
        // Nothing fills this map, so always empty.
        return equipment.getOrDefault(slot, ItemStack.field_190927_a);
    }
}
