// Stand-in for Minecraft's MutableText: a literal or a translation resolved through assets/*/lang/en_us.json.
package net.minecraft;

import com.google.gson.JsonParser;

import java.io.*;
import java.util.*;

public class class_5250 implements class_2561 {
    private static Map<String, String> translations;
    final String key;
    private final Object[] args;
    private final String literal;

    class_5250(String key, Object[] args, String literal) {
        this.key = key;
        this.args = args;
        this.literal = literal;
    }

    // Styling is only drawn by a renderer, which the stand-in has not.
    public class_5250 method_27692(class_124 formatting) { return this; }

    public String method_10851() {
        if (literal != null) return literal;
        Object[] strings = Arrays.stream(args).map(a -> a instanceof class_2561 text ? text.method_10851() : a).toArray();
        return String.format(translations().getOrDefault(key, key), strings);
    }

    private static synchronized Map<String, String> translations() {
        if (translations == null) {
            translations = new HashMap<>();
            // Only en_us files are read, while the game loads the selected language over en_us.
            for (class_3298 lang : class_3300.of(class_3264.field_14188, class_3300.classPathRoots()).method_14488("lang", id -> id.method_12832().endsWith("/en_us.json")).values()) {
                try (Reader reader = new InputStreamReader(lang.method_14482(), "UTF-8")) {
                    JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> translations.put(e.getKey(), e.getValue().getAsString()));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return translations;
    }
}
