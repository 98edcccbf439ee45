// Stand-in for Brigadier's ArgumentBuilder: a node's children, command and requirement, built into a CommandNode.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<CommandNode<S>> arguments = new ArrayList<>();
    private Command<S> command;
    private Predicate<S> requirement = s -> true;

    protected abstract T getThis();

    protected abstract CommandNode<S> createNode();

    public T then(ArgumentBuilder<S, ?> argument) {
        arguments.add(argument.build());
        return getThis();
    }

    public T executes(Command<S> command) {
        this.command = command;
        return getThis();
    }

    public T requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return getThis();
    }

    public CommandNode<S> build() {
        CommandNode<S> node = createNode();
        node.setCommand(command);
        node.setRequirement(requirement);
        for (CommandNode<S> argument : arguments) {
            node.addChild(argument);
        }
        return node;
    }
}
