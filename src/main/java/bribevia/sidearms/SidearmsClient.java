/*
 * Sets up client-only behaviour: a factory for each mod particle, a blocking model property on
 * four shield items, and a receiver that turns each ParryPayload into a shake and a field-of-view
 * boost. The receiver only sets state in ClientEffects, and the end-of-tick hook calling
 * ClientEffects.tick advances that state every client tick.
 */
package bribevia.sidearms;

import bribevia.sidearms.item.ModItems;
import bribevia.sidearms.parry.ClientEffects;
import bribevia.sidearms.parry.ParryParticleFactory;
import bribevia.sidearms.parry.ParryPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_5272;
import net.minecraft.class_657;

public class SidearmsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {

        ParticleFactoryRegistry.getInstance().register(
                ModParticles.PARRY,
                ParryParticleFactory::new
        );

        // firework spark particles for the polished attack
        ParticleFactoryRegistry.getInstance().register(
                ModParticles.POLISHED_ATTACK,
                class_657.class_3939::new
        );

        // Only items listed here get the blocking property, so a new shield item must be added to
        // this array.
        class_1792[] shields = {
                ModItems.CACTUS_SHIELD,
                ModItems.GOLD_SHIELD,
                ModItems.DIAMOND_SHIELD,
                ModItems.REFLECTOR
        };

        for (class_1792 shield : shields) {

            class_5272.method_27879(
                    shield,
                    class_2960.method_60654("blocking"),
                    (stack, world, entity, seed) -> {

                        if (entity == null) return 0F;

                        // == compares references, so the property is 1 only for the exact stack
                        // the entity is using, not for an equal copy in the other hand.
                        boolean usingCorrectItem = entity.method_6030() == stack;
                        boolean blocking = entity.method_6115() && usingCorrectItem;

                        return blocking ? 1F : 0F;
                    }
            );
        }

        ClientPlayNetworking.registerGlobalReceiver(
                ParryPayload.ID,
                (payload, context) -> {

                    context.client().execute(() -> {
                        ClientEffects.triggerShake(4, 0.12F);
                        // The boost is assigned rather than added, so back-to-back parries reset
                        // it to 20 instead of stacking it.
                        ClientEffects.fovBoost = 20f;
                    });

                }
        );

        ClientTickEvents.END_CLIENT_TICK.register(client ->
        {
            ClientEffects.tick();
        });
    }
}
