// Stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.*;
import java.nio.file.Path;
import java.util.*;

public interface FabricLoader {
    /**
     * A new loader on each call, unlike Fabric Loader, which always returns the same instance.
     */
    static FabricLoader getInstance() { return new FabricLoader() {}; }

    default Path getConfigDir() {
        Path dir = Path.of(System.getProperty("fabric.gameDir", ""), "config");
        dir.toFile().mkdirs();
        return dir;
    }

    default <T> List<T> getEntrypoints(String key, Class<T> type) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        List<T> entrypoints = new ArrayList<>();
        try (Reader in = new InputStreamReader(loader.getResourceAsStream("fabric.mod.json"))) {
            for (JsonElement name : JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(key)) {
                entrypoints.add(type.cast(loader.loadClass(name.getAsString()).getConstructor().newInstance()));
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return entrypoints;
    }
}
