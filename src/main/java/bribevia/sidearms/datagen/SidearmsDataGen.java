/*
 * Data-generation entrypoint: buildRegistry feeds ModEnchantments.bootstrap into the enchantment
 * keys' registry, and the pack's ModRegistryDataGenerator then writes out what that registry
 * holds, so both halves are needed for the enchantments to be generated.
 */
package bribevia.sidearms.datagen;

import bribevia.sidearms.enchantment.ModEnchantments;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_7877;
import net.minecraft.class_7924;

public class SidearmsDataGen implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

        pack.addProvider(ModRegistryDataGenerator::new);
    }

    @Override
    public void buildRegistry(class_7877 registryBuilder) {
        registryBuilder.method_46777(class_7924.field_41265, ModEnchantments::bootstrap);
    }
}
