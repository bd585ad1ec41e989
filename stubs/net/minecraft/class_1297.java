// Stand-in for Minecraft's Entity: position, velocity, look, a box from its size, and its tick counters.
package net.minecraft;

public abstract class class_1297 {
    private final class_1937 world;
    private final float width, height;
    private class_243 pos = class_243.field_1353, velocity = class_243.field_1353;
    private float yaw, pitch;
    private int fireTicks;
    public int field_6012, field_6008;
    public boolean field_6007;

    protected class_1297(class_1937 world, float width, float height) {
        this.world = world;
        this.width = width;
        this.height = height;
    }

    public class_1937 method_37908() { return world; }
    public class_1937 method_5770() { return world; }
    public class_8109 method_48923() { return world.method_48963(); }
    public class_243 method_19538() { return pos; }
    public void method_33574(class_243 pos) { this.pos = pos; }
    public double method_23317() { return pos.field_1352; }
    public double method_23321() { return pos.field_1350; }
    public double method_23323(double heightScale) { return pos.field_1351 + height * heightScale; }
    public float method_5751() { return height * 0.85F; }
    public class_243 method_33571() { return pos.method_1031(0, method_5751(), 0); }

    public class_238 method_5829() {
        double half = width / 2.0;
        return new class_238(pos.field_1352 - half, pos.field_1351, pos.field_1350 - half, pos.field_1352 + half, pos.field_1351 + height, pos.field_1350 + half);
    }

    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }

    /**
     * The tickDelta is ignored; Minecraft interpolates yaw and pitch with it.
     */
    public class_243 method_5828(float tickDelta) {
        double p = Math.toRadians(pitch), y = Math.toRadians(-yaw);
        return new class_243(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    public int method_20802() { return fireTicks; }
    public void method_20803(int fireTicks) { this.fireTicks = fireTicks; }
    public boolean method_5643(class_1282 source, float amount) { return false; }

    public void method_5773() {
        field_6012++;
        // Moves by the full velocity each tick with no gravity, drag or collision, unlike
        // Minecraft's movement.
        pos = pos.method_1019(velocity);
        if (field_6008 > 0) field_6008--;
        if (fireTicks > 0) fireTicks--;
    }
}
