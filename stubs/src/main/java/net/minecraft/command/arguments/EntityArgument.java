// Stand-in for Minecraft's EntityArgument: a player's name, found among the server's online players when the command runs.
package net.minecraft.command.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;

public class EntityArgument implements ArgumentType<String> {

    /** player */
    public static EntityArgument func_197094_d() {
        return new EntityArgument();
    }

    /** getPlayer */
    public static ServerPlayerEntity func_197089_d(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
        ServerPlayerEntity player = context.getSource().func_197028_i().getPlayerByName(context.getArgument(name, String.class));
        if (player == null) {
            throw new CommandSyntaxException("No player was found");
        }
        return player;
    }

    @Override
    public String parse(StringReader reader) {
        // Reads a bare name only; the game's argument also parses selectors such as @p, and UUIDs.
        return reader.readUnquotedString();
    }
}
