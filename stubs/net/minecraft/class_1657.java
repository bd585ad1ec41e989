// Stand-in for Minecraft's PlayerEntity: cooldowns, the held stacks' inventory ticks, attacks and shield wear.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private final class_1796 itemCooldownManager = new class_1796();

    protected class_1657(class_1937 world) { super(world, 0.6F, 1.8F); }
    public class_1796 method_7357() { return itemCooldownManager; }
    public float method_5751() { return 1.62F; }

    // The stand-in has no attributes: every attack deals the bare hand's 1.
    public void method_7324(class_1297 target) { target.method_5643(method_48923().method_48802(this), 1.0F); }

    protected void method_6056(float amount) {
        if (method_6030().method_31574(class_1802.field_8255) && amount >= 3.0F) {
            class_1304 slot = method_6058() == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171;
            // A shield broken here only drops to count 0; Minecraft also empties the hand.
            method_6030().method_7970(1 + class_3532.method_15375(amount), this, slot);
        }
    }

    public void method_5773() {
        // Cooldowns count down first, so one set during this tick keeps its full length.
        itemCooldownManager.method_7903();
        super.method_5773();
        class_1799 main = method_6047(), off = method_5998(class_1268.field_5810);
        main.method_7909().method_7888(main, method_37908(), this, 0, true);
        off.method_7909().method_7888(off, method_37908(), this, 40, false);
    }
}
