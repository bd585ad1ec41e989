/*
 * Shared fixtures for the sidearms tests. Loading the class boots the mod once through Launch, and
 * the helpers build worlds, place entities, drive item use and run ticks. Each test calls world()
 * first, because it zeroes the mod's parry count, ClientEffects' boost and shake, and the client's
 * particles before it builds a fresh world. player() also puts the new player in
 * CLIENT.field_1724, so the last player made is the one the client holds.
 */
package bribevia.sidearms;

import java.nio.file.Path;
import java.util.*;

import bribevia.sidearms.parry.*;

import net.fabricmc.loader.standin.Launch;
import net.minecraft.*;

/** The host's part in the tests: boots the mod once, makes worlds and players, ticks. */
final class Host {
    static final class_310 CLIENT = class_310.method_1551();
    static final class_1268 MAIN = class_1268.field_5808, OFF = class_1268.field_5810;
    /**
     * Static fields initialise in textual order, so CLIENT and this item are set before the static
     * block below boots the mod.
     */
    static final class_1792 SWORD = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("test", "sword"), new class_1829(new class_1792.class_1793()));

    static {
        Launch.boot();
    }

    static class_2960 id(String path) {
        return class_2960.method_60655("sidearms", path);
    }

    // Over the class path's packs and these; the mod's statics and the client start clean.
    static class_3218 world(Path... packs) {
        List<Path> roots = new ArrayList<>(class_3300.classPathRoots());
        roots.addAll(List.of(packs));
        // The target is null because parriesThisTick is static.
        field(ParryHandler.class, "parriesThisTick", null, 0);
        CLIENT.method_1574();
        CLIENT.field_1687.particles.clear();
        ClientEffects.fovBoost = ClientEffects.shakeTime = 0;
        return new class_3218(roots);
    }

    // At (x, 0, 0), looking along +Z.
    static class_3222 player(class_3218 world, double x, class_1935 item, boolean raise) {
        class_3222 player = spawn(world, new class_3222(world), x, 0, 0);
        player.method_6122(MAIN, new class_1799(item));
        if (raise) use(player, MAIN);
        CLIENT.field_1724 = player;
        return player;
    }

    static <T extends class_1297> T spawn(class_3218 world, T entity, double x, double y, double z) {
        entity.method_33574(new class_243(x, y, z));
        world.method_8649(entity);
        return entity;
    }

    static class_1642 zombie(class_3218 world, double x) {
        return spawn(world, new class_1642(world), x, 0, 2);
    }

    // At (x, 1.5, z) flying along Z, shot by a skeleton at (x + shooterDx, 0, 10).
    static class_1667 arrow(class_3218 world, double x, double z, double velocityZ, double shooterDx) {
        class_1667 arrow = spawn(world, new class_1667(world), x, 1.5, z);
        arrow.method_18799(new class_243(0, 0, velocityZ));
        // For example, arrow(world, 0, 3, -2, 2) starts at (0, 1.5, 3) and moves 2 a tick toward a
        // player at the origin, owned by a shooter at (2, 0, 10).
        arrow.method_7432(spawn(world, new class_1547(world), x + shooterDx, 0, 10));
        return arrow;
    }

    static class_1271<class_1799> use(class_3222 player, class_1268 hand) {
        return player.field_13974.method_14256(player, player.method_37908(), player.method_5998(hand), hand);
    }

    static void tick(class_3218 world, int ticks) {
        for (int i = 0; i < ticks; i++) world.method_18765(() -> true);
    }

    // Counts the cooldown down to 0.
    static int cooldown(class_1657 player, class_1792 item) {
        int ticks = 0;
        // Each pass checks method_7904 and calls method_7903 once, so the count is the ticks left.
        // The cooldown is used up by this, so the item can be used again straight after.
        for (; player.method_7357().method_7904(item); ticks++) player.method_7357().method_7903();
        return ticks;
    }

    static class_1937.PlayedSound sound(class_3414 sound, float volume, float pitch) {
        return new class_1937.PlayedSound(sound, volume, pitch);
    }

    // Reads a private field, or sets it to the value given.
    static Object field(Class<?> owner, String name, Object target, Object... value) {
        try {
            var field = owner.getDeclaredField(name);
            field.setAccessible(true);
            if (value.length > 0) field.set(target, value[0]);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
