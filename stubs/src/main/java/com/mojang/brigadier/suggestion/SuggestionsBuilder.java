// Stand-in for Brigadier's suggestions builder; nothing here completes tabs.
package com.mojang.brigadier.suggestion;

import java.util.List;
import java.util.concurrent.CompletableFuture;

public class SuggestionsBuilder {
    public CompletableFuture<List<String>> buildFuture() {
        return CompletableFuture.completedFuture(List.of());
    }
}
