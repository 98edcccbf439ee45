// Stand-in for Minecraft's Style: the color of a text.
package net.minecraft.util.text;

public class Style {
    /** EMPTY */
    public static final Style field_240709_b_ = new Style(null);
    private final Color color;

    private Style(Color color) {
        this.color = color;
    }

    /** setColor */
    public Style func_240718_a_(Color color) {
        return new Style(color);
    }
}
