/*
 * Holds one shared identifier, sidearms:parry_effect, built from the mod id.
 */
package bribevia.sidearms;

import net.minecraft.class_2960;

public class SidearmsNetworking {

    public static final class_2960 PARRY_EFFECT =
            class_2960.method_60655(Sidearms.MOD_ID, "parry_effect");

}
