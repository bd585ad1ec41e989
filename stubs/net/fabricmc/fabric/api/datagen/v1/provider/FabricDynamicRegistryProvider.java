// Stand-in for Fabric API's FabricDynamicRegistryProvider: writes each entry as data/<ns>/<registry>/<name>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.*;

public abstract class FabricDynamicRegistryProvider implements class_2405 {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;

    public FabricDynamicRegistryProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void configure(class_7225.class_7874 registries, Entries entries);

    // Enchantments are the only registry entries that the stand-in can write.
    public void method_10319() throws IOException {
        Entries entries = new Entries();
        configure(registriesFuture.join(), entries);
        for (class_6880.class_6883<?> entry : entries.entries) {
            class_5321<?> key = entry.method_40237();
            class_2960 id = key.method_29177();
            Path file = output.getPath().resolve("data/" + id.method_12836() + "/" + key.registry().method_12832() + "/" + id.method_12832() + ".json");
            Files.createDirectories(file.getParent());
            // Fabric encodes each entry with its registry's codec; this stub writes the cast
            // enchantment's own toJson.
            Files.writeString(file, ((class_1887) entry.value()).toJson() + "\n");
        }
    }

    public static final class Entries {
        private final List<class_6880.class_6883<?>> entries = new ArrayList<>();

        public <T> List<class_6880.class_6883<T>> addAll(class_7225.class_7226<T> registry) {
            List<class_6880.class_6883<T>> added = registry.method_42017().toList();
            entries.addAll(added);
            return added;
        }
    }
}
