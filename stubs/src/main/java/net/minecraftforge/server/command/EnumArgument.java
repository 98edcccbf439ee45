// Stand-in for Forge's EnumArgument: the name of one of an enum's constants.
package net.minecraftforge.server.command;

import java.util.Arrays;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * A constant's name is matched exactly against the next unquoted word, as Enum.valueOf does in
 * Forge; on no match this stub's exception holds only a message, without the reader's position
 * that Forge's exception records.
 */
public class EnumArgument<T extends Enum<T>> implements ArgumentType<T> {
    private final Class<T> enumClass;

    private EnumArgument(Class<T> enumClass) {
        this.enumClass = enumClass;
    }

    public static <R extends Enum<R>> EnumArgument<R> enumArgument(Class<R> enumClass) {
        return new EnumArgument<>(enumClass);
    }

    @Override
    public T parse(StringReader reader) throws CommandSyntaxException {
        String name = reader.readUnquotedString();
        for (T constant : enumClass.getEnumConstants()) {
            if (constant.name().equals(name)) {
                return constant;
            }
        }
        throw new CommandSyntaxException("Invalid enum value '" + name + "', expected one of " + Arrays.toString(enumClass.getEnumConstants()));
    }
}
