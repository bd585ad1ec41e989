/** Stands in for Fabric Loader's launch: runs the mods' entrypoints, or Fabric API's datagen run. */
package net.fabricmc.loader.standin;

import com.google.gson.JsonObject;
import java.nio.file.Path;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;

public class Launch {
    private static boolean booted;

    public static synchronized void boot() {
        if (booted) return;
        booted = true;
        for (ModInitializer m : entrypoints("main", ModInitializer.class)) m.onInitialize();
        // Fabric's datagen run starts no client.
        if (System.getProperty("fabric-api.datagen") == null)
            for (ClientModInitializer m : entrypoints("client", ClientModInitializer.class)) m.onInitializeClient();
    }

    public static void runDatagen(Path outputDir) {
        boot();
        FabricDataGenerator.run(entrypoints("fabric-datagen", DataGeneratorEntrypoint.class), outputDir);
    }

    public static <T> List<T> entrypoints(String key, Class<T> type) {
        List<T> out = new ArrayList<>();
        try {
            for (JsonObject mod : Agent.mods()) {
                JsonObject e = mod.getAsJsonObject("entrypoints");
                // Each entry must be a plain class name with a no-argument constructor; Fabric
                // Loader also accepts objects with an adapter and value, and Class::member
                // references.
                if (e != null && e.has(key))
                    for (var c : e.getAsJsonArray(key))
                        out.add(type.cast(Class.forName(c.getAsString()).getDeclaredConstructor().newInstance()));
            }
        } catch (ReflectiveOperationException | java.io.IOException x) {
            throw new IllegalStateException(x);
        }
        return out;
    }

    public static void main(String[] args) {
        if (System.getProperty("fabric-api.datagen") != null) runDatagen(Path.of(System.getProperty("fabric-api.datagen.output-dir")));
        else boot();
    }
}
