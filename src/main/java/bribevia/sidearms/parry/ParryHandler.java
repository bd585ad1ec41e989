package bribevia.sidearms.parry;

import bribevia.sidearms.ModParticles;
import bribevia.sidearms.enchantment.ModEnchantments;
import bribevia.sidearms.item.ModItems;
import bribevia.sidearms.item.ReflectorItem;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;

public class ParryHandler {
	public static void TryProjectileParry(class_1676 projectile, class_1657 player) {
		final class_1937 world = projectile.method_37908();

		if (world.field_9236) {
			return;
		}

		// Check if the projectile's box, moved along its velocity, intersects with the player box
		class_243 velocity = projectile.method_18798();  // gets vec3d of projectile velocity
		// The box grows by the velocity plus 0.2 blocks along its direction, so a fast projectile
		// that would pass through the player in one tick still counts.
		class_238 intersectBox = projectile.method_5829().method_18804(velocity.method_1019(velocity.method_1029().method_1021(0.2)));

		if (!(intersectBox.method_994(player.method_5829()))) {
			return; // exit if no intersect
		}

		// Get players active item and confirm it's the shield
		final class_1799 playerItem = player.method_6030();
		if (!playerItem.method_31574(ModItems.REFLECTOR)) {
			return;
		}

		// Confirm the projectiles direction
		final class_243 incomingDirection = projectile.method_19538().method_1020(player.method_33571()).method_1029();
		final class_243 lookDirection = player.method_5828(1.0F);
		// Dot of two unit vectors: below 0.2 (about 78 degrees off the look) the projectile is
		// treated as coming from the side or behind and is not parried.
		if (lookDirection.method_1026(incomingDirection) < 0.2) {
			return;
		}

		ParryProjectile(projectile, player);
	}

	private static int parriesThisTick = 0;
	private static long currentTick = 0;

	public static void ParryProjectile(class_1297 parried, class_1657 player) {

		class_1937 world = player.method_37908();
		if (!(world instanceof class_3218 serverWorld)) return;

		class_243 look = player.method_5828(1.0F);

		boolean isLiving = parried instanceof class_1309;

		class_1297 attacker = parried instanceof class_1676 projectileEntity ? projectileEntity.method_24921() : null;
		if (attacker != null) {
			class_243 toAttacker = attacker.method_33571().method_1020(player.method_33571()).method_1029();
			double dot = look.method_1026(toAttacker);
			// Only when the look lies within this cone of the shooter does the return shot bend
			// toward them.
			final double cutoff = 0.9; // 25 degrees
			if (dot > cutoff) {
				// Maps dot 0.9..1.0 to 0..1; e.g. dot 0.95 gives t 0.5, squared to 0.25, so a
				// quarter of the blend points at the shooter.
				double t = (dot - cutoff) / (1.0 - cutoff);
				t = class_3532.method_15350(t, 0.0, 1.0);
				t *= t; // smooth curve

				look = look.method_1021(1.0 - t)
						.method_1019(toAttacker.method_1021(t))
						.method_1029();
			}
		}

		long currentServerTick = world.method_8510();
		// The counter resets on the first parry of each new world tick; it is shared across all
		// players and worlds.
		if (currentServerTick != currentTick) {
			parriesThisTick = 0;
		}
		currentTick = currentServerTick;
		// Only the first four parries in a tick play sound, particles and the packet, which caps
		// effect spam; the deflection itself always runs.
		boolean doEffects = parriesThisTick < 4;
		parriesThisTick++;

		// The pickup rule is saved before the owner is changed because the owner call overwrites
		// it.
		class_1665.class_1666 originalPermission = class_1665.class_1666.field_7592;
		if (parried instanceof class_1665 persistentProjectileEntity) {
			originalPermission = persistentProjectileEntity.field_7572;
		}

		// Living entities are knocked back slower than projectiles.
		parried.method_18799(look.method_1021(isLiving ? 1.5 : 2.5));

		parried.field_6007 = true;
		if (parried instanceof class_1676 projectileEntity) {
			projectileEntity.method_7432(player);
			// setting the projectile owner sets the pickupType = ALLOWED, this is bad for arrows, let's set it back
			if (projectileEntity instanceof class_1665 persistentProjectileEntity) {
				persistentProjectileEntity.field_7572 = originalPermission;
			}
		}

		class_243 newParriedLocation = player.method_33571().method_1019(look.method_1021(1.5));
		// Moved 1.5 blocks ahead of the eyes so the deflected entity does not immediately hit the
		// player again.
		parried.method_33574(newParriedLocation);

		//now the final location is set, account for enchantments
		class_1799 item = player.method_6030(); // should be shield

		// Ignition: sets the parried entity on fire
		if (ModEnchantments.getLevel(ModEnchantments.IGNITION, item, world) > 0) {
			parried.method_20803(100); // 100 ticks of fire
		}

		if (doEffects) {
			// PARRY SOUNDS
			serverWorld.method_43129(
					null,
					player,
					class_3417.field_15016,
					class_3419.field_15248,
					0.75F,
					1.5F
			);
			serverWorld.method_43129(
					null,
					player,
					class_3417.field_14785,
					class_3419.field_15248,
					0.30F,
					2f
			);
			// PARTICLES
			serverWorld.method_14199(ModParticles.PARRY, // ParticleEffect
					newParriedLocation.field_1352,       // x
					newParriedLocation.field_1351,       // y
					newParriedLocation.field_1350,       // z
					1,                         // count
					0,                         // deltaX
					0,                         // deltaY
					0,                         // deltaZ
					0                          // speed
			);

			// CLIENT VISUAL

			if (player instanceof class_3222 serverPlayer) {
				// Send visual effect packet (client-side)
				ServerPlayNetworking.send(serverPlayer, new ParryPayload());
			}
		}

		// Damage the shield (1 durability)
		class_1304 slot = player.method_6058() == class_1268.field_5808
				? class_1304.field_6173
				: class_1304.field_6171;

		item.method_7970(1, player, slot);

		// check for reflex enchant
		if (ModEnchantments.getLevel(ModEnchantments.REFLEX, item, world) <= 0) {
			// Without Reflex the parry ends the block and starts the short success cooldown; with it
			// the block is extended.
			player.method_7357().method_7906(ModItems.REFLECTOR, ReflectorItem.SUCCESS_COOLDOWN);
			player.method_6021();
		}
		else {
			ReflectorItem.extendBlock(item, true);
		}
	}
}
