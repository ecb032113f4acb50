// Stand-in for Forge's ForgeConfigSpec: a TOML spec that night-config checks, corrects and writes.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
    static {
        // Keys are written in the order they are defined.
        Config.setInsertionOrderPreserved(true);
    }

    private final ConfigSpec spec = new ConfigSpec();
    private final Map<List<String>, String> comments = new LinkedHashMap<>();
    private CommentedConfig config;

    /** Reads the file, puts missing or invalid values back to their defaults and writes it with the comments. */
    public void load(Path file) {
        CommentedFileConfig fileConfig = CommentedFileConfig.of(file);
        // The file is read once here; unlike Forge, later edits to it are not watched or reloaded.
        fileConfig.load();
        spec.correct(fileConfig);
        comments.forEach(fileConfig::setComment);
        fileConfig.save();
        fileConfig.close();
        config = fileConfig;
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> section = new ArrayList<>();
        private String comment;

        public Builder push(String name) {
            section.add(name);
            return this;
        }

        public Builder pop() {
            section.remove(section.size() - 1);
            return this;
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public <T> ConfigValue<T> define(String key, T defaultValue) {
            return add(new ConfigValue<>(), key, path -> spec.spec.define(path, defaultValue));
        }

        public BooleanValue define(String key, boolean defaultValue) {
            return add(new BooleanValue(), key, path -> spec.spec.define(path, defaultValue));
        }

        public IntValue defineInRange(String key, int defaultValue, int min, int max) {
            return add(new IntValue(), key, path -> spec.spec.defineInRange(path, defaultValue, min, max));
        }

        /** Stored as the constant's name. */
        public <E extends Enum<E>> EnumValue<E> defineEnum(String key, E defaultValue) {
            EnumValue<E> value = new EnumValue<>();
            value.type = defaultValue.getDeclaringClass();
            List<String> names = Stream.of(value.type.getEnumConstants()).map(Enum::name).toList();
            // Values are checked against the exact constant names, so a name in another letter
            // case is reset to the default here, while Forge's defineEnum accepts any case by
            // default.
            return add(value, key, path -> spec.spec.defineInList(path, defaultValue.name(), names));
        }

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            return Pair.of(consumer.apply(this), spec);
        }

        private <V extends ConfigValue<?>> V add(V value, String key, Consumer<List<String>> define) {
            value.spec = spec;
            value.path = new ArrayList<>(section);
            value.path.add(key);
            define.accept(value.path);
            if (comment != null) {
                spec.comments.put(value.path, comment);
            }
            comment = null;
            return value;
        }
    }

    public static class ConfigValue<T> {
        ForgeConfigSpec spec;
        List<String> path;

        public T get() {
            // Before load, config is null and this throws a NullPointerException, where Forge's
            // ConfigValue throws an IllegalStateException.
            return spec.config.get(path);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {}

    public static class IntValue extends ConfigValue<Integer> {}

    public static class EnumValue<E extends Enum<E>> extends ConfigValue<E> {
        private Class<E> type;

        @Override
        public E get() {
            return spec.config.getEnum(path, type);
        }
    }
}
