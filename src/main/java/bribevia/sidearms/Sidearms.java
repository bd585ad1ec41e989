package bribevia.sidearms;

import java.util.List;

import bribevia.sidearms.data.ShieldDataLoader;
import bribevia.sidearms.item.ModComponents;
import bribevia.sidearms.item.ModItems;
import bribevia.sidearms.parry.DelayedActions;
import bribevia.sidearms.parry.ParryHandler;
import bribevia.sidearms.parry.ParryPayload;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_238;
import net.minecraft.class_3264;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Sidearms implements ModInitializer {

    public static final String MOD_ID = "sidearms";

    // This logger is used to write text to the console and the log file.
    // It is considered best practice to use your mod id as the logger's name.
    // That way, it's clear which mod wrote info, warnings, and errors.
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {


        // Registration order matters: items and particles must exist before components, data
        // loading or networking refer to them.
        LOGGER.info("Loading mod " + MOD_ID);

        ModItems.RegisterItems();
        ModParticles.Register();
        ModComponents.register();

        // Shield timing data lives in server data packs, so it is reloaded along with them.
        ResourceManagerHelper.get(class_3264.field_14190)
                .registerReloadListener(new ShieldDataLoader());

        // The parry payload type has to be registered on both sides before the client can receive
        // it or the server can send it.
        PayloadTypeRegistry.playS2C().register(
                ParryPayload.ID,
                ParryPayload.CODEC
        );

        // Checks projectiles near each player and tries to parry them
        ServerTickEvents.END_WORLD_TICK.register(world -> {

            // Runs once per world per server tick, so every player in that world gets checked
            // every tick.
            for (class_1657 player : world.method_18456()) {

                // 8 blocks radius for parry detection
                class_238 area = player.method_5829().method_1014(8.0);

                // Every projectile in the box is taken, including ones the player fired;
                // ParryHandler decides which can be parried.
                List<class_1676> projectiles = world.method_8390(class_1676.class, area, p -> true);

                for (class_1676 projectile : projectiles) {
                    ParryHandler.TryProjectileParry(projectile, player);
                }
            }

            // Delayed actions are advanced after the parry checks, so actions queued this tick are
            // processed in the same tick.
            DelayedActions.tick(world);
        });
    }
}
