// Stand-in for Minecraft's World: its entities, time, registries and the sounds played in it.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1922 {
    public final boolean field_9236;
    private final class_5455 registryManager;
    private final class_8109 damageSources = new class_8109();
    protected final List<class_1297> entities = new ArrayList<>();
    protected long time;
    public final List<PlayedSound> sounds = new ArrayList<>();

    protected class_1937(boolean isClient, class_5455 registryManager) {
        this.field_9236 = isClient;
        this.registryManager = registryManager;
    }

    public long method_8510() { return time; }
    public class_5455 method_30349() { return registryManager; }
    public class_8109 method_48963() { return damageSources; }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    public List<class_1657> method_18456() { return method_8390(class_1657.class, null, player -> true); }

    public <T extends class_1297> List<T> method_8390(Class<T> entityClass, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            // A null box matches every entity here, while Minecraft's lookup needs a box.
            if (entityClass.isInstance(entity) && (box == null || box.method_994(entity.method_5829())) && predicate.test(entityClass.cast(entity))) { found.add(entityClass.cast(entity)); }
        }
        return found;
    }

    /**
     * Sounds are only recorded with their volume and pitch; the excepted player, the entity and
     * the category are dropped.
     */
    public void method_43129(class_1657 except, class_1297 entity, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(new PlayedSound(sound, volume, pitch)); }
    public void method_55116(class_1297 entity, class_3414 sound, class_3419 category, float volume, float pitch) { method_43129(null, entity, sound, category, volume, pitch); }
    public record PlayedSound(class_3414 sound, float volume, float pitch) {}
}
