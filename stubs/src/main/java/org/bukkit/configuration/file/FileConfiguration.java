// Stand-in for the Minecraft server and its Bukkit API: a YAML config with defaults, read and
// written through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final Map<String, Object> values;
    private final Map<String, Object> defaults;
    private final Options options = new Options();
    private boolean copyDefaults;

    /**
     * @param file File to read, if it exists.
     * @param defaults YAML to fall back on, or null.
     */
    public FileConfiguration(File file, InputStream defaults) {
        try {
            // Malformed YAML throws here, whereas Bukkit's loader logs it and goes on with an
            // empty config.
            this.values = file.isFile() ? load(new FileInputStream(file)) : new LinkedHashMap<>();
            this.defaults = defaults == null ? new LinkedHashMap<>() : load(defaults);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Options options() {
        return options;
    }

    /** The value at a dotted path, or the default's when the path is missing. */
    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    /** The list at a dotted path, or the default's; empty when neither has one. */
    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        if (get(path) instanceof List<?> value) {
            // Every item becomes text here, even a null or a map. Bukkit keeps only strings and
            // primitive wrappers.
            value.forEach(item -> list.add(String.valueOf(item)));
        }
        return list;
    }

    /** Writes the values; with copyDefaults, the missing default keys are written too. */
    public void save(File file) {
        if (copyDefaults) {
            merge(defaults, values);
        }
        file.getParentFile().mkdirs();
        DumperOptions dumper = new DumperOptions();
        dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (Writer out = new FileWriter(file, StandardCharsets.UTF_8)) {
            new Yaml(dumper).dump(values, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Object get(String path) {
        Object value = get(values, path);
        return value != null ? value : get(defaults, path);
    }

    private static Object get(Object node, String path) {
        for (String key : path.split("\\.")) {
            node = node instanceof Map<?, ?> map ? map.get(key) : null;
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static void merge(Map<String, Object> from, Map<String, Object> into) {
        from.forEach((key, value) -> {
            Object there = into.putIfAbsent(key, value);
            if (there instanceof Map && value instanceof Map) {
                merge((Map<String, Object>) value, (Map<String, Object>) there);
            }
        });
    }

    private static Map<String, Object> load(InputStream in) throws IOException {
        try (in) {
            Map<String, Object> map = new Yaml().load(in);
            return map == null ? new LinkedHashMap<>() : map;
        }
    }

    public class Options {
        public Options copyDefaults(boolean value) {
            copyDefaults = value;
            return this;
        }
    }
}
