// Stand-in for Minecraft's Vector3f: the unit axes, turned into rotations about them.
package net.minecraft.util.math.vector;

public class Vector3f {
    /** XN, XP, YN, YP, ZN, ZP */
    public static final Vector3f field_229178_a_ = new Vector3f(-1, 0, 0);
    public static final Vector3f field_229179_b_ = new Vector3f(1, 0, 0);
    public static final Vector3f field_229180_c_ = new Vector3f(0, -1, 0);
    public static final Vector3f field_229181_d_ = new Vector3f(0, 1, 0);
    public static final Vector3f field_229182_e_ = new Vector3f(0, 0, -1);
    public static final Vector3f field_229183_f_ = new Vector3f(0, 0, 1);
    private final float x, y, z;

    public Vector3f(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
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

    /** rotationDegrees */
    public Quaternion func_229187_a_(float degrees) {
        return new Quaternion(this, degrees, true);
    }

    /** rotation, in radians */
    public Quaternion func_229193_c_(float radians) {
        return new Quaternion(this, radians, false);
    }
}
