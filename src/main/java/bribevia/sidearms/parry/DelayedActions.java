/*
 * Defers ending a player's item use by one tick: scheduleStopUsing stores a target of field_6012
 * plus one in a static map, and server-side tick() stops use for each player who has reached it.
 */
package bribevia.sidearms.parry;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.class_1657;
import net.minecraft.class_1819;
import net.minecraft.class_1937;

public class DelayedActions {
	private static final Map<class_1657, Integer> STOP_USING_NEXT_TICK = new HashMap<>();

	public static void scheduleStopUsing(class_1657 player) {
		// Scheduling the same player again replaces the earlier target, since the map keeps one
		// entry per player.
		STOP_USING_NEXT_TICK.put(player, player.field_6012 + 1);
	}

	public static void tick(class_1937 world) {
		if (world.field_9236) return;

		Iterator<Map.Entry<class_1657, Integer>> it = STOP_USING_NEXT_TICK.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<class_1657, Integer> entry = it.next();
			class_1657 player = entry.getKey();
			int targetTick = entry.getValue();

			if (player.field_6012 >= targetTick) {
				// While holding a shield, raise field_6008 to at least 10
				if (player.method_6030().method_7909() instanceof class_1819 && player.field_6008 < 10) {
					player.field_6008 = 10;
				}

				player.method_6021();
				// Removing through the iterator lets entries drop out while the map is being
				// walked.
				it.remove();
			}
		}
	}
}
