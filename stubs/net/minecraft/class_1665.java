// Stand-in for Minecraft's PersistentProjectileEntity: a player owner may pick it up.
package net.minecraft;

public abstract class class_1665 extends class_1676 {
    public class_1666 field_7572 = class_1666.field_7592;

    protected class_1665(class_1937 world, float width, float height) { super(world, width, height); }

    public void method_7432(class_1297 owner) {
        super.method_7432(owner);
        if (owner instanceof class_1657 && field_7572 == class_1666.field_7592) field_7572 = class_1666.field_7593;
    }

    public enum class_1666 {
        field_7592, field_7593
    }
}
