// Stand-in for Minecraft's BillboardParticle.
package net.minecraft;

public abstract class class_3940 extends class_703 {
    protected float field_17867 = 0.1F * (field_3840.nextFloat() * 0.5F + 0.5F) * 2.0F;

    protected class_3940(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) { super(world, x, y, z, velocityX, velocityY, velocityZ); }

    // No renderer in the stand-in: nothing to build.
    public void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta) {}
}
