/*
 * Subclass of class_1887 that fixes the class_1886 argument, takes weight and slots from its
 * caller, and accepts only stacks of the ModItems.REFLECTOR item.
 */
package bribevia.sidearms.enchantment;

import bribevia.sidearms.item.ModItems;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class ReflectorEnchantment extends class_1887
{
    /**
     * Protected, so it can only be called from this package or a subclass.
     */
    protected ReflectorEnchantment(class_1887.class_1888 weight, class_1304... slotTypes)
    {
        super(weight, class_1886.field_9082, slotTypes);
    }


    @Override
    public boolean method_8192(class_1799 stack)
    {
        // Only a stack matching ModItems.REFLECTOR passes; any other item returns false.
        return stack.method_31574(ModItems.REFLECTOR);
    }
}
