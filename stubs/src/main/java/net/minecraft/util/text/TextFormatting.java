// Stand-in for Minecraft's TextFormatting: the chat colors the mod uses.
package net.minecraft.util.text;

public enum TextFormatting {
    DARK_GREEN, GREEN
}
