// Stand-in for Minecraft's ServerPlayerInteractionManager: the host's right click.
package net.minecraft;

public class class_3225 {
    public class_1271<class_1799> method_14256(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand) {
        // Unlike the game, spectators are not turned away here.
        if (player.method_7357().method_7904(stack.method_7909())) return class_1271.method_22430(stack);
        class_1271<class_1799> result = stack.method_7909().method_7836(world, player, hand);
        player.method_6122(hand, result.value());
        return result;
    }
}
