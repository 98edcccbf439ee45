// Stand-in for Minecraft's CompoundNBT: a map of named, typed values (strings, numbers, compounds).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
    private final Map<String, Object> values = new LinkedHashMap<>();

    /** putString */
    public void func_74778_a(String key, String value) {
        values.put(key, value);
    }

    /** putInt */
    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    /** putFloat */
    public void func_74776_a(String key, float value) {
        values.put(key, value);
    }

    /** putBoolean, kept as a byte */
    public void func_74757_a(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    /** put */
    public INBT func_218657_a(String key, INBT value) {
        // Gives the value put; Minecraft gives the one it replaced.
        values.put(key, value);
        return value;
    }

    /** getCompound: a new empty compound when there is none under the key */
    public CompoundNBT func_74775_l(String key) {
        Object value = values.get(key);
        return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
    }

    /** getString: "" when there is none */
    public String func_74779_i(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : "";
    }

    /** getInt: 0 when there is no number */
    public int func_74762_e(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    /** getFloat: 0 when there is no number */
    public float func_74760_g(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).floatValue() : 0F;
    }

    /**
     * Not Minecraft's SNBT: spaced, unquoted, no type suffixes.
     */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            text.append(text.length() > 1 ? ", " : "").append(entry.getKey()).append(": ").append(entry.getValue());
        }
        return text.append('}').toString();
    }
}
