/*
 * Adds polish bonus damage to player attacks and lets every shield-type item count in shield
 * damage handling. Around the damage call in attack, the main-hand stack's whole POLISH_AMOUNT is
 * removed and added to the damage. On the server, it also spawns particles and plays a sound whose
 * volume grows with the polish count. The damageShield wrap widens the item check there to any
 * shield subclass.
 */
package bribevia.sidearms.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import bribevia.sidearms.ModParticles;
import bribevia.sidearms.item.ModComponents;
import bribevia.sidearms.item.PolisherItem;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1819;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1657.class)
public class PlayerEntityMixin {

    @WrapOperation(
            method = "attack",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/entity/Entity;damage(Lnet/minecraft/entity/damage/DamageSource;F)Z"
            )
    )
    private boolean wrapDamage(
            class_1297 target,
            class_1282 source,
            float amount,
            Operation<Boolean> original
    ) {
        class_1657 player = (class_1657) (Object) this;
        class_1799 stack = player.method_6047();
        int extraDmg = stack.method_57825(ModComponents.POLISH_AMOUNT, 0);

        if (extraDmg > 0) {

            // The whole count is removed before the damage call, so it is spent even if that hit
            // then fails.
            stack.method_57381(ModComponents.POLISH_AMOUNT);

            // Example: a base hit of 7 with 3 polish becomes 10.
            float newDamage = amount + extraDmg;

            class_238 box = target.method_5829();
            if (target.method_37908() instanceof class_3218 serverWorld) {
                // Spawns 10 particles per polish point at mid-height, spread by half the box size
                // on each axis. For example, 3 polish gives 30 particles.
                serverWorld.method_14199(
                        ModParticles.POLISHED_ATTACK,
                        target.method_23317(),
                        target.method_23323(0.5),
                        target.method_23321(),
                        extraDmg * 10,
                        box.method_17939() * 0.5,
                        box.method_17940() * 0.5,
                        box.method_17941() * 0.5,
                        0.1
                );

                // Volume is (polish / MAX) * 0.5, so 5 polish plays at 0.5 and 1 polish at 0.1.
                serverWorld.method_43129(
                        null,
                        target,
                        class_3417.field_14706,
                        class_3419.field_15248,
                        (extraDmg / (float) PolisherItem.MAX) * 0.5f,
                        0.5f
                );
            }


            return original.call(target, source, newDamage);
        }

        return original.call(target, source, amount);
    }

    @WrapOperation(
            method = "damageShield",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/item/ItemStack;isOf(Lnet/minecraft/item/Item;)Z"
            )
    )
    private boolean allowAllShields(class_1799 stack, class_1792 item, Operation<Boolean> original) {
        // Any shield subclass passes this check. Other items fall back to the original comparison.
        return stack.method_7909() instanceof class_1819 || original.call(stack, item);
    }

}
