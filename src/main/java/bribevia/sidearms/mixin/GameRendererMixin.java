package bribevia.sidearms.mixin;

import bribevia.sidearms.parry.ClientEffects;

import net.minecraft.class_4184;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Adds the parry FOV boost, which ClientEffects sets on a parry and decays each tick, to the FOV.
 */
@Mixin(class_757.class)
public class GameRendererMixin {

    @Inject(method = "getFov", at = @At("RETURN"), cancellable = true)
    private void addParryBoost(class_4184 camera, float tickDelta, boolean changingFov, CallbackInfoReturnable<Double> cir) {
        // Injected at RETURN so the boost is added after vanilla has worked out the FOV; a zero
        // boost leaves it unchanged.
        cir.setReturnValue(cir.getReturnValue() + ClientEffects.fovBoost);
    }
}
