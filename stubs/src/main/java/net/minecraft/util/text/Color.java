// Stand-in for Minecraft's Color: a text color.
package net.minecraft.util.text;

public class Color {
    private final TextFormatting formatting;

    private Color(TextFormatting formatting) {
        this.formatting = formatting;
    }

    /** fromTextFormatting */
    public static Color func_240744_a_(TextFormatting formatting) {
        return new Color(formatting);
    }
}
