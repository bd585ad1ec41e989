/*
 * Changes how players take hits. A hit on a player using the reflector is cancelled if it comes
 * from a living attacker whose box width plus depth is at most 1.25. ParryHandler is then called,
 * and the attacker takes damage credited to the player. For other blocking items, each block is
 * timed from the last setCurrentHand call and compared with that item's perfect window from
 * ShieldDataLoader, which picks a cooldown. The cactus shield also hurts attackers. The gold
 * shield counts as blocking as soon as it is in block use.
 */
package bribevia.sidearms.mixin;

import bribevia.sidearms.data.ShieldData;
import bribevia.sidearms.data.ShieldDataLoader;
import bribevia.sidearms.item.ModItems;
import bribevia.sidearms.parry.DelayedActions;
import bribevia.sidearms.parry.ParryHandler;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = class_1309.class, priority = 900)
public abstract class LivingEntityMixin {
    /**
     * The player's age tick when they last started using an item, or when they last made a
     * zero-cooldown block. The starting value of -100 means a block before any recorded raise gets
     * a long use duration.
     */
    @Unique private int shieldRaiseTick = -100;

    @Inject(method = "damage", at = @At("HEAD"), cancellable = true)
    private void damage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1309 self = (class_1309) (Object) this;

        if (!(self instanceof class_1657 player)) return;

        class_1297 attacker = source.method_5526();
        if (attacker == null) return;
        if (!(attacker instanceof class_1309)) return;

        // Attackers with a large footprint (box X + Z) can't be reflected
        if((attacker.method_5829().method_17939() + attacker.method_5829().method_17941()) > 1.25) return;

        class_1799 active = player.method_6030();
        if (active.method_31574(ModItems.REFLECTOR)) {
            ParryHandler.ParryProjectile(attacker, player);

            // Reflected damage is the incoming amount minus 1 if it exceeds 1.5, otherwise 0.5.
            // For example, 6 gives 5 and 1 gives 0.5.
            attacker.method_5643(attacker.method_48923().method_48802(player), amount > 1.5f ? amount - 1.0f : 0.5f);
            // Cancelling at HEAD skips the rest of the player's damage handling for this hit.
            cir.cancel();
        }
    }


    @Inject(method = "setCurrentHand", at = @At("HEAD"))
    private void onStartUsingItem(class_1268 hand, CallbackInfo ci) {
        class_1309 self = (class_1309) (Object) this;
        if (!(self instanceof class_1657 player)) return;

        // Recorded for every item the player starts using, not just shields.
        shieldRaiseTick = player.field_6012;
    }


    @Inject(method = "blockedByShield", at = @At("RETURN"), cancellable = true)
    private void onShieldBlock(class_1282 source, CallbackInfoReturnable<Boolean> cir) {
        class_1309 self = (class_1309) (Object) this;
        if (!(self instanceof class_1657 player)) return;

        // Only hits that the base logic already counted as blocked are reworked.
        if (!cir.getReturnValue()) return;

        class_1799 active = player.method_6030();
        int useDuration = player.field_6012 - shieldRaiseTick;

        if (active.method_31574(ModItems.REFLECTOR)) {
            // The reflector never counts as a shield block, so hits it did not reflect are not
            // blocked.
            cir.setReturnValue(false);
        } else {
            // A blocking item that is on cooldown does not block.
            if (player.method_7357().method_7904(active.method_7909())) {
                cir.setReturnValue(false);
                return;
            }

            class_2960 id = class_7923.field_41178.method_10221(active.method_7909());
            ShieldData data = ShieldDataLoader.getOrDefault(id);
            // Example: raised at tick 100 and hit at tick 103 gives a duration of 3, which is
            // perfect when perfectWindow is at least 3.
            boolean perfect = useDuration <= data.perfectWindow;

            if (perfect) {
                self.method_5770().method_43129(null, self, class_3417.field_14785, class_3419.field_15248, 0.25F, 2.0F);
            }

            if (active.method_31574(ModItems.CACTUS_SHIELD)) {
                class_1297 attacker = source.method_5526();
                if (attacker != null) {
                    // Deals a flat 3 to any attacker entity, credited to the player, whether or
                    // not the block was perfect.
                    attacker.method_5643(attacker.method_48923().method_48802(player), 3.0f);
                }
            }

            int cooldown = perfect ? data.perfectCooldown : data.normalCooldown;
            // A positive cooldown drops the item through DelayedActions and locks it. A zero
            // cooldown instead restarts the timer, so the next hit can be perfect again.
            if (cooldown > 0) {
                DelayedActions.scheduleStopUsing(player);
                player.method_7357().method_7906(active.method_7909(), cooldown);
            } else {
                shieldRaiseTick = player.field_6012;
            }
        }
    }

    @Inject(method = "isBlocking", at = @At("RETURN"), cancellable = true)
    private void bypassShieldWarmup(CallbackInfoReturnable<Boolean> cir) {
        class_1309 self = (class_1309) (Object) this;
        class_1799 active = self.method_6030();

        if (active.method_31574(ModItems.GOLD_SHIELD)) {
            if (!cir.getReturnValue()) {
                // Reports blocking as soon as the gold shield is in block use, even where the base
                // check still returned false.
                if (self.method_6115() && !active.method_7960() && active.method_7909().method_7853(active) == class_1839.field_8949) {
                    cir.setReturnValue(true);
                }
            }
        }
    }

}
