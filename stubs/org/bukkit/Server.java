// Stand-in of the Bukkit API's Server: what Bukkit's static calls ask of the running server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.boss.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
    PluginManager getPluginManager();

    ConsoleCommandSender getConsoleSender();

    Collection<? extends Player> getOnlinePlayers();

    BukkitScheduler getScheduler();

    boolean dispatchCommand(CommandSender sender, String commandLine);

    BossBar createBossBar(String title, BarColor color, BarStyle style, BarFlag... flags);

    String getBukkitVersion();
}
