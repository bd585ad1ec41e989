// Stand-in for Minecraft's SpriteProvider.
package net.minecraft;

import java.util.Random;

public interface class_4002 {
    class_1058 method_18138(int age, int maxAge);

    class_1058 method_18139(Random random);
}
