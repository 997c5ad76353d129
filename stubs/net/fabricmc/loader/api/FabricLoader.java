// Fabric Loader stand-in: the game dir is the working directory
package net.fabricmc.loader.api;

import com.google.gson.*;

import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.*;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    public static FabricLoader getInstance() { return INSTANCE; }
    public static JsonObject modJson() { return JsonParser.parseReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"))).getAsJsonObject(); }
    public Path getConfigDir() { return Path.of("config"); }

    /**
     * Reads only the one fabric.mod.json on the system class path, whereas Fabric collects
     * entrypoints from every loaded mod.
     */
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        for (JsonElement name : modJson().getAsJsonObject("entrypoints").getAsJsonArray(key)) {
            try {
                entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return entrypoints;
    }
}
