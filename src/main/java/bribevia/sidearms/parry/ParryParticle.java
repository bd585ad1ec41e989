/*
 * Draws a brief fixed-size, motionless parry flash. The constructor sets a four-tick lifetime, and
 * each tick removes the particle once field_3866 reaches that lifetime and reapplies the stored
 * sprite provider.
 */
package bribevia.sidearms.parry;

import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_638;

public class ParryParticle extends class_4003 {
	private final class_4002 sprites;

	protected ParryParticle(class_638 world, double x, double y, double z, class_4002 sprites) {
		super(world, x, y, z, 0.0, 0.0, 0.0);

		this.sprites = sprites;

		this.field_3847 = 4;          // lifetime in ticks
		this.field_17867 = 0.65f;          // can adjust visual size
		this.field_28786 = 0.0f;
		this.field_3844 = 0.0f;

		this.method_18142(sprites);
	}

	@Override
	public void method_3070() {
		super.method_3070();
		// Remove once the max age is reached
		if (this.field_3866 >= this.field_3847) {
			this.method_3085();
		}

		// Repeats the constructor's method_18142 call with the same provider on every tick.
		this.method_18142(this.sprites);
	}

	@Override
	public void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta) {
		super.method_3074(vertexConsumer, camera, tickDelta);
	}

	public class_3999 method_18122() {
		return class_3999.field_17828;
	}

	protected int method_3068(float tint) {
		return 0xF000F0; // fullbright to guarantee visibility
	}

}
