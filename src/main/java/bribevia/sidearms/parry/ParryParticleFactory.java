/*
 * Creates a ParryParticle at the requested position for each spawn call and passes it the sprite
 * provider given at construction; the incoming velocity and parameters are ignored.
 */
package bribevia.sidearms.parry;

import net.minecraft.class_2400;
import net.minecraft.class_4002;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.jetbrains.annotations.Nullable;

public class ParryParticleFactory implements class_707<class_2400> {
	private final class_4002 spriteProvider;

	/**
	 * Every particle this factory creates shares this one provider.
	 */
	public ParryParticleFactory(class_4002 spriteProvider) {
		this.spriteProvider = spriteProvider;
	}

	@Nullable
	@Override
	public class_703 method_3090(class_2400 parameters, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		ParryParticle particle = new ParryParticle(world, x, y, z, spriteProvider);
		particle.method_18140(spriteProvider);
		return particle;
	}
}
