// Stand-in for Minecraft's Entity: what the mod reads of one, with Forge's persistent data.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class Entity {
    private final UUID uuid;
    private final String name;
    private CompoundNBT persistentData;
    public boolean invisible;
    public boolean crouching;
    public boolean alive = true;
    protected double x, y, z;
    /** prevPosX, prevPosY, prevPosZ */
    public double field_70169_q, field_70167_r, field_70166_s;
    /** fallDistance */
    public float field_70143_R;
    /** prevDistanceWalkedModified, distanceWalkedModified */
    public float field_70141_P, field_70140_Q;

    public Entity(UUID uuid, String name) {
        this.uuid = uuid;
        this.name = name;
    }

    /** Forge: the entity's own data, kept across saves, made on first use */
    public CompoundNBT getPersistentData() {
        if (persistentData == null) {
            persistentData = new CompoundNBT();
        }
        return persistentData;
    }

    /** getUniqueID */
    public UUID func_110124_au() {
        return uuid;
    }

    /** getName */
    public ITextComponent func_200200_C_() {
        return new StringTextComponent(name);
    }

    /** isInvisible */
    public boolean func_82150_aj() {
        return invisible;
    }

    /** isCrouching */
    public boolean func_213453_ef() {
        return crouching;
    }

    /** isAlive */
    public boolean func_70089_S() {
        return alive;
    }

    /** getPosX */
    public double func_226277_ct_() {
        return x;
    }

    /** getPosY */
    public double func_226278_cu_() {
        return y;
    }

    /** getPosZ */
    public double func_226281_cx_() {
        return z;
    }
}
