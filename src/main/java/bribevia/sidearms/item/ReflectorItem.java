/*
 * A parry item that is held up in use for a short window. A fresh use clears the stack's
 * EXTEND_BLOCK flag. Each inventory tick, it ends the player's use once use time reaches WINDOW,
 * plus WINDOW_EXTENSION if the flag is set. However use ends, by finishing or by release, the
 * cooldown is SUCCESS_COOLDOWN when the flag is set and FAIL_COOLDOWN otherwise.
 */
package bribevia.sidearms.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;

public class ReflectorItem extends class_1792 {
    public static int SUCCESS_COOLDOWN = 10;
    public static int FAIL_COOLDOWN = 40;
    /**
     * Base ticks of use before the inventory tick forces release: 5 ticks, or 15 with the
     * extension.
     */
    public static int WINDOW = 5;
    public static int WINDOW_EXTENSION = 10;

    private static int getExtension(class_1799 stack) {
        return stack.method_57825(ModComponents.EXTEND_BLOCK, false) ? WINDOW_EXTENSION : 0;
    }
    public static void extendBlock(class_1799 stack, boolean value) {
        stack.method_57379(ModComponents.EXTEND_BLOCK, value);
    }

    public ReflectorItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8949;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // The limit covers the full extended window of 15 ticks. The inventory-tick cut-off
        // decides the real length of an unextended use.
        return WINDOW + WINDOW_EXTENSION;
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        super.method_7888(stack, world, entity, slot, selected);

        if((entity instanceof class_1657 player)) {
            // Acts only while this exact stack is the one in use.
            if(player.method_6030() != stack) return;
            if(player.method_6048() >= WINDOW + getExtension(stack)) player.method_6075();
        }
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // A use that starts fresh clears the flag, so a flag set during an earlier use does not
        // carry over. Using again while already active keeps it.
        if(user.method_6030() != stack) extendBlock(stack, false);

        user.method_6019(hand);
        return class_1271.method_22428(stack);
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        if(user instanceof class_1657 player) {
            player.method_7357().method_7906(this, getExtension(stack) > 0 ? SUCCESS_COOLDOWN : FAIL_COOLDOWN);
        }
        return super.method_7861(stack, world, user);
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        super.method_7840(stack, world, user, remainingUseTicks);
        if(user instanceof class_1657 player) {
            // Same cooldown choice as the finish path, so releasing early is judged by the flag in
            // the same way.
            player.method_7357().method_7906(this, getExtension(stack) > 0 ? SUCCESS_COOLDOWN : FAIL_COOLDOWN);
        }
    }

    @Override
    public boolean method_7870(class_1799 stack) {
        return true;
    }

    @Override
    public int method_7837() {
        return 20;
    }
}
