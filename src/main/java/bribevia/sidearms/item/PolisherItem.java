/*
 * A tool held in one hand that polishes the weapon in the other hand. Use starts only when the
 * other hand holds one of three item types and that stack's polish count is below MAX. When use
 * finishes, the other hand is checked again. If it still holds one of those types, a sound plays,
 * one polish is added and the polisher takes one damage. A cooldown is set either way. The count
 * lives in the POLISH_AMOUNT component, and the player attack mixin spends it.
 */
package bribevia.sidearms.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9362;

public class PolisherItem extends class_1792 {

    /**
     * Number of ticks the use lasts before the finish method runs.
     */
    private static final int USE_TIME = 5;
    /**
     * Cooldown in ticks, applied after every finished use, even when nothing was polished.
     */
    private static final int COOLDOWN = 30;
    /**
     * The polish cap. The player mixin also divides by it to scale the attack sound volume.
     */
    public static final int MAX = 5;

    public PolisherItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_42717;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return USE_TIME;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        class_1268 otherHand = getOtherHand(hand);
        class_1792 otherItem = user.method_5998(otherHand).method_7909();

        // If this check fails, use never starts, so no cooldown is set and no durability is lost.
        if(otherItem instanceof class_1829 || otherItem instanceof class_1743 || otherItem instanceof class_9362) {
            class_1799 otherStack = user.method_5998(otherHand);
            if(getStacks(otherStack) < MAX) {
                user.method_6019(hand);
                return class_1271.method_22428(stack);
            }
        }

        return class_1271.method_22431(stack);
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Reads the other hand again at finish time, so switching weapons mid-use polishes the one
        // held then.
        class_1799 otherStack = user.method_5998(getOtherHand(user.method_6058()));
        class_1792 otherItem = otherStack.method_7909();

        if(otherItem instanceof class_1829 || otherItem instanceof class_1743 || otherItem instanceof class_9362) {
            world.method_55116(user, class_3417.field_16865, class_3419.field_15248, 0.6F, 2.0F);
            addStack(otherStack);
            // Damages the polisher in the equipment slot that matches the hand it is used from.
            stack.method_7970(1, user, user.method_6058() == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
        }

        SetCooldown(user);

        return stack;
    }

    private void SetCooldown(class_1309 user) {
        if(user instanceof class_1657 player) {
            player.method_7357().method_7906(this, COOLDOWN);
        }
    }

    private static class_1268 getOtherHand(class_1268 hand) {
        return hand == class_1268.field_5808 ? class_1268.field_5810 : class_1268.field_5808;
    }

    public static int getStacks(class_1799 stack) {
        return stack.method_57825(ModComponents.POLISH_AMOUNT, 0);
    }

    public static void addStack(class_1799 stack) {
        int current = getStacks(stack);
        // At MAX the call does nothing, which keeps the count in 0..MAX. For example, 4 becomes 5
        // and 5 stays 5.
        if (current < MAX) {
            stack.method_57379(ModComponents.POLISH_AMOUNT, current + 1);
        }
    }
}
