// Stand-in for Minecraft's TextComponent: the base of the text components, with their style.
package net.minecraft.util.text;

public abstract class TextComponent implements ITextComponent {
    private Style style = Style.field_240709_b_;

    /** setStyle */
    public TextComponent func_230530_a_(Style style) {
        this.style = style;
        return this;
    }
}
