// Stand-in for Minecraft's Quaternion: a rotation by an angle about an axis.
package net.minecraft.util.math.vector;

public class Quaternion {
    private final float x, y, z, w;

    public Quaternion(Vector3f axis, float angle, boolean degrees) {
        if (degrees) {
            angle *= (float) Math.PI / 180F;
        }
        float sin = (float) Math.sin(angle / 2F);
        this.x = axis.getX() * sin;
        this.y = axis.getY() * sin;
        this.z = axis.getZ() * sin;
        this.w = (float) Math.cos(angle / 2F);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getZ() {
        return z;
    }

    public float getW() {
        return w;
    }
}
