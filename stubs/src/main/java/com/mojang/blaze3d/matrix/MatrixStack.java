// Stand-in for Minecraft's MatrixStack: a stack of poses (4x4 matrices) that translations and rotations compose onto.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.util.math.vector.Quaternion;

public class MatrixStack {
    /**
     * Each entry is only a 4x4 pose matrix; Minecraft's MatrixStack entries also carry a normal
     * matrix that rotations update.
     */
    private final Deque<float[]> stack = new ArrayDeque<>();

    public MatrixStack() {
        stack.push(new float[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1});
    }

    /** push */
    public void func_227860_a_() {
        stack.push(stack.peek().clone());
    }

    /** pop */
    public void func_227865_b_() {
        stack.pop();
    }

    /** translate */
    public void func_227861_a_(double x, double y, double z) {
        multiply(new float[] {1, 0, 0, (float) x, 0, 1, 0, (float) y, 0, 0, 1, (float) z, 0, 0, 0, 1});
    }

    /** rotate */
    public void func_227863_a_(Quaternion q) {
        float x = q.getX(), y = q.getY(), z = q.getZ(), w = q.getW();
        multiply(new float[] {
                1 - 2 * (y * y + z * z), 2 * (x * y - z * w), 2 * (x * z + y * w), 0,
                2 * (x * y + z * w), 1 - 2 * (x * x + z * z), 2 * (y * z - x * w), 0,
                2 * (x * z - y * w), 2 * (y * z + x * w), 1 - 2 * (x * x + y * y), 0,
                0, 0, 0, 1});
    }

    /** The point in the current pose. */
    public float[] transform(float x, float y, float z) {
        float[] m = stack.peek();
        return new float[] {
                m[0] * x + m[1] * y + m[2] * z + m[3],
                m[4] * x + m[5] * y + m[6] * z + m[7],
                m[8] * x + m[9] * y + m[10] * z + m[11]};
    }

    private void multiply(float[] right) {
        float[] left = stack.pop();
        float[] result = new float[16];
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                for (int k = 0; k < 4; k++) {
                    result[row * 4 + col] += left[row * 4 + k] * right[k * 4 + col];
                }
            }
        }
        stack.push(result);
    }
}
