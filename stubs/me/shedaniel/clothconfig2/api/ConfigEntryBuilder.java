// Stand-in for Cloth Config's ConfigEntryBuilder and its field builders.
package me.shedaniel.clothconfig2.api;

import java.util.List;
import java.util.function.Consumer;
import net.minecraft.network.chat.Component;

public class ConfigEntryBuilder {
    public FieldBuilder<Boolean> startBooleanToggle(Component title, boolean value) { return new FieldBuilder<>(title, value); }
    public FieldBuilder<List<String>> startStrList(Component title, List<String> value) { return new FieldBuilder<>(title, value); }

    public static class FieldBuilder<T> {
        final Component title;
        T value;
        private Consumer<T> saveConsumer;

        FieldBuilder(Component title, T value) {
            this.title = title;
            this.value = value;
        }

        /**
         * The default is dropped, unlike Cloth Config, which keeps it for the field's reset
         * button.
         */
        public FieldBuilder<T> setDefaultValue(T defaultValue) { return this; }
        public FieldBuilder<T> setSaveConsumer(Consumer<T> saveConsumer) { this.saveConsumer = saveConsumer; return this; }
        public FieldBuilder<T> build() { return this; }
        void set(String text) { value = (T) (value instanceof List ? List.of(text.split(",")) : Boolean.valueOf(text)); }
        void save() { saveConsumer.accept(value); }
    }
}
