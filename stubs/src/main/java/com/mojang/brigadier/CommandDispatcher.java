// Stand-in for Brigadier's CommandDispatcher: a tree of nodes, and a line parsed word by word against it.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null);

    /** Adds the literal under the root; a node of the same name is merged with it. */
    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        CommandNode<S> node = command.build();
        root.addChild(node);
        return root.getChild(node.getName());
    }

    public CommandNode<S> getRoot() {
        return root;
    }

    /** Parses the line against the tree and runs the command of the node it ends at. */
    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Map<String, Object> arguments = new HashMap<>();
        CommandNode<S> node = root;
        reader.skipWhitespace();
        while (reader.canRead()) {
            int start = reader.getCursor();
            CommandNode<S> next = null;
            CommandSyntaxException failure = null;
            // Children are tried in the order they were added, and the first whose parse ends at a
            // space or the end of the line wins. Brigadier instead parses every relevant child and
            // keeps the best result.
            for (CommandNode<S> child : node.getChildren()) {
                if (!child.canUse(source)) {
                    continue;
                }
                reader.setCursor(start);
                try {
                    Object value = child.parse(reader);
                    if (reader.canRead() && reader.peek() != ' ') {
                        continue;
                    }
                    if (child.getType() != null) {
                        arguments.put(child.getName(), value);
                    }
                    next = child;
                    break;
                } catch (CommandSyntaxException e) {
                    if (failure == null && child.getType() != null) {
                        failure = e;
                    }
                }
            }
            if (next == null) {
                if (failure != null) {
                    throw new CommandSyntaxException(failure.getMessage() + " at position " + start + ": " + input);
                }
                throw new CommandSyntaxException("Unknown or incomplete command at position " + start + ": " + input);
            }
            node = next;
            reader.skipWhitespace();
        }
        if (node.getCommand() == null) {
            throw new CommandSyntaxException("Unknown or incomplete command at position " + input.length() + ": " + input);
        }
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }
}
