// Stand-in for Minecraft's Text.
package net.minecraft;

public interface class_2561 {
    String method_10851();

    static class_5250 method_43469(String key, Object... args) { return new class_5250(key, args, null); }
    static class_5250 method_43471(String key) { return method_43469(key); }
    static class_5250 method_43470(String string) { return new class_5250(null, new Object[0], string); }
}
