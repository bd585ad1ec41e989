// Stand-in for Minecraft's GameRenderer: the camera and the FOV, nothing drawn.
package net.minecraft;

public class class_757 {
    private final class_4184 field_18765 = new class_4184();

    public class_4184 method_19418() { return field_18765; }

    // The options' default FOV.
    public double method_3196(class_4184 camera, float tickDelta, boolean changingFov) { return 70.0; }
}
