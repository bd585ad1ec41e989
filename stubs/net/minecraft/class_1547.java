// Stand-in for Minecraft's AbstractSkeletonEntity.
package net.minecraft;

public class class_1547 extends class_1309 {
    public class_1547(class_1937 world) { super(world, 0.6F, 1.99F); }
}
