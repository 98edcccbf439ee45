// Stand-in for Minecraft's MathHelper.
package net.minecraft.util.math;

public class MathHelper {
    /** sin */
    public static float func_76126_a(float value) {
        // Exact, unlike Minecraft's sin and cos, which read a 65536-entry table.
        return (float) Math.sin(value);
    }

    /** cos */
    public static float func_76134_b(float value) {
        return (float) Math.cos(value);
    }

    /** clamp */
    public static float func_76131_a(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    /** lerp */
    public static double func_219803_d(double pct, double start, double end) {
        return start + pct * (end - start);
    }

    /** lerp */
    public static float func_219799_g(float pct, float start, float end) {
        return start + pct * (end - start);
    }
}
