// Stand-in for Minecraft's Enchantment record, with its 1.21 data pack JSON form.
package net.minecraft;

import com.google.gson.*;

import java.util.List;

/**
 * Only the description and definition are modelled; Minecraft's record also holds the exclusive
 * set and the effects.
 */
public record class_1887(class_2561 description, class_9427 definition) {
    // A tag list is written as "#<tag>", as data packs name it.
    private static final Gson GSON = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeHierarchyAdapter(class_6885.class, (JsonSerializer<class_6885.class_6888<?>>) (list, type, context) -> new JsonPrimitive("#" + list.tag().id()))
            .registerTypeHierarchyAdapter(class_6885.class, (JsonDeserializer<class_6885<?>>) (json, type, context) ->
                    new class_6885.class_6888<>(class_6862.method_40092(class_7924.field_41197, class_2960.method_60654(json.getAsString().substring(1)))))
            .create();

    public static class_9426 method_58441(int base, int perLevelAboveFirst) { return new class_9426(base, perLevelAboveFirst); }

    public static class_9427 method_58442(class_6885<class_1792> supportedItems, int weight, int maxLevel, class_9426 minCost, class_9426 maxCost, int anvilCost, class_9274... slots) {
        return new class_9427(supportedItems, weight, maxLevel, minCost, maxCost, anvilCost, List.of(slots));
    }

    public static class_9700 method_60030(class_9427 definition) { return new class_9700(definition); }

    public JsonObject toJson() {
        JsonObject json = new JsonObject(), text = new JsonObject();
        text.addProperty("translate", ((class_5250) description).key);
        json.add("description", text);
        GSON.toJsonTree(definition).getAsJsonObject().entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
        return json;
    }

    /**
     * Supported items are read only in the "#tag" form; Minecraft also accepts a single item id or
     * a list of ids.
     */
    public static class_1887 fromJson(JsonObject json) {
        return new class_1887(class_2561.method_43471(json.getAsJsonObject("description").get("translate").getAsString()), GSON.fromJson(json, class_9427.class));
    }

    public record class_9426(int base, int perLevelAboveFirst) {}

    public record class_9427(class_6885<class_1792> supportedItems, int weight, int maxLevel, class_9426 minCost, class_9426 maxCost, int anvilCost, List<class_9274> slots) {}

    public record class_9700(class_9427 definition) {
        public class_1887 method_60060(class_2960 id) {
            return new class_1887(class_2561.method_43471("enchantment." + id.method_12836() + "." + id.method_12832()), definition);
        }
    }
}
