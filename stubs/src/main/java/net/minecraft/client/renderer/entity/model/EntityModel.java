// Stand-in for Minecraft's EntityModel: a model posed after an entity.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.Model;
import net.minecraft.entity.Entity;

public abstract class EntityModel<T extends Entity> extends Model {
    /** swingProgress, isSitting, isChild */
    public float field_217112_c;
    public boolean field_217113_d;
    public boolean field_217114_e;

    /** setRotationAngles */
    public abstract void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);

    /** copyModelAttributesTo */
    public void func_217111_a(EntityModel<T> other) {
        other.field_217112_c = field_217112_c;
        other.field_217113_d = field_217113_d;
        other.field_217114_e = field_217114_e;
    }
}
