// Stand-in for Minecraft's ServerWorld: made over data pack folders; ticks its entities, then END_WORLD_TICK.
package net.minecraft;

import com.google.gson.JsonParser;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.*;
import java.util.function.BooleanSupplier;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;

public class class_3218 extends class_1937 {
    private final Random random = new Random();

    public class_3218(List<Path> dataPacks) {
        super(false, new class_5455(new class_2378<>(class_7924.field_41265)));
        class_3300 manager = class_3300.of(class_3264.field_14190, dataPacks);
        ResourceManagerHelper.get(class_3264.field_14190).listeners.forEach(listener -> listener.method_14491(manager));
        class_2378<class_1887> enchantments = method_30349().method_30530(class_7924.field_41265);
        manager.method_14488("enchantment", id -> id.method_12832().endsWith(".json")).forEach((id, resource) -> {
            String path = id.method_12832();
            try (Reader reader = new InputStreamReader(resource.method_14482(), StandardCharsets.UTF_8)) {
                class_2378.method_10230(enchantments, class_2960.method_60655(id.method_12836(), path.substring("enchantment/".length(), path.length() - 5)),
                        class_1887.fromJson(JsonParser.parseReader(reader).getAsJsonObject()));
            } catch (IOException e) { throw new UncheckedIOException(e); }
        });
    }

    /**
     * Only advances time and ticks entities before END_WORLD_TICK, while the game's world tick
     * also ticks blocks, chunks and weather.
     */
    public void method_18765(BooleanSupplier shouldKeepTicking) {
        time++;
        new ArrayList<>(entities).forEach(class_1297::method_5773);
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(this);
    }

    // Hands each particle to the game client's world, as the particle packet would.
    public int method_14199(class_2394 particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        class_638 clientWorld = class_310.method_1551().field_1687;
        for (int i = 0; i < count; i++) {
            clientWorld.method_8406(particle, x + random.nextGaussian() * deltaX, y + random.nextGaussian() * deltaY, z + random.nextGaussian() * deltaZ,
                    random.nextGaussian() * speed, random.nextGaussian() * speed, random.nextGaussian() * speed);
        }
        // Returns the requested count, while the game's method returns how many players it sent
        // the particle packet to.
        return count;
    }
}
