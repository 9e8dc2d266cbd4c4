// Stand-in of the Bukkit API's JavaPlugin: a plug-in's main class, given its description and data folder by the loader.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Any loader may instantiate it here; Bukkit's constructor throws unless its PluginClassLoader
 * loaded the class.
 */
public abstract class JavaPlugin implements Plugin {
    PluginDescriptionFile description;
    File dataFolder;
    boolean enabled;

    public final PluginDescriptionFile getDescription() {
        return description;
    }

    public final File getDataFolder() {
        return dataFolder;
    }

    public final String getName() {
        return description.getName();
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public InputStream getResource(String filename) {
        return getClass().getClassLoader().getResourceAsStream(filename);
    }

    public void onEnable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }
}
