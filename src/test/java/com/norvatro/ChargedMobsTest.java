/*
 * Runs the mod against the net.minecraft classes and the Main helpers. Before each test, the
 * config file is deleted and the main entrypoints are rerun. Each test then checks one behaviour:
 * config loading, the lightning charge and its saved flag, attribute scaling, natural spawns, bow
 * and crossbow timing, or the energy-swirl layer.
 */
package com.norvatro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static net.minecraft.client.main.Main.render;
import static net.minecraft.client.main.Main.shots;

import com.norvatro.config.ChargedMobsConfig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ChargedMobsTest {
    private final Path file = FabricLoader.getInstance().getConfigDir().resolve("charged_mobs.json");
    private final class_3218 world = new class_3218();
    private ChargedMobsConfig config;

    @BeforeEach
    void start() throws Exception {
        // Deleting the file first makes init write fresh defaults, which the first test reads
        // back.
        Files.deleteIfExists(file);
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        // Tests edit this object in place and expect the mod to see each change without a reload.
        config = ChargedMobs.getConfig();
    }

    private class_1588 skeleton() { return new class_1613(class_1299.field_6137, world); }
    private class_1588 pillager() { return new class_1604(class_1299.field_6105, world); }

    private class_1588 struck(class_1588 mob) {
        mob.method_5800(world, new class_1538(world));
        return mob;
    }

    /**
     * The cast works only if class_4582 is added to the mob class at load time, because class_1588
     * as written does not implement it.
     */
    private static boolean charged(class_1309 mob) { return ((class_4582) mob).method_6872(); }

    @Test
    void startWritesDefaultConfigAndReadsEditedOne() throws Exception {
        String json = Files.readString(file);
        assertTrue(json.contains("\"ArmorScale\": 2.0") && json.contains("\"PoweredChange\": 0.1") && json.contains("\"minecraft:pillager\""));
        Files.writeString(file, "{\"ArmorScale\": 3.5, \"Armor\": [\"minecraft:pillager\"]}");
        ChargedMobs.init();
        assertEquals(3.5, ChargedMobs.getConfig().ArmorScale);
        assertEquals(Set.of("minecraft:pillager"), ChargedMobs.getConfig().Armor);
    }

    @Test
    void lightningChargesAndTheSavedFlagCountsOnlyForListedTypes() {
        class_1588 skeleton = struck(skeleton());
        class_1588 loaded = skeleton();
        assertTrue(charged(skeleton));
        assertFalse(charged(pillager()));
        // A charged mob's saved compound charges a fresh mob, and an empty compound clears that
        // charge again.
        loaded.method_5651(skeleton.method_5647(new class_2487()));
        assertTrue(charged(loaded));
        loaded.method_5651(new class_2487());
        assertFalse(charged(loaded));

        // With only FlyingSpeed still listed, the skeleton stays charged and the malformed id
        // beside it must not throw. Once that list is emptied too, the skeleton reads as
        // uncharged, even though its saved powered flag stays true.
        List.of(config.AttackSpeed, config.AttackDamage, config.MoveSpeed, config.Armor, config.Follow_Range,
                config.Attack_Knockback, config.Max_Health).forEach(Set::clear);
        config.FlyingSpeed = Set.of("Bad Id!", "minecraft:skeleton");
        assertTrue(charged(skeleton));
        config.FlyingSpeed = Set.of();
        assertFalse(charged(skeleton));
        assertTrue(skeleton.method_5647(new class_2487()).method_10577("powered"));
    }

    @Test
    void chargedAttributesAreScaledEachByItsOwnList() {
        class_1588 skeleton = struck(skeleton());
        // Armor 3.0 doubles to 6.0 at scale 2.0 and falls back to 3.0 once its list is cleared.
        // Attack damage, which is still listed, goes from 2.0 to 4.0.
        skeleton.baseValues.put(class_5134.field_23724, 3.0);
        assertEquals(6.0, skeleton.method_26825(class_5134.field_23724));
        config.Armor.clear();
        assertEquals(3.0, skeleton.method_26825(class_5134.field_23724));
        assertEquals(4.0, skeleton.method_26825(class_5134.field_23721));
        assertEquals(2.0, skeleton().method_26825(class_5134.field_23721));
    }

    @Test
    void spawnedMobsAreChargedByChanceAndOnlyInRainWhenSet() {
        // Rain 0.0 is under the world's 0.2 raining threshold, so even chance 1 fails there.
        // Turning either switch off also blocks the charge, and a mob that was already struck
        // keeps its charge on spawn.
        config.PoweredChange = 1;
        assertTrue(spawnedCharged(1.0F));
        assertFalse(spawnedCharged(0.0F));
        config.NaturallyCharged = false;
        assertFalse(spawnedCharged(1.0F));
        config.NaturallyCharged = true;
        config.PoweredChange = 0;
        assertFalse(spawnedCharged(1.0F));
        class_1588 skeleton = struck(skeleton());
        world.method_8649(skeleton);
        assertTrue(charged(skeleton));
    }

    private boolean spawnedCharged(float rain) {
        world.method_8519(rain);
        class_1588 skeleton = skeleton();
        world.method_8649(skeleton);
        return charged(skeleton);
    }

    @Test
    void chargedSkeletonDrawsAndWaitsHalfAsLong() {
        class_1588 skeleton = struck(skeleton());
        // Counts accumulate across calls: 4 shots, then 5 more. An uncharged skeleton's goal idles
        // for 19 ticks, then alternates 20-tick draws and waits, firing on ticks 40 and 80.
        assertEquals(4, shots(skeleton, 100));
        assertEquals(9, shots(skeleton, 100));
        assertEquals(2, shots(skeleton(), 100));
    }

    @Test
    void chargedPillagerShootsWithinNineteenTicksOfLoading() {
        // Uncharged, the load delay is 20 to 39 ticks after the loading tick, so no shot can land
        // by tick 20.
        assertEquals(1, shots(struck(pillager()), 20));
        assertEquals(0, shots(pillager(), 20));
    }

    @Test
    void onlyChargedEntitiesAreDrawnWithTheEnergySwirl() {
        class_1588 skeleton = struck(skeleton());
        skeleton.field_6012 = 250;
        // render passes age plus a tickDelta of 0.5, so 250.5 * 0.01 % 1 comes to about 0.505 for
        // both texture offsets.
        float offset = 250.5F * 0.01F % 1.0F;
        class_1921 swirl = class_1921.method_23018(new class_2960("textures/entity/creeper/creeper_armor.png"), offset, offset);
        assertEquals("[" + swirl + "]", render(skeleton).toString());
        assertEquals(List.of(), render(skeleton()));
    }
}
