// Stand-in for Fabric API's FabricDataGenerator: builds each entrypoint's registries and runs its providers.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.*;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.minecraft.*;

public final class FabricDataGenerator {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registries;
    private final List<class_2405> providers = new ArrayList<>();

    private FabricDataGenerator(Path outputDir, class_7225.class_7874 registries) {
        this.output = new FabricDataOutput(outputDir);
        this.registries = CompletableFuture.completedFuture(registries);
    }

    public static void run(List<DataGeneratorEntrypoint> entrypoints, Path outputDir) {
        for (DataGeneratorEntrypoint entrypoint : entrypoints) {
            class_7877 builder = new class_7877();
            entrypoint.buildRegistry(builder);
            // Registries hold only what buildRegistry added; Fabric API's also include the vanilla
            // ones.
            FabricDataGenerator generator = new FabricDataGenerator(outputDir, builder.build());
            entrypoint.onInitializeDataGenerator(generator);
            try {
                for (class_2405 provider : generator.providers) provider.method_10319();
            } catch (IOException e) { throw new UncheckedIOException(e); }
        }
    }

    public Pack createPack() { return new Pack(); }

    public final class Pack {
        public <T extends class_2405> T addProvider(RegistryDependentFactory<T> factory) {
            T provider = factory.create(output, registries);
            providers.add(provider);
            return provider;
        }

        public interface RegistryDependentFactory<T extends class_2405> {
            T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
        }
    }
}
