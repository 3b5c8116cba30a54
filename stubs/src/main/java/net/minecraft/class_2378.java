// Stand-in for Minecraft's Registry (class_2378).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new HashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        // A duplicate id silently overwrites here, whereas Minecraft rejects it.
        registry.entries.put(id, entry);
        return entry;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        return method_10230(registry, key.value(), entry);
    }

    public T method_10223(class_2960 id) {
        return entries.get(id);
    }

    public class_6880<T> method_47983(T value) {
        return new class_6880<>(value);
    }
}
