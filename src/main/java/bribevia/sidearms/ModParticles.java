/*
 * Creates two simple particle types as static fields, and Register adds each one to the particle
 * registry under the mod's namespace as sidearms:parry and sidearms:polished_attack. These same
 * objects are the ones the client later attaches factories to.
 */
package bribevia.sidearms;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModParticles {

    public static final class_2400 PARRY = FabricParticleTypes.simple();
    public static final class_2400 POLISHED_ATTACK = FabricParticleTypes.simple();

    public static void Register() {

        class_2378.method_10230(
                class_7923.field_41180,
                class_2960.method_60655(Sidearms.MOD_ID, "parry"),
                PARRY
        );

        class_2378.method_10230(
                class_7923.field_41180,
                class_2960.method_60655(Sidearms.MOD_ID, "polished_attack"),
                POLISHED_ATTACK
        );

    }
}
