// Stand-in for Minecraft's PlayerEntity: a player, known by an offline UUID made from its name as the game does.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.entity.LivingEntity;

public class PlayerEntity extends LivingEntity {
    /** prevChasingPosX, prevChasingPosY, prevChasingPosZ: the cape's lagging point */
    public double field_71091_bM, field_71096_bN, field_71097_bO;
    /** chasingPosX, chasingPosY, chasingPosZ */
    public double field_71094_bP, field_71095_bQ, field_71085_bR;
    /** prevCameraYaw, cameraYaw */
    public float field_71107_bF, field_71109_bG;

    public PlayerEntity(String name) {
        super(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
    }
}
