// The example start, the host's part only: boots the mod through the loader stand-in, ticks a server world with one
// player holding a raised Reflector, and prints what the mod registered.
package example;

import net.fabricmc.loader.standin.Launch;
import java.util.List;

import net.minecraft.*;

public class Example {
    public static void main(String[] args) {
        Launch.boot();
        class_3218 world = new class_3218(class_3300.classPathRoots());
        class_3222 player = new class_3222(world);
        world.method_8649(player);
        player.method_6122(class_1268.field_5808, new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654("sidearms:reflector"))));
        player.field_13974.method_14256(player, world, player.method_6047(), class_1268.field_5808);
        for (int i = 0; i < 3; i++) world.method_18765(() -> true);
        System.out.println("Reflector raised for " + player.method_6048() + " ticks");
        for (class_2378<?> registry : List.of(class_7923.field_41178, class_7923.field_41180, class_7923.field_49658)) System.out.println(registry.method_10235());
    }
}
