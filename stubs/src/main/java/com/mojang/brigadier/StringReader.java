// Stand-in for Brigadier's StringReader: a command line and a cursor, read word by word.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) {
        this.string = string;
    }

    public boolean canRead() {
        return cursor < string.length();
    }

    public char peek() {
        return string.charAt(cursor);
    }

    public int getCursor() {
        return cursor;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public void skipWhitespace() {
        while (canRead() && string.charAt(cursor) == ' ') {
            cursor++;
        }
    }

    /** Reads up to the next space. */
    public String readUnquotedString() {
        int start = cursor;
        // Reads every character up to a space; Brigadier's readUnquotedString stops at the first
        // character that is not a letter, digit, _, -, . or +.
        while (canRead() && string.charAt(cursor) != ' ') {
            cursor++;
        }
        return string.substring(start, cursor);
    }

    public int readInt() throws CommandSyntaxException {
        int start = cursor;
        String word = readUnquotedString();
        try {
            return Integer.parseInt(word);
        } catch (NumberFormatException e) {
            cursor = start;
            throw new CommandSyntaxException("Invalid integer '" + word + "'");
        }
    }
}
