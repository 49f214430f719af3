//Stand-in for Bukkit's FileConfiguration: top-level keys with defaults, in YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration {

    private final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private final Options options = new Options();

    public static class Options {
        String header;
        boolean copyHeader;
        boolean copyDefaults;

        public void header(String header) {
            this.header = header;
        }

        public void copyHeader(boolean copyHeader) {
            this.copyHeader = copyHeader;
        }

        public void copyDefaults(boolean copyDefaults) {
            this.copyDefaults = copyDefaults;
        }
    }

    public Options options() {
        return options;
    }

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    /**
     * Paths are single flat keys here; Bukkit reads dots in a path as nested sections.
     */
    public void set(String path, Object value) {
        values.put(path, value);
    }

    public String getString(String path) {
        return Objects.toString(values.getOrDefault(path, defaults.get(path)), null);
    }

    public void save(File file) throws IOException {
        Map<String, Object> all = new LinkedHashMap<>(options.copyDefaults ? defaults : Map.of());
        all.putAll(values);
        String header = options.copyHeader ? options.header.replaceAll("(?m)^", "# ") + "\n" : "";
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), header + new Yaml().dumpAsMap(all));
    }

    public void load(File file) throws IOException {
        // Header comments in the file are dropped here, while Bukkit's YAML loading keeps them as
        // the header.
        Map<String, Object> read = new Yaml().load(Files.readString(file.toPath()));
        values.clear();
        if (read != null) {
            values.putAll(read);
        }
    }
}
