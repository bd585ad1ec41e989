// Stand-in for Minecraft's RegistryBuilder: runs each bootstrap into a fresh registry.
package net.minecraft;

import java.util.*;

public class class_7877 {
    private final List<Runnable> bootstraps = new ArrayList<>();
    private final List<class_2378<?>> registries = new ArrayList<>();

    public <T> class_7877 method_46777(class_5321<? extends class_2378<T>> key, class_7882<T> function) {
        class_2378<T> registry = new class_2378<>(key);
        registries.add(registry);
        bootstraps.add(() -> function.run(new class_7891<>() {
            public class_6880.class_6883<T> method_46838(class_5321<T> entryKey, T value) {
                class_2378.method_10230(registry, entryKey.method_29177(), value);
                return registry.method_40264(entryKey).orElseThrow();
            }

            public <S> class_7871<S> method_46799(class_5321<? extends class_2378<? extends S>> registryRef) { return class_6885.class_6888::new; }
        }));
        return this;
    }

    public class_5455 build() {
        bootstraps.forEach(Runnable::run);
        return new class_5455(registries.toArray(class_2378<?>[]::new));
    }

    @FunctionalInterface
    public interface class_7882<T> {
        void run(class_7891<T> registerable);
    }
}
