// Stand-in for Brigadier's literal and argument node builders, which here are also the nodes.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.ToIntFunction;

public class ArgumentBuilder<S> {
    private final String name;
    private final StringArgumentType type;
    private final List<ArgumentBuilder<S>> children = new ArrayList<>();
    private ToIntFunction<CommandContext<S>> command;

    public ArgumentBuilder(String name, StringArgumentType type) {
        this.name = name;
        this.type = type;
    }

    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
        children.add(child);
        return this;
    }

    public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) {
        this.command = command;
        return this;
    }

    /**
     * The provider is ignored here, while Brigadier keeps it for tab completion.
     */
    public ArgumentBuilder<S> suggests(BiFunction<CommandContext<S>, SuggestionsBuilder, ?> suggestions) {
        return this;
    }

    public ArgumentBuilder<S> child(String word, Map<String, Object> arguments) {
        for (ArgumentBuilder<S> child : children) {
            // An argument child takes any word even if a later literal sibling matches, whereas
            // Brigadier prefers the matching literal.
            if (child.type != null) {
                arguments.put(child.name, child.type.parse(word));
                return child;
            }
            if (child.name.equals(word)) {
                return child;
            }
        }
        return null;
    }

    public int run(S source, Map<String, Object> arguments) {
        if (command == null) {
            throw new IllegalArgumentException("Incomplete command");
        }
        return command.applyAsInt(new CommandContext<>(source, arguments));
    }
}
