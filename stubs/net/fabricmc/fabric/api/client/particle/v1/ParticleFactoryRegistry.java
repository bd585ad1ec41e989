// Stand-in for Fabric API's ParticleFactoryRegistry: a factory per type, its sprites from assets/<ns>/particles/<name>.json.
package net.fabricmc.fabric.api.client.particle.v1;

import com.google.gson.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import net.minecraft.*;

public final class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
    private final Map<class_2396<?>, class_707<?>> factories = new HashMap<>();

    public static ParticleFactoryRegistry getInstance() { return INSTANCE; }

    public <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> constructor) {
        class_2960 id = class_7923.field_41180.method_10221(type);
        // This stub reads the sprite list and builds the factory at once on registration; Fabric
        // waits for the client's particle resources to load.
        try (InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + id.method_12836() + "/particles/" + id.method_12832() + ".json")) {
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            List<class_1058> sprites = json.getAsJsonArray("textures").asList().stream().map(t -> new class_1058(class_2960.method_60654(t.getAsString()))).toList();
            factories.put(type, constructor.create(new Sprites(sprites)));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public class_707<?> get(class_2396<?> type) { return factories.get(type); }

    private record Sprites(List<class_1058> sprites) implements class_4002 {
        public class_1058 method_18138(int age, int maxAge) { return sprites.get(age * (sprites.size() - 1) / maxAge); }
        public class_1058 method_18139(Random random) { return sprites.get(random.nextInt(sprites.size())); }
    }

    public interface PendingParticleFactory<T extends class_2394> {
        class_707<T> create(class_4002 provider);
    }
}
