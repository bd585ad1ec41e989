// Stand-in for Minecraft's ItemCooldownManager: ticks left per item.
package net.minecraft;

import java.util.*;

public class class_1796 {
    private final Map<class_1792, Integer> field_8024 = new HashMap<>();

    public boolean method_7904(class_1792 item) { return field_8024.getOrDefault(item, 0) > 0; }
    public void method_7906(class_1792 item, int duration) { field_8024.put(item, duration); }
    public void method_7903() { field_8024.replaceAll((item, ticks) -> Math.max(0, ticks - 1)); }
}
