/** Stands in for Fabric Loader's Knot: a Java agent that applies the mods' mixins to net/minecraft classes. */
package net.fabricmc.loader.standin;

import com.google.gson.*;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Agent {
    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        for (JsonObject mod : mods())
            if (mod.has("mixins")) mod.getAsJsonArray("mixins").forEach(c -> Mixins.addConfiguration(c.getAsString()));
        Method go = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
        go.setAccessible(true);
        go.invoke(null, Phase.INIT);
        go.invoke(null, Phase.DEFAULT);
        // MixinExtras registers its extensions on the active transformer, so that comes first.
        IMixinTransformer mixins = Service.factory.createTransformer();
        MixinExtrasBootstrap.init();
        inst.addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader l, String name, Class<?> c, ProtectionDomain d, byte[] bytes) {
                // Only net/minecraft classes get mixins here; Knot passes mod classes through the
                // mixin transformer too.
                if (name == null || !name.startsWith("net/minecraft/")) return null;
                try {
                    String n = name.replace('/', '.');
                    return mixins.transformClassBytes(n, n, bytes);
                } catch (Throwable t) {
                    // The JVM would drop the error and load the class unmixed; bad bytes make the load fail.
                    t.printStackTrace();
                    return new byte[] {0};
                }
            }
        });
    }

    public static List<JsonObject> mods() throws IOException {
        List<JsonObject> mods = new ArrayList<>();
        for (URL u : Collections.list(ClassLoader.getSystemResources("fabric.mod.json")))
            try (Reader r = new InputStreamReader(u.openStream(), StandardCharsets.UTF_8)) {
                mods.add(JsonParser.parseReader(r).getAsJsonObject());
            }
        return mods;
    }
}
