// Stand-in for Minecraft's SpriteBillboardParticle.
package net.minecraft;

public abstract class class_4003 extends class_3940 {
    protected class_1058 field_17886;

    protected class_4003(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) { super(world, x, y, z, velocityX, velocityY, velocityZ); }
    public void method_18140(class_4002 spriteProvider) { field_17886 = spriteProvider.method_18139(field_3840); }
    public void method_18142(class_4002 spriteProvider) { if (!field_3843) field_17886 = spriteProvider.method_18138(field_3866, field_3847); }
}
