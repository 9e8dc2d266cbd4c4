// Stand-in of the bundled library's Common: messages, colours, delayed tasks and commands.
package github.starozytny01.RankJoinMessages.lib.fo;

import github.starozytny01.RankJoinMessages.lib.fo.plugin.SimplePlugin;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitTask;

/** Utilities for messages, colours, tasks and commands */
public final class Common {

	private static String tellPrefix = "";

	private static String logPrefix = "";

	/** Set {@link #tellPrefix} */
	public static void setTellPrefix(final String prefix) {
		tellPrefix = prefix;
	}

	/** Set {@link #logPrefix} */
	public static void setLogPrefix(final String prefix) {
		logPrefix = prefix;
	}

	/** Send a colourised warning to the server console, after the log prefix */
	public static void warning(final String message) {
		Bukkit.getConsoleSender().sendMessage(colorize(logPrefix + message));
	}

	/** Send a colourised message to the sender without the tell prefix */
	public static void tellNoPrefix(final CommandSender sender, final String message) {
		sender.sendMessage(colorize(message));
	}

	/** Replace &amp; colour codes with the real ones */
	public static String colorize(final String message) {
		return ChatColor.translateAlternateColorCodes('&', message);
	}

	/** Run the task on the server's scheduler after the given ticks */
	public static BukkitTask runLater(final int delayTicks, final Runnable task) {
		return Bukkit.getScheduler().runTaskLater(SimplePlugin.getInstance(), task, delayTicks);
	}

	/** Have the sender run the command */
	public static void dispatchCommand(final CommandSender sender, final String command) {
		Bukkit.dispatchCommand(sender, command);
	}

	/** Have the player run the command */
	public static void dispatchCommandAsPlayer(final Player player, final String command) {
		dispatchCommand(player, command);
	}
}
