// Stand-in of the Bukkit API's JavaPluginLoader: creates a plug-in's main class and enables or disables it.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.plugin.PluginDescriptionFile;

public final class JavaPluginLoader {
    public static JavaPlugin enablePlugin(PluginDescriptionFile description, File dataFolder) throws ReflectiveOperationException {
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.description = description;
        plugin.dataFolder = dataFolder;
        plugin.enabled = true;
        plugin.onEnable();
        return plugin;
    }

    public static void disablePlugin(JavaPlugin plugin) {
        plugin.enabled = false;
    }
}
