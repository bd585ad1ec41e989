/*
 * Reload listener that rebuilds the static DATA map from JSON resources under sidearms_shielding
 * on every resource reload, keyed by the item identifier each file names. Readers go through
 * getOrDefault, which falls back to fixed values for items no file covers.
 */
package bribevia.sidearms.data;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import bribevia.sidearms.Sidearms;

import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.minecraft.class_2960;
import net.minecraft.class_3300;

public class ShieldDataLoader implements SimpleSynchronousResourceReloadListener {

    private static final Gson GSON = new Gson();

    public static final Map<class_2960, ShieldData> DATA = new HashMap<>();

    @Override
    public class_2960 getFabricId() {
        return class_2960.method_60655("sidearms", "shield_data");
    }

    @Override
    public void method_14491(class_3300 manager) {

        // Cleared first so entries from files removed since the last reload do not linger.
        DATA.clear();


        manager.method_14488(
                "sidearms_shielding",
                id -> id.toString().endsWith(".json")
        ).forEach((id, resource) -> {

            // A missing key makes json.get return null and throw, as do malformed JSON or a bad
            // identifier; the catch logs and skips just that file while the others still load.
            try (InputStream stream = resource.method_14482()) {

                JsonObject json = GSON.fromJson(
                        new InputStreamReader(stream),
                        JsonObject.class
                );

                class_2960 item =
                        class_2960.method_60654(json.get("item").getAsString());

                int perfectWindow = json.get("perfect_window").getAsInt();
                int perfectCooldown = json.get("perfect_cooldown").getAsInt();
                int normalCooldown = json.get("normal_cooldown").getAsInt();

                // If two files name the same item, whichever is read last overwrites the other.
                DATA.put(item, new ShieldData(perfectWindow, perfectCooldown, normalCooldown));

            } catch (Exception e) {
                Sidearms.LOGGER.warn("Failed to load shield data: " + id);
                Sidearms.LOGGER.warn(Arrays.toString(e.getStackTrace()));
            }

        });

    }

    public static ShieldData getOrDefault(class_2960 item) {
        // For example, an item with no file gets a fresh ShieldData(15, 10, 80), which is never
        // stored in DATA.
        return DATA.getOrDefault(item, new ShieldData(15, 10, 80));
    }

}
