/*
 * Builds two maps from config.yml under Settings.Ranks, each keyed by a rank's Permission string:
 * one maps to its join message lines, the other to its quit message lines. Reading happens once,
 * in the constructor of the static instance, using Bukkit's YamlConfiguration directly on the
 * plugin data folder.
 */
package pl.garvaza.utils;

import github.starozytny01.RankJoinMessages.lib.fo.settings.YamlConfig;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

import pl.garvaza.RankJoinMessages;

public class Section extends YamlConfig {

    public static Section instance = new Section();
    public HashMap<String, List<String>> join = new HashMap<>();
    public HashMap<String, List<String>> quit = new HashMap<>();

    // Model load
    public Section() {
        File file = new File(RankJoinMessages.getInstance().getDataFolder() + "/config.yml");
        FileConfiguration config = YamlConfiguration.loadConfiguration(file);

        // Each rank key gives one entry, so two ranks with the same Permission value keep only the
        // lines of the rank read later.
        config.getConfigurationSection("Settings.Ranks").getKeys(false).forEach((key) -> {
            this.join.put(config.getString("Settings.Ranks." + key + ".Permission"), config.getStringList("Settings.Ranks." + key + ".Message_Join"));
        });

        config.getConfigurationSection("Settings.Ranks").getKeys(false).forEach((key) -> {
            this.quit.put(config.getString("Settings.Ranks." + key + ".Permission"), config.getStringList("Settings.Ranks." + key + ".Message_Quit"));
        });
    }

    public static Section getInstance() {
        return instance;
    }
}
