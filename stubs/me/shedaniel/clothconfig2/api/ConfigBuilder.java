// Stand-in for Cloth Config's ConfigBuilder, also the config screen it builds.
package me.shedaniel.clothconfig2.api;

import java.util.*;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder.FieldBuilder;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ConfigBuilder extends Screen implements ConfigCategory {
    private final List<FieldBuilder<?>> entries = new ArrayList<>();
    private Component title;
    private Screen parent;
    private Runnable savingRunnable;

    public static ConfigBuilder create() { return new ConfigBuilder(); }
    public ConfigBuilder setTitle(Component title) { this.title = title; return this; }
    public ConfigBuilder setParentScreen(Screen parent) { this.parent = parent; return this; }
    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) { this.savingRunnable = savingRunnable; return this; }
    /**
     * The name is ignored and the builder is returned; Cloth Config keeps one category per name.
     */
    public ConfigCategory getOrCreateCategory(Component name) { return this; }
    public ConfigCategory addEntry(FieldBuilder<?> entry) { entries.add(entry); return this; }
    public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }
    /**
     * Returns itself; Cloth Config builds a new screen.
     */
    public Screen build() { return this; }

    public void list() {
        System.out.println(title.getString());
        entries.forEach(entry -> System.out.println(entry.title.getString() + " = " + entry.value));
    }

    public void set(String... titleAndText) {
        entries.stream().filter(entry -> entry.title.getString().equals(titleAndText[0])).findFirst().orElseThrow().set(titleAndText[1]);
    }

    public Screen save() {
        entries.forEach(FieldBuilder::save);
        savingRunnable.run();
        return parent;
    }
}
