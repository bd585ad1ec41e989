/*
 * Adds a tooltip line to any item stack whose POLISH_AMOUNT is positive. The line is a translated
 * text that shows the count as a red "+N", with gray styling applied to the whole line. It is
 * injected at the end of tooltip building, so the line comes after the others.
 */
package bribevia.sidearms.mixin;

import java.util.List;

import bribevia.sidearms.item.ModComponents;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public class ItemStackMixin {

    @Inject(method = "getTooltip", at = @At("TAIL"))
    private void addExtraDamageTooltip(class_1792.class_9635 context, class_1657 player, class_1836 type, CallbackInfoReturnable<List<class_2561>> cir) {
        class_1799 stack = (class_1799) (Object) this;

        int extra = stack.method_57825(ModComponents.POLISH_AMOUNT, 0);
        // Stacks without the component read 0, and they get no line, just like stacks with a count
        // of zero.
        if (extra > 0) {
            cir.getReturnValue().add(
                    class_2561.method_43469("item.sidearms.polisher.tooltip", class_2561.method_43470("+" + extra).method_27692(class_124.field_1061))
                            .method_27692(class_124.field_1080));
        }
    }
}
