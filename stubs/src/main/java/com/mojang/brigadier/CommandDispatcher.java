// Stand-in for Mojang's Brigadier command dispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>(null, null);

    public void register(ArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String input, S source) {
        Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S> node = root;
        for (String word : input.trim().split("\\s+")) {
            node = node.child(word, arguments);
            if (node == null) {
                // An unknown word throws IllegalArgumentException here, where Brigadier throws
                // CommandSyntaxException.
                throw new IllegalArgumentException("Unknown or incorrect command at: " + word);
            }
        }
        return node.run(source, arguments);
    }
}
