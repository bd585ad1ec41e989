// Stand-in for Minecraft's Camera: placed at the focused entity's eyes.
package net.minecraft;

public class class_4184 {
    private class_243 pos = class_243.field_1353;

    /**
     * Ignores tickDelta; Minecraft interpolates the eye position.
     */
    public void method_19321(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta) { method_19322(focusedEntity.method_33571()); }
    protected void method_19322(class_243 pos) { this.pos = pos; }
    public class_243 method_19326() { return pos; }
}
