// Stand-in for Minecraft's ClampedModelPredicateProvider.
package net.minecraft;

/**
 * No clamping method here; the game's interface also clamps results to 0 through 1.
 */
@FunctionalInterface
public interface class_6395 {
    float unclampedCall(class_1799 stack, class_638 world, class_1309 entity, int seed);
}
