// Stand-in for the Bukkit server API.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {

    private final Object root;

    public FileConfiguration(Object root) {
        this.root = root;
    }

    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    public boolean getBoolean(String path, boolean def) {
        return get(path) instanceof Boolean value ? value : def;
    }

    public String getString(String path, String def) {
        return get(path) instanceof String value ? value : def;
    }

    public List<String> getStringList(String path) {
        // Unlike Bukkit, which skips null and non-scalar items, this stub keeps every item.
        return get(path) instanceof List<?> values ? values.stream().map(v -> v != null ? v.toString() : null).toList() : List.of();
    }
}
