/*
 * Keeps the three display switches in static fields, reads them from infoinslot.json in the config
 * directory and writes them back as one JSON object. It also builds the Cloth Config screen that
 * edits the switches together with the scale list held by ScaleDatabase. init reads the file
 * before it starts ScaleDatabase, so it should run before getConfigBuilder, whose toggles take the
 * fields' values when the screen is built.
 */
package com.ellelia.config;

import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.network.chat.Component;

public class DrillConfig {

    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("infoinslot.json");

    public static boolean enabled = true, showInHotbar = true, showInInventory = true;

    private record Switches(boolean enabled, boolean showInHotbar, boolean showInInventory) {}

    public static void init() {
        try {
            // Empty input makes fromJson return null, so reading s.enabled throws before any field
            // is set, and save then writes the values the fields already hold.
            Switches s = ScaleDatabase.GSON.fromJson(Files.readString(CONFIG_PATH), Switches.class);
            enabled = s.enabled;
            showInHotbar = s.showInHotbar;
            showInInventory = s.showInInventory;
        } catch (Exception e) {
            // Missing or unreadable: written anew.
            save();
        }
        ScaleDatabase.init();
    }

    public static ConfigBuilder getConfigBuilder() {
        ConfigBuilder builder = ConfigBuilder.create()
                .setTitle(Component.literal("Info in Slot"))
                .setSavingRunnable(DrillConfig::save);
        ConfigEntryBuilder entries = builder.entryBuilder();
        builder.getOrCreateCategory(Component.literal("General"))
                .addEntry(entries.startBooleanToggle(Component.literal("Enabled"), enabled)
                        .setDefaultValue(true).setSaveConsumer(v -> enabled = v).build())
                .addEntry(entries.startBooleanToggle(Component.literal("Show in hotbar"), showInHotbar)
                        .setDefaultValue(true).setSaveConsumer(v -> showInHotbar = v).build())
                .addEntry(entries.startBooleanToggle(Component.literal("Show in inventory"), showInInventory)
                        .setDefaultValue(true).setSaveConsumer(v -> showInInventory = v).build())
                .addEntry(entries.startStrList(Component.literal("Scales"), ScaleDatabase.toList())
                        .setDefaultValue(ScaleDatabase.DEFAULTS).setSaveConsumer(ScaleDatabase::applyList).build());
        return builder;
    }

    private static void save() {
        // Write errors are dropped: the switches still change in memory, and the next start reads
        // whatever the file held before.
        try { Files.writeString(CONFIG_PATH, ScaleDatabase.GSON.toJson(new Switches(enabled, showInHotbar, showInInventory))); } catch (Exception ignored) {}
    }
}
