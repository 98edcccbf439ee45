// Stand-in for Brigadier's CommandSyntaxException: a command line that does not parse, or a value that is refused.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
