// Stand-in for Minecraft's DynamicRegistryManager: a world's data-driven registries.
package net.minecraft;

import java.util.*;

public class class_5455 implements class_7225.class_7874 {
    private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

    public class_5455(class_2378<?>... registries) { for (class_2378<?> registry : registries) this.registries.put(registry.method_30517(), registry); }

    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        class_2378<?> registry = registries.get(key);
        if (registry == null) throw new IllegalStateException("Missing registry: " + key);
        return (class_2378<E>) registry;
    }

    public <T> class_7225.class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> registryRef) { return method_30530(registryRef); }
}
