/*
 * Holds scale types as lower-cased names, each mapped to a maximum level and an RGB color, and
 * mirrors them to a JSON array of "Name:Level:#RRGGBB" strings in the config directory. Static
 * setup fills the maps from DEFAULTS. init then writes that table out when no file exists, or else
 * replaces it with the file's contents. Edits reparse or update the maps and then save, and
 * lookups ignore case, falling back to level 0 and white.
 */
package com.ellelia.config;

import com.ellelia.ElleLia;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.fabricmc.loader.api.FabricLoader;

public class ScaleDatabase {

    static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static final Path DB_PATH =
            FabricLoader.getInstance().getConfigDir().resolve("infoinslot_scales.json");

    /**
     * Both maps are keyed by the lower-cased type name; LinkedHashMap keeps first-insertion order,
     * which toList and the saved file follow.
     */
    private static final LinkedHashMap<String, Integer> SCALES = new LinkedHashMap<>();
    private static final LinkedHashMap<String, Integer> COLORS = new LinkedHashMap<>();

    public static final List<String> DEFAULTS = List.of(
            "Specialist:15:#FF55FF",
            "Bossing:30:#AA00AA",
            "Enchanter:15:#AA00AA",
            "Vitality:3:#AAAAAA",
            "Mining:75:#AAAAAA",
            "Fishing:75:#5555FF",
            "Trainer:15:#55FFFF",
            "Dungeoneer:75:#00AAAA",
            "Merchant:3:#55FF55",
            "Farming:75:#00AA00",
            "Skilled:15:#55FF55",
            "Zoologist:15:#FFFF55",
            "Grinder:15:#FFFF55",
            "Woodcutting:75:#FFAA00",
            "Scholar:15:#FF5555",
            "Slaying:75:#AA0000"
    );

    /**
     * Built from DEFAULTS in the static block below, which runs before the parse block, so
     * two-part entries can find their built-in color.
     */
    private static final Map<String, Integer> DEFAULT_COLORS = new LinkedHashMap<>();
    static {
        for (String entry : DEFAULTS) {
            String[] p = entry.split(":", 3);
            if (p.length >= 3) {
                try { DEFAULT_COLORS.put(p[0].trim().toLowerCase(), Integer.parseInt(p[2].trim().replace("#",""), 16)); } catch (NumberFormatException ignored) {}
            }
        }
    }

    static {
        parseInto(SCALES, COLORS, DEFAULTS);
    }

    public static void init() {
        if (!Files.exists(DB_PATH)) {
            saveToDisk();
        } else {
            loadFromDisk();
        }
    }

    /**
     * Replaces the whole table rather than merging: an entry that fails parsing simply disappears,
     * and the result is written to disk at once.
     */
    public static void applyList(List<String> entries) {
        SCALES.clear();
        COLORS.clear();
        parseInto(SCALES, COLORS, entries);
        saveToDisk();
    }

    /**
     * Zero means unknown, since parseInto never stores a level of zero or less.
     */
    public static int getMaxLevel(String scaleType) {
        if (scaleType == null || scaleType.isEmpty()) return 0;
        return SCALES.getOrDefault(scaleType.toLowerCase(), 0);
    }

    public static int getColor(String scaleType) {
        if (scaleType == null || scaleType.isEmpty()) return 0xFFFFFF;
        return COLORS.getOrDefault(scaleType.toLowerCase(), 0xFFFFFF);
    }

    public static Set<String> getAllTypeNames() {
        return Collections.unmodifiableSet(SCALES.keySet());
    }

    public static void setColorAndSave(String scaleType, int color) {
        if (scaleType == null || scaleType.isEmpty()) return;
        COLORS.put(scaleType.toLowerCase(), color);
        saveToDisk();
    }

    public static List<String> toList() {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : SCALES.entrySet()) {
            String key = e.getKey();
            int col = COLORS.getOrDefault(key, 0xFFFFFF);
            // Example: key "mining" with 75 and 0xAAAAAA gives "Mining:75:#AAAAAA"; only the first
            // letter is restored, so "FooBar" comes back as "Foobar".
            out.add(capitalize(key) + ":" + e.getValue() + ":#" + String.format("%06X", col));
        }
        return out;
    }

    /**
     * Entries with fewer than two parts, a blank name, a non-numeric level or a level of zero or
     * less are skipped; a repeated name overwrites the earlier level and color but keeps its first
     * position.
     */
    private static void parseInto(Map<String, Integer> scales, Map<String, Integer> colors, List<String> entries) {
        for (String entry : entries) {
            String[] parts = entry.split(":", 3);
            if (parts.length < 2) continue;
            String name = parts[0].trim();
            if (name.isEmpty()) continue;
            try {
                int level = Integer.parseInt(parts[1].trim());
                if (level <= 0) continue;
                String key = name.toLowerCase();
                scales.put(key, level);
                // Parse color if present (format: Name:Level:#RRGGBB)
                if (parts.length >= 3) {
                    // An unreadable hex such as "#GG0000" gives white instead of dropping the
                    // entry.
                    String hex = parts[2].trim().replace("#", "");
                    try { colors.put(key, Integer.parseInt(hex, 16)); } catch (NumberFormatException ignored) { colors.put(key, 0xFFFFFF); }
                } else {
                    // Two-part entries like "Mining:75" take the built-in color for that name, or
                    // white for names not in DEFAULTS.
                    colors.put(key, DEFAULT_COLORS.getOrDefault(key, 0xFFFFFF));
                }
            } catch (NumberFormatException ignored) {}
        }
    }

    private static void loadFromDisk() {
        try {
            String json = Files.readString(DB_PATH);
            JsonArray array = GSON.fromJson(json, JsonArray.class);
            // A null or empty array restores the defaults and rewrites the file with them.
            if (array == null || array.size() == 0) {
                SCALES.clear();
                COLORS.clear();
                parseInto(SCALES, COLORS, DEFAULTS);
                saveToDisk();
                return;
            }
            List<String> entries = new ArrayList<>();
            // A non-string element makes getAsString throw, which lands in the catch and loads the
            // defaults without saving them.
            for (JsonElement e : array) entries.add(e.getAsString());
            SCALES.clear();
            COLORS.clear();
            parseInto(SCALES, COLORS, entries);
        } catch (Exception e) {
            ElleLia.LOGGER.error("Could not read " + DB_PATH, e);
            SCALES.clear();
            COLORS.clear();
            parseInto(SCALES, COLORS, DEFAULTS);
        }
    }

    private static void saveToDisk() {
        try { Files.writeString(DB_PATH, GSON.toJson(toList())); } catch (Exception ignored) {}
    }

    private static String capitalize(String s) {
        if (s == null || s.isEmpty()) return s;
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }
}
