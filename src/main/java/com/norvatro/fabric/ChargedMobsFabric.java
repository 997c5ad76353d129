/*
 * Fabric main entrypoint that passes all mod startup to ChargedMobs.init().
 */
package com.norvatro.fabric;

import com.norvatro.ChargedMobs;

import net.fabricmc.api.ModInitializer;

public class ChargedMobsFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        ChargedMobs.init();
    }
}
