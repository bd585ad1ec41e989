/*
 * Tests the Reflector. An arrow from the front parries, after which the player owns it; an arrow
 * from behind or at an unraised shield does not. It also covers the cap on parry effects per tick,
 * melee parries that reflect only from narrow attackers, and the raise window and its cooldowns
 * with and without the extension. The rest covers the ignition and reflex enchantments and the
 * client's shake, FOV frames and parry particle. Each test starts from world(), and parry() builds
 * the common one-arrow setup.
 */
package bribevia.sidearms;

import static bribevia.sidearms.Host.*;
import static bribevia.sidearms.item.ModItems.REFLECTOR;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import bribevia.sidearms.enchantment.ModEnchantments;
import bribevia.sidearms.item.*;
import bribevia.sidearms.parry.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ReflectorTest {
    // A Reflector with the enchantment, if any, raised, and an arrow flying at it for a tick.
    static class_1667 parry(class_3218 world, class_5321<class_1887> enchantment) {
        class_3222 player = player(world, 0, REFLECTOR, false);
        // Adds the enchantment at level 1 from the world's registry; orElseThrow fails the test if
        // the key is not registered there.
        if (enchantment != null) player.method_6047().method_7978(world.method_30349().method_30530(class_7924.field_41265).method_40264(enchantment).orElseThrow(), 1);
        // The raise starts only after the enchantment is on the stack. Then the arrow, starting at
        // (0, 1.5, 3) and moving 2 a tick, flies for one tick.
        use(player, MAIN);
        class_1667 arrow = arrow(world, 0, 3, -2, 2);
        tick(world, 1);
        return arrow;
    }

    @Test
    void raisedReflectorDeflectsAnArrowFromTheFront() {
        class_3218 world = world();
        class_1667 arrow = parry(world, null);
        class_3222 player = (class_3222) arrow.method_24921();
        class_243 eyes = player.method_33571(), velocity = arrow.method_18798();
        class_243 toShooter = world.method_8390(class_1547.class, null, s -> true).get(0).method_33571().method_1020(eyes).method_1029();
        assertTrue(velocity.method_1029().method_1026(toShooter) > player.method_5828(1.0F).method_1026(toShooter), "bent toward the shooter");
        // The arrow sits on its new path 1.5 out from the eyes. Since the speed is 2.5, scaling
        // the velocity by 1.5 / 2.5 is a unit step times 1.5.
        assertEquals(0, arrow.method_19538().method_1020(eyes.method_1019(velocity.method_1021(1.5 / 2.5))).method_1033(), 1e-6);
        // The parry raised the speed from 2 to 2.5 and set field_7592 on the arrow. It also wore
        // the Reflector by 1, ended the raise and set a 10-tick cooldown.
        assertEquals(List.of(2.5, class_1665.class_1666.field_7592, 1, false, 10), List.of(Math.round(velocity.method_1033() * 1e6) / 1e6, arrow.field_7572,
                player.method_6047().method_7919(), player.method_6115(), cooldown(player, REFLECTOR)));
        assertEquals(List.of(sound(class_3417.field_15016, 0.75F, 1.5F), sound(class_3417.field_14785, 0.3F, 2.0F)), world.sounds);
    }

    @Test
    void noParryFromBehindOrUnraisedAndEffectsCappedAtFourATick() {
        class_3218 world = world();
        player(world, 0, REFLECTOR, true);
        player(world, 20, REFLECTOR, false);
        arrow(world, 0, -3, 2, 0);
        arrow(world, 20, 3, -2, 0);
        for (int x = 40; x < 140; x += 20) {
            player(world, x, REFLECTOR, true);
            arrow(world, x, 3, -2, 0);
        }
        tick(world, 1);
        // There are seven arrows in spawn order. The arrow from behind and the one at the unraised
        // player are not owned by a class_3222; the five in front of raised Reflectors all are.
        assertEquals(List.of(false, false, true, true, true, true, true), world.method_8390(class_1667.class, null, a -> true).stream().map(a -> a.method_24921() instanceof class_3222).toList());
        // Five parries happen, but only four play effects: 8 sounds are four parries at two sounds
        // each, and there are 4 particles.
        assertEquals(8, world.sounds.size());
        assertEquals(4, CLIENT.field_1687.particles.size());
    }

    @Test
    void meleeParryReflectsDamageOnlyFromNarrowAttackers() {
        class_3218 world = world();
        class_3222 player = player(world, 0, REFLECTOR, true), bitten = player(world, 40, REFLECTOR, true);
        class_1642 zombie = zombie(world, 0), weak = zombie(world, 20);
        class_1309 spider = spawn(world, new class_1309(world, 1.4F, 0.9F) {}, 40, 0, 2);
        player.method_5643(new class_1282(zombie), 4);
        player(world, 20, REFLECTOR, true).method_5643(new class_1282(weak), 1);
        bitten.method_5643(new class_1282(spider), 4);
        // The player takes nothing, and the zombie loses 3 from a 4 hit. The weak zombie loses 0.5
        // from a 1 hit. The 1.4-wide attacker gets nothing back, while bitten takes the full 4.
        assertEquals(List.of(20F, 17F, 19.5F, 16F, 20F), List.of(player.method_6032(), zombie.method_6032(), weak.method_6032(), bitten.method_6032(), spider.method_6032()));
        // The parried zombie is moved to (0, 1.62, 1.5) and given 1.5 along Z.
        assertEquals(0, zombie.method_19538().method_1020(new class_243(0, 1.62, 1.5)).method_1033(), 1e-6);
        assertEquals(1.5, zombie.method_18798().field_1350);
    }

    @Test
    void raiseEndsAfterItsWindowWithTheMatchingCooldown() {
        class_3218 world = world();
        class_3222 player = player(world, 0, REFLECTOR, true);
        tick(world, 4);
        assertTrue(player.method_6115());
        tick(world, 1);
        // The plain raise lasts 4 ticks and ends on the 5th with a 40-tick cooldown. cooldown()
        // drains it, so the next use works.
        assertEquals(List.of(false, 40), List.of(player.method_6115(), cooldown(player, REFLECTOR)));
        use(player, MAIN);
        ReflectorItem.extendBlock(player.method_6047(), true);
        tick(world, 14);
        assertTrue(player.method_6115());
        tick(world, 1);
        // With the extension the raise runs 14 ticks and ends on the 15th, and the cooldown is
        // only 10.
        assertEquals(List.of(false, 10), List.of(player.method_6115(), cooldown(player, REFLECTOR)));
        use(player, MAIN); // a fresh raise clears the extension
        tick(world, 5);
        assertEquals(40, cooldown(player, REFLECTOR));
    }

    @Test
    void ignitionSetsTheParriedOnFireReflexKeepsTheRaiseAndNoDataReadsZero() {
        // Ignition leaves the parried arrow with method_20802 at 100.
        assertEquals(100, parry(world(), ModEnchantments.IGNITION).method_20802());
        class_3218 world = world();
        class_3222 player = (class_3222) parry(world, ModEnchantments.REFLEX).method_24921();
        // Reflex keeps the player raised with no cooldown and sets the extension on the stack.
        assertEquals(List.of(true, false, true), List.of(player.method_6115(), player.method_7357().method_7904(REFLECTOR), player.method_6047().method_57825(ModComponents.EXTEND_BLOCK, false)));
        tick(world, 6);
        player.method_6075();
        // Ending that extended raise with method_6075 gives the extended raise's 10-tick cooldown.
        assertEquals(10, cooldown(player, REFLECTOR));
        world();
        // world() resets the shared state first. This world then gets no pack roots at all: the
        // arrow's method_20802 reads 0 and the raise has already ended.
        class_1667 arrow = parry(new class_3218(List.of()), null);
        assertEquals(List.of(0, false), List.of(arrow.method_20802(), ((class_3222) arrow.method_24921()).method_6115()));
    }

    @Test
    void parryShakesTheCameraBoostsTheFovAndShowsAFourTickParticle() throws ReflectiveOperationException {
        class_243 eyes = parry(world(), null).method_24921().method_33571();
        class_703 particle = CLIENT.field_1687.particles.get(0);
        // method_3068 is not public on class_703, so it is called by reflection.
        var brightness = class_703.class.getDeclaredMethod("method_3068", float.class);
        brightness.setAccessible(true);
        assertEquals(0xF000F0, brightness.invoke(particle, 0F));
        List<Object> frames = new ArrayList<>();
        Set<Object> sprites = new HashSet<>();
        for (int tick = 0; tick < 15; tick++) {
            CLIENT.method_1574();
            frames.add(Math.round(CLIENT.frame(1.0F) * 100) / 100.0);
            class_243 offset = CLIENT.field_1773.method_19418().method_19326().method_1020(eyes);
            // Shaken for the packet's own tick and the next two, up to 0.06 off on X and Y.
            assertTrue(tick < 3 == offset.method_1033() > 0 && Math.abs(offset.field_1352) <= 0.06 && Math.abs(offset.field_1351) <= 0.06 && offset.field_1350 == 0);
            // The particle's sprite follows its age; it dies on its fourth tick.
            assertEquals(tick < 3, particle.method_3086());
            // field_17886 is declared on class_4003, so that class is the owner passed to field().
            if (tick < 3) sprites.add(field(class_4003.class, "field_17886", particle));
        }
        // Above 70 the frames shrink by a factor of 0.6 a tick: 12, then 7.2, then 4.32, and by
        // the last tick nothing is added. The three live ticks showed three different sprites.
        assertEquals(List.of(82.0, 77.2, 74.32, 70.0, true, 3), List.of(frames.get(0), frames.get(1), frames.get(2), frames.get(14), particle instanceof ParryParticle, sprites.size()));
    }
}
