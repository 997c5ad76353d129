/*
 * Fabric's answer to ChargedMobsPlatform's reflective lookup, returning the config directory
 * reported by Fabric Loader.
 */
package com.norvatro.fabric;

import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class ChargedMobsPlatformImpl {
    public static Path getConfigDirectory() {
        return FabricLoader.getInstance().getConfigDir();
    }
}
