// Stand-in for Minecraft's ItemStack: components, damage that breaks it, enchantments and a tooltip.
package net.minecraft;

import java.util.*;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
    private final class_1792 item;
    private int count;
    private int damage;
    private final Map<class_9331<?>, Object> components = new HashMap<>();
    private final Map<class_6880<class_1887>, Integer> enchantments = new HashMap<>();

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this.item = item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
    public boolean method_7960() { return item == class_1802.field_8162 || count <= 0; }
    public boolean method_31574(class_1792 item) { return method_7909() == item; }

    public <T> T method_57825(class_9331<? extends T> type, T fallback) {
        Object value = components.get(type);
        return value == null ? fallback : (T) value;
    }

    public <T> T method_57379(class_9331<? super T> type, T value) { return (T) components.put(type, value); }

    public <T> T method_57381(class_9331<? extends T> type) { return (T) components.remove(type); }
    public int method_7919() { return damage; }

    /**
     * There is no Unbreaking roll, creative-mode skip or break sound here, and a broken stack just
     * drops to count 0.
     */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        if (item.maxDamage <= 0) return;
        damage += amount;
        if (damage >= item.maxDamage) count = 0;
    }

    public Map<class_6880<class_1887>, Integer> method_58657() { return enchantments; }
    public void method_7978(class_6880<class_1887> enchantment, int level) { enchantments.put(enchantment, level); }

    /**
     * Only the item's name line is given; Minecraft adds enchantments, lore and other lines.
     */
    public List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 type) {
        return new ArrayList<>(List.of(class_2561.method_43471(item.method_7876())));
    }
}
