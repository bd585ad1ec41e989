/*
 * Declares registry keys for two enchantments, reflex and ignition, whose definitions bootstrap
 * builds at data-generation time, both limited to items in the sidearms:enchantable/reflector tag.
 * getLevel is the runtime side: it resolves a key through the world's registries and reads that
 * enchantment's level on a stack.
 */
package bribevia.sidearms.enchantment;

import bribevia.sidearms.Sidearms;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7871;
import net.minecraft.class_7891;
import net.minecraft.class_7924;
import net.minecraft.class_9274;

public class ModEnchantments {

    public static final class_5321<class_1887> REFLEX = class_5321.method_29179(class_7924.field_41265,class_2960.method_60655(Sidearms.MOD_ID, "reflex"));
    public static final class_5321<class_1887> IGNITION = class_5321.method_29179(class_7924.field_41265,class_2960.method_60655(Sidearms.MOD_ID, "ignition"));
    private static final class_6862<class_1792> REFLECTOR_TAG =
            class_6862.method_40092(class_7924.field_41197, class_2960.method_60655(Sidearms.MOD_ID, "enchantable/reflector"));

    public static void bootstrap(class_7891<class_1887> registerable) {
        registerable.method_46799(class_7924.field_41265);
        // The tag is resolved through this item lookup, so which items accept these enchantments
        // depends on the tag's contents, not on code.
        class_7871<class_1792> items = registerable.method_46799(class_7924.field_41197);
        register(registerable, REFLEX, class_1887.method_60030(
                class_1887.method_58442(
                        items.method_46735(REFLECTOR_TAG),
                        5,
                        1,
                        class_1887.method_58441(5, 7),
                        class_1887.method_58441(25, 9),
                        2,
                        new class_9274[]{class_9274.field_49218}
                )
        ));
        // Uses the same arguments as REFLEX, value for value; changing one definition does not
        // change the other.
        register(registerable, IGNITION, class_1887.method_60030(
                class_1887.method_58442(
                        items.method_46735(REFLECTOR_TAG),
                        5,
                        1,
                        class_1887.method_58441(5, 7),
                        class_1887.method_58441(25, 9),
                        2,
                        new class_9274[]{class_9274.field_49218})
        ));
    }

    private static void register(class_7891<class_1887> registry, class_5321<class_1887> key, class_1887.class_9700 builder) {
        // Each definition is built with its key's own identifier, so the stored definition and its
        // key always match.
        registry.method_46838(key, builder.method_60060(key.method_29177()));
    }

    public static int getLevel(class_5321<class_1887> enchantment, class_1799 item, class_1937 world) {
        // When the world's registry has no entry under this key, the Optional is empty and
        // getLevel returns 0 whatever the stack holds.
        return world.method_30349()
                .method_30530(class_7924.field_41265)
                .method_40264(enchantment)
                .map(entry -> class_1890.method_8225(entry, item))
                .orElse(0);
    }
}
