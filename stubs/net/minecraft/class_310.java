// Stand-in for Minecraft's MinecraftClient: queued tasks, a tick, and a frame that sets the camera and reads the FOV.
package net.minecraft;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static final class_310 field_1700 = new class_310();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    public final class_638 field_1687 = new class_638();
    public final class_757 field_1773 = new class_757();
    public class_1657 field_1724;

    public static class_310 method_1551() { return field_1700; }
    public void execute(Runnable task) { tasks.add(task); }

    /**
     * Runs only queued tasks, particles and END_CLIENT_TICK, while the game's client tick also
     * ticks the world, screens and input.
     */
    public void method_1574() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        field_1687.tickParticles();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    public double frame(float tickDelta) {
        class_4184 camera = field_1773.method_19418();
        camera.method_19321(field_1687, field_1724, false, false, tickDelta);
        return field_1773.method_3196(camera, tickDelta, true);
    }
}
