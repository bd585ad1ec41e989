/*
 * Creates the mod's five items with their max damage values and registers each one under the
 * sidearms namespace. Adds all five to one creative item group. The static fields register during
 * class initialization, so the items exist once the class is first touched. RegisterItems only
 * logs and hooks the item-group event.
 */
package bribevia.sidearms.item;

import bribevia.sidearms.Sidearms;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1819;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModItems {
    public static final class_1792 REFLECTOR = registerItem("reflector",
            new ReflectorItem(new class_1792.class_1793().method_7895(256)));

    public static final class_1792 CACTUS_SHIELD = registerItem("cactus_shield",
            new CactusShieldItem(new class_1792.class_1793().method_7895(224)));
    /**
     * The gold and diamond shields use the plain shield class. What sets them apart lives in the
     * mixins and in the shield data looked up by item id.
     */
    public static final class_1792 GOLD_SHIELD = registerItem("gold_shield",
            new class_1819(new class_1792.class_1793().method_7895(224)));
    public static final class_1792 DIAMOND_SHIELD = registerItem("diamond_shield",
            new class_1819(new class_1792.class_1793().method_7895(1008)));

    public static final class_1792 POLISHER = registerItem("polisher",
            new PolisherItem(new class_1792.class_1793().method_7895(224)));


    /**
     * The id is sidearms:<name>. The constant holds the item that the registry call returns.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("sidearms", name), item);
    }

    public static void RegisterItems() {
        Sidearms.LOGGER.info("Registering items for sidearms");
        // Entries go into the group in the order listed below.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register((itemGroup) -> {
            itemGroup.method_45421(REFLECTOR);
            itemGroup.method_45421(CACTUS_SHIELD);
            itemGroup.method_45421(GOLD_SHIELD);
            itemGroup.method_45421(DIAMOND_SHIELD);
            itemGroup.method_45421(POLISHER);

        });
    }
}
