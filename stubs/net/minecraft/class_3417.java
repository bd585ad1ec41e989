// Stand-in for Minecraft's SoundEvents: the sounds the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_15016 = of("entity.player.attack.crit");
    public static final class_3414 field_14785 = of("block.anvil.place");
    public static final class_3414 field_14706 = of("entity.player.attack.sweep");
    public static final class_3414 field_16865 = of("block.grindstone.use");

    private static class_3414 of(String id) { return new class_3414(class_2960.method_60654(id)); }
}
