// Stand-in for Minecraft's ClientWorld: makes particles with their registered factories and ticks them until dead.
package net.minecraft;

import java.util.*;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

public class class_638 extends class_1937 {
    public final List<class_703> particles = new ArrayList<>();

    public class_638() { super(true, new class_5455()); }

    public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        // Unlike the game, a missing factory throws here, and distant particles are not culled.
        class_707<class_2394> factory = (class_707<class_2394>) ParticleFactoryRegistry.getInstance().get(parameters.method_10295());
        class_703 particle = factory.method_3090(parameters, this, x, y, z, velocityX, velocityY, velocityZ);
        if (particle != null) particles.add(particle);
    }

    public void tickParticles() {
        particles.forEach(class_703::method_3070);
        particles.removeIf(particle -> !particle.method_3086());
    }
}
