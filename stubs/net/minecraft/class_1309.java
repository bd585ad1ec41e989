// Stand-in for Minecraft's LivingEntity: health, two hands, the item in use, shield blocking.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    private float health = 20.0F;
    private final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};
    private class_1268 activeHand = class_1268.field_5808;
    protected class_1799 field_6277 = class_1799.field_8037;
    protected int field_6222;

    protected class_1309(class_1937 world, float width, float height) { super(world, width, height); }
    public float method_6032() { return health; }
    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
    public void method_6122(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }
    public class_1799 method_6047() { return hands[0]; }

    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (stack.method_7960() || method_6115()) return;
        field_6277 = stack;
        field_6222 = stack.method_7909().method_7881(stack, this);
        activeHand = hand;
    }

    public class_1799 method_6030() { return field_6277; }
    public boolean method_6115() { return !field_6277.method_7960(); }
    public class_1268 method_6058() { return activeHand; }
    public int method_6048() { return method_6115() ? field_6277.method_7909().method_7881(field_6277, this) - field_6222 : 0; }

    public void method_6075() {
        if (method_6115()) field_6277.method_7909().method_7840(field_6277, method_37908(), this, field_6222);
        method_6021();
    }

    public void method_6021() {
        field_6277 = class_1799.field_8037;
        field_6222 = 0;
    }

    public boolean method_6039() { return method_6115() && field_6277.method_7909().method_7853(field_6277) == class_1839.field_8949 && method_6048() >= 5; }

    public boolean method_6061(class_1282 source) {
        // Only the attacking entity's position counts, so damage with no entity is never blocked;
        // Minecraft uses the source position and lets piercing arrows through.
        class_1297 attacker = source.method_5526();
        if (!method_6039() || attacker == null) return false;
        class_243 toAttacker = attacker.method_19538().method_1020(method_19538());
        return new class_243(toAttacker.field_1352, 0, toAttacker.field_1350).method_1029().method_1026(method_5828(1.0F)) > 0;
    }

    protected void method_6056(float amount) {}

    public boolean method_5643(class_1282 source, float amount) {
        if (amount > 0 && method_6061(source)) {
            method_6056(amount);
            return false;
        }
        // Any hit in the first half of the 20-tick cooldown is dropped whole, and nothing handles
        // death or armour; Minecraft still applies the part above the last hit's damage.
        if (field_6008 > 10) return false;
        health = Math.max(0, health - amount);
        field_6008 = 20;
        return true;
    }

    public void method_5773() {
        super.method_5773();
        if (method_6115() && --field_6222 == 0) method_6040();
    }

    protected void method_6040() {
        method_6122(activeHand, field_6277.method_7909().method_7861(field_6277, method_37908(), this));
        method_6021();
    }
}
