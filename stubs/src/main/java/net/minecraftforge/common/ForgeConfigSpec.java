// Stand-in for Forge's ForgeConfigSpec: values live under their pushed path and read the live config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private CommentedConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
        values.forEach(value -> value.spec = this);
    }

    /** Writes each missing or invalid entry as its default, with every comment, and saves a file config. */
    public void setConfig(CommentedConfig config) {
        this.config = config;
        for (ConfigValue<?> value : values) {
            // An out-of-range int is reset to its default here; Forge clamps it to the nearer
            // bound.
            if (value.parse.apply(config.get(value.path)) == null) config.set(value.path, value.stored);
            config.setComment(value.path, value.comment);
        }
        if (config instanceof FileConfig file) file.save();
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder push(String name) {
            path.add(name);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        /** Valid when the stored value has the default's type. */
        @SuppressWarnings("unchecked")
        public <T> ConfigValue<T> define(String name, T defaultValue) {
            return new ConfigValue<>(this, name, defaultValue, defaultValue, v -> defaultValue.getClass().isInstance(v) ? (T) v : null);
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return new IntValue(this, name, defaultValue, v -> v instanceof Integer i && i >= min && i <= max ? i : null);
        }

        /** Stored by name; a name that is not one of the acceptable values is invalid. */
        @SafeVarargs
        public final <V extends Enum<V>> EnumValue<V> defineEnum(String name, V defaultValue, V... acceptableValues) {
            return new EnumValue<>(this, name, defaultValue, v -> {
                for (V value : acceptableValues) if (value.name().equals(String.valueOf(v))) return value;
                return null;
            });
        }

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            T result = consumer.apply(this);
            return Pair.of(result, new ForgeConfigSpec(values));
        }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final String comment;
        private final T defaultValue;
        private final Object stored;
        /** The stored value as T, or null when it is missing or invalid. */
        private final Function<Object, T> parse;
        private ForgeConfigSpec spec;

        ConfigValue(Builder builder, String name, T defaultValue, Object stored, Function<Object, T> parse) {
            this.path = new ArrayList<>(builder.path);
            this.path.add(name);
            this.comment = builder.comment;
            this.defaultValue = defaultValue;
            this.stored = stored;
            this.parse = parse;
            builder.comment = null;
            builder.values.add(this);
        }

        /** The live value, or the default while it is missing or invalid. */
        public T get() {
            // With no config set this returns the default; Forge throws IllegalStateException
            // before the config is loaded.
            T value = spec.config == null ? null : parse.apply(spec.config.get(path));
            return value != null ? value : defaultValue;
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(Builder builder, String name, int defaultValue, Function<Object, Integer> parse) {
            super(builder, name, defaultValue, defaultValue, parse);
        }
    }

    public static class EnumValue<T extends Enum<T>> extends ConfigValue<T> {
        EnumValue(Builder builder, String name, T defaultValue, Function<Object, T> parse) {
            super(builder, name, defaultValue, defaultValue.name(), parse);
        }
    }
}
