/*
 * Plugin entry point. On start it registers the join and quit listeners. On reload it reads each
 * rank under Settings.Ranks in config.yml into the shared Section maps, keyed by the rank's
 * Permission, and those listeners read these maps. The reload command goes through the same reload
 * path and answers with texts held by ConfigFile.
 */
package pl.garvaza;

import github.starozytny01.RankJoinMessages.lib.fo.Common;
import github.starozytny01.RankJoinMessages.lib.fo.plugin.SimplePlugin;

import java.io.File;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

import pl.garvaza.events.JoinEvent;
import pl.garvaza.events.QuitEvent;
import pl.garvaza.utils.ConfigFile;
import pl.garvaza.utils.Section;

public class RankJoinMessages extends SimplePlugin {

    private static RankJoinMessages instance;

    public static RankJoinMessages getInstance() {
        return instance;
    }

    @Override
    protected void onPluginStart(){
        // If the plugin description's authors do not include this name, a warning is logged and
        // the plugin manager is asked to disable the plugin.
        if(!getDescription().getAuthors().contains("ExampleAuthor")){
            Common.warning("&cYou can't change authors of this plugin!!");

            Bukkit.getPluginManager().disablePlugin(this);
        }

        // onPluginReload reads the data folder through getInstance(), so the instance must be set
        // before any reload can happen.
        instance = this;

        Common.setTellPrefix("");
        Common.setLogPrefix("");

        ConfigFile.getInstance();

        registerEvents(new JoinEvent());
        registerEvents(new QuitEvent());

    }

    // /rankjoinmessages reload: applies an edited config.yml; any other argument shows the usage.
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        if(args.length != 1 || !args[0].equalsIgnoreCase("reload")){
            return false;
        }
        if(!sender.hasPermission("rankjoinmessages.reload")){
            Common.tellNoPrefix(sender, ConfigFile.getInstance().NO_PERMISSION);
            return true;
        }
        // The success reply is sent at once, but the maps are only refilled when the delayed task
        // in onPluginReload runs.
        onPluginReload();
        Common.tellNoPrefix(sender, ConfigFile.getInstance().RELOAD_SUCCESS);
        return true;
    }

    @Override
    protected void onPluginReload() {
        // Replacing the maps empties them right away. Until the delayed task fills them, joins and
        // quits find no permission keys and send nothing.
        Section.getInstance().join = new HashMap<>();
        Section.getInstance().quit = new HashMap<>();

        File file = new File(RankJoinMessages.getInstance().getDataFolder() + "/config.yml");
        FileConfiguration config = YamlConfiguration.loadConfiguration(file);

        Common.runLater(20, () -> {
            // Each rank key adds one entry that maps its Permission to its Message_Join list. If
            // two ranks share a Permission, the put for the one iterated last replaces the other.
            config.getConfigurationSection("Settings.Ranks").getKeys(false).forEach(key -> {
                Section.getInstance().join.put(config.getString("Settings.Ranks."+key+".Permission"), config.getStringList("Settings.Ranks."+key+".Message_Join"));
            });
            config.getConfigurationSection("Settings.Ranks").getKeys(false).forEach(key -> {
                Section.getInstance().quit.put(config.getString("Settings.Ranks."+key+".Permission"), config.getStringList("Settings.Ranks."+key+".Message_Quit"));
            });
        });
    }
}
