/*
 * Holds the settings as public fields that Gson maps to JSON keys of the same names: per-attribute
 * sets of entity type ids, per-attribute scale factors, and the natural-charging switches with
 * their chance. loadConfig reads the file when it exists, and any I/O error is rethrown as
 * UncheckedIOException.
 */
package com.norvatro.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ChargedMobsConfig {
    public Set<String> AttackSpeed = defaultTypes();
    public Set<String> AttackDamage = defaultTypes();
    public Set<String> MoveSpeed = defaultTypes();
    public Set<String> Armor = defaultTypes();
    public Set<String> Follow_Range = defaultTypes();
    public Set<String> Attack_Knockback = defaultTypes();
    public Set<String> FlyingSpeed = defaultTypes();
    public Set<String> Max_Health = defaultTypes();
    public double AttackSpeedScale = 2.0;
    public double AttackDamageScale = 2.0;
    public double MoveSpeedScale = 2.0;
    public double ArmorScale = 2.0;
    public double FollowRangeScale = 2.0;
    public double AttackKnockbackScale = 2.0;
    public double MaxHealthScale = 2.0;
    public double FlyingSpeedScale = 2.0;
    public boolean NaturallyCharged = true;
    public boolean NaturallyChargedNeedRain = true;
    public double PoweredChange = 0.1;

    /**
     * Each field gets its own mutable set, so clearing one attribute's list leaves the others
     * alone, and insertion order carries into the written JSON.
     */
    private static Set<String> defaultTypes() {
        return new LinkedHashSet<>(List.of("minecraft:zombie", "minecraft:skeleton", "minecraft:pillager"));
    }

    // A missing file is written with the defaults.
    public static ChargedMobsConfig loadConfig(File file) {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        try {
            // Gson builds the object through the implicit no-argument constructor, so any key
            // missing from the file keeps its default above.
            if (file.exists()) return gson.fromJson(Files.readString(file.toPath()), ChargedMobsConfig.class);
            ChargedMobsConfig config = new ChargedMobsConfig();
            Files.createDirectories(file.toPath().getParent());
            Files.writeString(file.toPath(), gson.toJson(config));
            return config;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
