/*
 * Exercises the mod's items end to end through Host. It covers what boot registers, and the
 * perfect-block window and cooldowns read from shielding files written into a temporary pack. It
 * also covers how the loader treats bad and deleted files, the cactus, gold and diamond shields,
 * the polisher and the hit that spends polish. Last, it checks that datagen output equals the
 * committed enchantment files. Each test starts from world(), over the temp pack where it needs
 * shield data.
 */
package bribevia.sidearms;

import static bribevia.sidearms.Host.*;
import static bribevia.sidearms.item.ModComponents.POLISH_AMOUNT;
import static bribevia.sidearms.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.*;
import java.util.List;

import bribevia.sidearms.data.*;
import bribevia.sidearms.item.*;

import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.loader.standin.Launch;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ItemTest {
    /**
     * JUnit makes a fresh empty folder for each test, so shield files written by one test never
     * reach another.
     */
    @TempDir
    Path pack;

    /**
     * The values text is spliced in after perfect_window, so it must continue the object. For
     * example, 4, "perfect_cooldown": 6, "normal_cooldown": 30 yields a file setting all three
     * numbers for sidearms:<shield>.
     */
    void shieldFile(String shield, String values) throws IOException {
        Files.writeString(Files.createDirectories(pack.resolve("data/sidearms/sidearms_shielding")).resolve(shield + ".json"), "{\"item\": \"sidearms:" + shield + "\", \"perfect_window\": " + values + "}");
    }

    /** A zombie in front hits the player; true when the player took nothing. */
    static boolean hit(class_3222 player, float amount) {
        float health = player.method_6032();
        // The zombie spawns at the player's x and at z 2, in front of a player facing +Z. Health
        // is compared exactly, so any damage at all makes this false.
        player.method_5643(new class_1282(zombie((class_3218) player.method_37908(), player.method_23317())), amount);
        return player.method_6032() == health;
    }

    static List<Integer> data(String shield) {
        ShieldData data = ShieldDataLoader.getOrDefault(id(shield));
        // The list is window, perfect cooldown, normal cooldown, in that order. An id with no
        // loaded file reads 15, 10 and 80, as the loader test shows.
        return List.of(data.perfectWindow, data.perfectCooldown, data.normalCooldown);
    }

    @Test
    void bootRegistersEveryPart() {
        world();
        List<class_1792> items = List.of(REFLECTOR, CACTUS_SHIELD, GOLD_SHIELD, DIAMOND_SHIELD, POLISHER);
        // Each sidearms id must resolve to the matching constant, in the same order.
        assertEquals(items, List.of("reflector", "cactus_shield", "gold_shield", "diamond_shield", "polisher").stream().map(p -> class_7923.field_41178.method_10223(id(p))).toList());
        FabricItemGroupEntries combat = new FabricItemGroupEntries();
        // Fires the combat tab's event into a fresh entries object; the mod's listener must add
        // the same items in the same order.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(combat);
        assertEquals(items, combat.getDisplayStacks().stream().map(class_1799::method_7909).toList());
        assertEquals(List.of(ModParticles.PARRY, ModParticles.POLISHED_ATTACK, ModComponents.EXTEND_BLOCK, ModComponents.POLISH_AMOUNT), List.of(class_7923.field_41180.method_10223(id("parry")),
                class_7923.field_41180.method_10223(id("polished_attack")), class_7923.field_49658.method_10223(id("extend_block")), class_7923.field_49658.method_10223(id("polish_amount"))));
        // The shield data loader must be the first listener registered for field_14190.
        assertInstanceOf(ShieldDataLoader.class, ResourceManagerHelper.get(class_3264.field_14190).listeners.get(0));
        for (class_1792 shield : List.of(GOLD_SHIELD, DIAMOND_SHIELD, REFLECTOR)) assertNotNull(class_5272.method_27878(new class_1799(shield), class_2960.method_60654("blocking")));
    }
    @Test
    void perfectBlockTimingAndCooldownsFollowTheShieldData() throws IOException {
        shieldFile("gold_shield", "4, \"perfect_cooldown\": 6, \"normal_cooldown\": 30");
        shieldFile("diamond_shield", "6, \"perfect_cooldown\": 0, \"normal_cooldown\": 30");
        class_3218 world = world(pack);
        class_3222 player = player(world, 0, GOLD_SHIELD, true), late = player(world, 20, GOLD_SHIELD, true);
        // Two ticks after raising is inside gold's 4-tick window, so the hit is a perfect block:
        // nothing is taken and one sound plays at 0.25, pitch 2.
        tick(world, 2);
        assertTrue(hit(player, 4));
        assertEquals(List.of(sound(class_3417.field_14785, 0.25F, 2.0F)), world.sounds);
        assertTrue(player.method_6115());
        tick(world, 1);
        // One tick on, the perfect block has ended the raise, and field_6008 reads 10.
        assertEquals(List.of(false, 10), List.of(player.method_6115(), player.field_6008));
        player.method_6019(MAIN); // raised again while it cools down, it doesn't block
        assertFalse(hit(player, 4));
        assertEquals(5, cooldown(player, GOLD_SHIELD), "6, one tick gone");
        // late raised at the same moment and is now 2 + 1 + 17 = 20 ticks into its raise, far past
        // the 4-tick window. Its block is therefore a normal one: no sound and the 30-tick
        // cooldown.
        tick(world, 17);
        world.sounds.clear();
        assertTrue(hit(late, 4));
        assertEquals(List.of(List.of(), 30), List.of(world.sounds, cooldown(late, GOLD_SHIELD)));

        // A zero cooldown restarts the window: 5 + 3 ticks after raising is still perfect.
        player = player(world, 40, DIAMOND_SHIELD, true);
        tick(world, 5);
        hit(player, 1);
        tick(world, 3);
        hit(player, 1);
        // sounds was last cleared before late's block, which played nothing. Both entries
        // therefore come from the diamond shield's two perfect blocks, and the raise survives
        // them.
        assertEquals(List.of(true, 2), List.of(player.method_6115(), world.sounds.size()));

        // Past the vanilla warm-up the Reflector would block; it never does.
        player = player(world, 60, REFLECTOR, true);
        // Sets the extension component on this exact stack, the one now in the main hand.
        ReflectorItem.extendBlock(player.method_6047(), true);
        tick(world, 6);
        assertEquals(List.of(true, false), List.of(player.method_6039(), player.method_6061(new class_1282(player))));
    }

    @Test
    void shieldDataLoadsSkipsBadFilesAndClearsOnReload() throws IOException {
        shieldFile("gold_shield", "4, \"perfect_cooldown\": 6, \"normal_cooldown\": 30");
        shieldFile("diamond_shield", "2, \"perfect_cooldown\": 3, \"normal_cooldown\": 50");
        // normal_cooldown is left out, so the whole file is skipped. Cactus then reads 15, 10, 80,
        // not 4 and 6 with a default third value.
        shieldFile("cactus_shield", "4, \"perfect_cooldown\": 6");
        world(pack);
        assertEquals(List.of(List.of(4, 6, 30), List.of(2, 3, 50), List.of(15, 10, 80)), List.of(data("gold_shield"), data("diamond_shield"), data("cactus_shield")));
        Files.delete(pack.resolve("data/sidearms/sidearms_shielding/diamond_shield.json"));
        // The reload drops diamond's old entry instead of keeping it, so diamond falls back to 15,
        // 10, 80.
        world(pack);
        assertEquals(List.of(List.of(4, 6, 30), List.of(15, 10, 80)), List.of(data("gold_shield"), data("diamond_shield")));
    }

    @Test
    void cactusPricksGoldBlocksAtOnceEveryShieldWearsAndPoses() {
        class_3218 world = world();
        class_3222 cactus = player(world, 0, CACTUS_SHIELD, true), diamond = player(world, 20, DIAMOND_SHIELD, true);
        // At tick 0 of the raise the gold shield already blocks, while the diamond one does not
        // yet.
        assertEquals(List.of(true, false), List.of(hit(player(world, 40, GOLD_SHIELD, true), 4), hit(diamond, 4)));
        tick(world, 5);
        class_1642 zombie = zombie(world, 0);
        cactus.method_5643(new class_1282(zombie), 2);
        // The cactus shield blocks a 2 hit and still pricks the attacker, leaving the zombie at
        // 17.
        assertEquals(17, zombie.method_6032());
        assertEquals(List.of(true, false), List.of(CACTUS_SHIELD.method_7878(null, new class_1799(class_1802.field_17520)), CACTUS_SHIELD.method_7878(null, new class_1799(class_1802.field_8255))));

        class_1799 used = cactus.method_6047(), held = new class_1799(CACTUS_SHIELD);
        class_6395 blocking = class_5272.method_27878(used, class_2960.method_60654("blocking"));
        // The predicate reads 1 only for the stack actually in use with its user given. Another
        // stack of the same item, or a null entity, gives 0.
        assertEquals(List.of(1F, 0F, 0F), List.of(blocking.unclampedCall(used, null, cactus, 0), blocking.unclampedCall(held, null, cactus, 0), blocking.unclampedCall(used, null, null, 0)));
        for (class_1792 shield : List.of(class_1802.field_8255, CACTUS_SHIELD, GOLD_SHIELD, DIAMOND_SHIELD)) {
            class_3222 player = player(world, 60, shield, true);
            tick(world, 5);
            // Each of the four shields, field_8255 included, blocks a 4 hit after 5 ticks, and
            // method_7919 on the held stack reads 5.
            assertEquals(List.of(true, 5), List.of(hit(player, 4), player.method_6047().method_7919()));
        }
    }

    static class_3222 polishing(class_3218 world, class_1935 main, int polish) {
        class_3222 player = player(world, 0, main, false);
        // Sets polish on the main-hand stack and puts the polisher in the off hand; nothing is
        // raised.
        player.method_6047().method_57379(POLISH_AMOUNT, polish);
        player.method_6122(OFF, new class_1799(POLISHER));
        return player;
    }

    @Test
    void polisherAddsOnePolishPerUseBelowTheMaximum() {
        class_3218 world = world();
        class_3222 player = polishing(world, SWORD, 0);
        use(player, OFF);
        // Five ticks complete the use: one sound, polish 1, a 30-tick polisher cooldown and 1 on
        // the polisher's method_7919.
        tick(world, 5);
        assertEquals(List.of(sound(class_3417.field_16865, 0.6F, 2.0F)), world.sounds);
        assertEquals(List.of(1, 30, 1), List.of(player.method_6047().method_57825(POLISH_AMOUNT, 0), cooldown(player, POLISHER), player.method_5998(OFF).method_7919()));
        // This second use works only because cooldown() above drained the polisher's 30 ticks.
        use(player, OFF);
        player.method_6122(MAIN, class_1799.field_8037); // swapped out mid-use: nothing is polished or worn
        tick(world, 5);
        // There is still one sound and 1 on the polisher, and the shared field_8037 stack itself
        // got no polish.
        assertEquals(List.of(1, 1, 0), List.of(world.sounds.size(), player.method_5998(OFF).method_7919(), class_1799.field_8037.method_57825(POLISH_AMOUNT, 0)));
        for (class_3222 failing : List.of(polishing(world, class_1802.field_17520, 0), polishing(world, SWORD, 5))) {
            // A field_17520 stack at 0 and a sword already at 5 both give a fail result, and the
            // player does not start using.
            assertEquals(List.of("fail", false), List.of(use(failing, OFF).result(), failing.method_6115()));
        }
    }

    @Test
    void polishedHitDealsThePolishOnceWithEffectsAndTheTooltipShowsIt() {
        class_3218 world = world();
        class_3222 player = polishing(world, SWORD, 2);
        // Entry 1 of the tooltip shows the polish amount.
        assertEquals("Polish: +2 damage", player.method_6047().method_7950(null, null, null).get(1).method_10851());
        class_1642 plain = zombie(world, 0), target = zombie(world, 0);
        player.method_6047().method_57379(POLISH_AMOUNT, 3);
        player.method_7324(target);
        player.method_7324(plain);
        // target is hit first with polish 3, and plain after it with none left, so target ends 3
        // below plain. Polish is back to 0, and the tooltip keeps one entry.
        assertEquals(List.of(3F, 0, 1), List.of(plain.method_6032() - target.method_6032(), player.method_6047().method_57825(POLISH_AMOUNT, 0), player.method_6047().method_7950(null, null, null).size()));
        // The polished hit leaves 30 particles of class_657 on the client.
        assertEquals(30, CLIENT.field_1687.particles.stream().filter(p -> p instanceof class_657).count());
        assertEquals(List.of(sound(class_3417.field_14706, 0.3F, 0.5F)), world.sounds);
    }

    @Test
    void datagenWritesBothEnchantmentsAsCommitted(@TempDir Path out) throws IOException {
        Launch.runDatagen(out);
        for (String name : List.of("reflex", "ignition")) {
            String file = "data/sidearms/enchantment/" + name + ".json";
            // The committed folder is resolved against the working directory, so the test must run
            // from the project root, and the files must match exactly.
            assertEquals(Files.readString(Path.of("src/main/generated", file)), Files.readString(out.resolve(file)));
        }
    }
}
