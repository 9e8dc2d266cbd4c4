// Stand-in of the Bukkit API's YamlConfiguration: a YAML file, parsed by snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        // Bad YAML throws here; Bukkit logs it and returns an empty configuration.
        try(InputStream in = new FileInputStream(file)){
            Object data = new Yaml().load(in);
            if(data instanceof Map){
                config.root = (Map<?, ?>) data;
            }
        }catch(IOException e){
            System.err.println("Cannot load " + file + ": " + e);
        }
        return config;
    }
}
