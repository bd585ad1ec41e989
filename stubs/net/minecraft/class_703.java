// Stand-in for Minecraft's Particle: position, motion, age, death.
package net.minecraft;

import java.util.Random;

public abstract class class_703 {
    protected final Random field_3840 = new Random();
    protected class_243 pos, velocity;
    protected int field_3847 = (int) (4.0F / (field_3840.nextFloat() * 0.9F + 0.1F));
    protected int field_3866;
    protected float field_28786 = 0.98F;
    protected float field_3844;
    protected boolean field_3843;

    protected class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        pos = new class_243(x, y, z);
        velocity = new class_243(velocityX, velocityY, velocityZ);
    }

    public void method_3070() {
        if (field_3866++ >= field_3847) {
            method_3085();
            return;
        }
        velocity = velocity.method_1031(0, -0.04 * field_3844, 0);
        // Moves without block collision, while a colliding particle in the game stops at blocks
        // and damps horizontal speed by 0.7 on the ground.
        pos = pos.method_1019(velocity);
        velocity = velocity.method_1021(field_28786);
    }

    public abstract void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta);

    public abstract class_3999 method_18122();

    // The stand-in world has no light: unlit unless a particle says otherwise.
    protected int method_3068(float tint) { return 0; }
    public void method_3085() { field_3843 = true; }
    public boolean method_3086() { return !field_3843; }
}
