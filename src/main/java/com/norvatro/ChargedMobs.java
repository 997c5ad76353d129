/*
 * Holds the mod's loaded configuration and answers whether an entity type is listed for a charged
 * effect. init reads charged_mobs.json from the platform config directory into a shared static
 * field. getConfig and both lookups read that field, so config is null and lookups fail until init
 * has run. Each lookup resolves the type's registry identifier and compares it with the configured
 * strings, which are parsed into identifiers again on every call.
 */
package com.norvatro;

import com.norvatro.config.ChargedMobsConfig;

import java.io.File;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.class_1299;
import net.minecraft.class_151;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ChargedMobs {

    public static final String MOD_ID = "chargedmobs";

    private static ChargedMobsConfig config;

    public static void init() {
        config = ChargedMobsConfig.loadConfig(new File(ChargedMobsPlatform.getConfigDirectory() + "/charged_mobs.json"));
    }

    public static ChargedMobsConfig getConfig() {
        return config;
    }

    public static boolean enabledCharged(class_1299<?> entityType) {
        class_2960 id = class_7923.field_41177.method_10221(entityType);
        // True if the type appears in any of the eight effect lists; the || chain stops at the
        // first match. Each list is reparsed on every check, so cost grows with list size.
        return convertStringSetToIdentifierSet(getConfig().AttackSpeed).contains(id) ||
                convertStringSetToIdentifierSet(getConfig().AttackDamage).contains(id) ||
                convertStringSetToIdentifierSet(getConfig().MoveSpeed).contains(id) ||
                convertStringSetToIdentifierSet(getConfig().Armor).contains(id) ||
                convertStringSetToIdentifierSet(getConfig().Follow_Range).contains(id) ||
                convertStringSetToIdentifierSet(getConfig().Attack_Knockback).contains(id) ||
                convertStringSetToIdentifierSet(getConfig().FlyingSpeed).contains(id) ||
                convertStringSetToIdentifierSet(getConfig().Max_Health).contains(id);
    }

    public static boolean isChargedType(class_1299<?> entityType, Set<String> stringSet) {
        class_2960 id = class_7923.field_41177.method_10221(entityType);
        return convertStringSetToIdentifierSet(stringSet).contains(id);
    }

    // Invalid entries are reported and skipped.
    private static Set<class_2960> convertStringSetToIdentifierSet(Set<String> stringSet) {
        return stringSet.stream()
                .map(s -> {
                    try {
                        return new class_2960(s);
                    } catch (class_151 e) {
                        System.err.println("Invalid Identifier: " + s);
                        // Null marks an unparseable string so the filter below drops it instead of
                        // letting one bad entry fail the whole set.
                        return null;
                    }
                })
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
    }
}
