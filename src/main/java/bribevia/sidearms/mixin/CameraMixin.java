/*
 * Shakes the camera. After each camera update, while ClientEffects.shakeTime is positive, it
 * shifts the camera position by random world X and Y offsets, each between -strength/2 and
 * +strength/2. For example, a strength of 0.4 gives offsets in -0.2..0.2. Z is left unchanged.
 */
package bribevia.sidearms.mixin;

import bribevia.sidearms.parry.ClientEffects;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_243;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4184.class)
public abstract class CameraMixin {
    @Shadow protected abstract void method_19322(class_243 pos);

    @Inject(method = "update", at = @At("TAIL"))
    private void applyShake(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta, CallbackInfo ci) {
        if (ClientEffects.shakeTime > 0) {
            float strength = ClientEffects.shakeStrength;

            double offsetX = (Math.random() - 0.5) * strength;
            double offsetY = (Math.random() - 0.5) * strength;

            class_4184 self = (class_4184)(Object)this;
            // The offset is added to the position the update just computed, so the shake never
            // builds up across frames.
            class_243 newPos = self.method_19326().method_1031(offsetX, offsetY, 0);

            method_19322(newPos);
        }
    }
}
