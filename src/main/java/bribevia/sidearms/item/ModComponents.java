/*
 * Registers two item-stack data components under the sidearms namespace. One is a boolean flag
 * that the reflector reads to lengthen its block window. The other is an integer polish count that
 * the polisher writes and the player attack mixin spends.
 */
package bribevia.sidearms.item;

import com.mojang.serialization.Codec;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

public class ModComponents {

    public static final class_9331<Boolean> EXTEND_BLOCK =
            class_2378.method_10230(
                    class_7923.field_49658,
                    class_2960.method_60655("sidearms", "extend_block"),
                    class_9331.<Boolean>method_57873().method_57881(Codec.BOOL).method_57880()
            );

    public static final class_9331<Integer> POLISH_AMOUNT =
            class_2378.method_10230(
                    class_7923.field_49658,
                    class_2960.method_60655("sidearms", "polish_amount"),
                    class_9331.<Integer>method_57873().method_57881(Codec.INT).method_57880()
            );

    /**
     * Calling this loads the class, which runs the static registrations above.
     */
    public static void register() {}
}
