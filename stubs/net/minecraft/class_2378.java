// Stand-in for Minecraft's Registry: ids to values, one entry per key.
package net.minecraft;

import java.util.*;
import java.util.stream.Stream;

public class class_2378<T> implements class_7225.class_7226<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, class_6880.class_6883<T>> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) { this.key = key; }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        // A repeated id overwrites the old entry here; Minecraft's registries throw on a duplicate
        // key.
        registry.entries.put(id, new class_6880.class_6883<>(class_5321.method_29179(registry.key, id), entry));
        registry.ids.put(entry, id);
        return entry;
    }

    public class_5321<? extends class_2378<T>> method_30517() { return key; }
    public class_2960 method_10221(T value) { return ids.get(value); }

    public T method_10223(class_2960 id) {
        class_6880.class_6883<T> entry = entries.get(id);
        return entry == null ? null : entry.value();
    }

    public Set<class_2960> method_10235() { return entries.keySet(); }
    public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key) { return Optional.ofNullable(entries.get(key.method_29177())); }
    public Stream<class_6880.class_6883<T>> method_42017() { return entries.values().stream(); }
}
