/*
 * A shield variant whose repair check accepts only stacks of one fixed item as the repair
 * ingredient.
 */
package bribevia.sidearms.item;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1819;

public class CactusShieldItem extends class_1819 {

    public CactusShieldItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return ingredient.method_31574(class_1802.field_17520);
    }
}
