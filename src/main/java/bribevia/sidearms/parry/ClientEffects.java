/*
 * Keeps static screen-shake and FOV-boost state; triggerShake sets the shake, and each tick()
 * counts it down and decays the boost.
 */
package bribevia.sidearms.parry;

public class ClientEffects {
	public static int shakeTime = 0;
	public static float shakeStrength = 0f;

	public static float fovBoost = 0f;

	public static void triggerShake(int ticks, float strength) {
		shakeTime = ticks;
		shakeStrength = strength;
	}

	public static void tick() {
		if (shakeTime > 0) shakeTime--;

		// decay FOV boost
		fovBoost *= 0.6f; // fast-ish decay
		// Snaps to zero so the repeated 0.6 multiply actually ends.
		if (fovBoost < 0.01f) fovBoost = 0f;
	}
}
