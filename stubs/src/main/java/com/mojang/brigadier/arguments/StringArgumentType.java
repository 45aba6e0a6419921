// Stand-in for Brigadier's string argument type, single-word form only.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class StringArgumentType {
    public static StringArgumentType word() {
        return new StringArgumentType();
    }

    public static String getString(CommandContext<?> context, String name) {
        return context.getArgument(name, String.class);
    }

    /**
     * Any word passes, unlike Brigadier's word(), which limits characters.
     */
    public String parse(String word) {
        return word;
    }
}
