// Stand-in for Minecraft's ZombieEntity.
package net.minecraft;

public class class_1642 extends class_1309 {
    public class_1642(class_1937 world) { super(world, 0.6F, 1.95F); }
}
