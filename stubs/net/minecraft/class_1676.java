// Stand-in for Minecraft's ProjectileEntity.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    /**
     * Held as a plain reference; Minecraft also stores the owner's UUID to find it again after
     * loading.
     */
    private class_1297 owner;

    protected class_1676(class_1937 world, float width, float height) { super(world, width, height); }
    public class_1297 method_24921() { return owner; }
    public void method_7432(class_1297 owner) { this.owner = owner; }
}
