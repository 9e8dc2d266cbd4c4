// Stand-in of the Bukkit API's FileConfiguration: a configuration's nested maps, read by dotted paths.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.configuration.ConfigurationSection;

public abstract class FileConfiguration implements ConfigurationSection {
    Map<?, ?> root = new LinkedHashMap<>();

    private Object get(String path) {
        Object value = root;
        for(String key : path.split("\\.")){
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    /**
     * The deep flag is ignored and only top-level keys come back, whereas Bukkit with deep true
     * also lists nested dotted paths.
     */
    public Set<String> getKeys(boolean deep) {
        Set<String> keys = new LinkedHashSet<>();
        root.keySet().forEach(key -> keys.add(key.toString()));
        return keys;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        Object value = get(path);
        for(Object line : value instanceof List ? (List<?>) value : list){
            list.add(String.valueOf(line));
        }
        return list;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path);
        if(!(value instanceof Map)){
            return null;
        }
        FileConfiguration section = new YamlConfiguration();
        section.root = (Map<?, ?>) value;
        return section;
    }
}
