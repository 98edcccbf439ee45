// Stand-in for Minecraft's CommandSource: who runs a command, with their permission level and where their feedback goes.
package net.minecraft.command;

import java.util.function.Consumer;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;

public class CommandSource {
    private final MinecraftServer server;
    private final int permissionLevel;
    private final Consumer<ITextComponent> feedback;

    public CommandSource(MinecraftServer server, int permissionLevel, Consumer<ITextComponent> feedback) {
        this.server = server;
        this.permissionLevel = permissionLevel;
        this.feedback = feedback;
    }

    /** getServer */
    public MinecraftServer func_197028_i() {
        return server;
    }

    /** hasPermissionLevel */
    public boolean func_197034_c(int level) {
        return permissionLevel >= level;
    }

    /** sendFeedback: hands the text to whoever typed the command */
    public void func_197030_a(ITextComponent message, boolean allowLogging) {
        // allowLogging is ignored; the game also tells other operators.
        feedback.accept(message);
    }
}
