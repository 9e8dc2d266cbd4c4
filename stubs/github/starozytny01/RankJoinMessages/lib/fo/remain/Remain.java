// Stand-in of the bundled library's Remain: sends to players through the server's API.
package github.starozytny01.RankJoinMessages.lib.fo.remain;

import github.starozytny01.RankJoinMessages.lib.fo.Common;

import java.util.Collection;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.entity.Player;

/** Sends titles, action bars and boss bars to players */
public final class Remain {

	/** Return the online players */
	public static Collection<? extends Player> getOnlinePlayers() {
		return Bukkit.getOnlinePlayers();
	}

	/** Send a colourised action bar to the player */
	public static void sendActionBar(final Player player, final String text) {
		player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(Common.colorize(text)));
	}

	/** Send a colourised title and subtitle to the player, shown for three seconds */
	public static void sendTitle(final Player player, final String title, final String subtitle) {
		player.sendTitle(Common.colorize(title), Common.colorize(subtitle), 20, 3 * 20, 20);
	}

	/** Show a boss bar to the player and take it away after the given seconds */
	public static void sendBossbarTimed(final Player player, final String message, final int seconds) {
		final BossBar bar = Bukkit.createBossBar(message, BarColor.WHITE, BarStyle.SOLID);

		bar.addPlayer(player);
		Common.runLater(seconds * 20, () -> bar.removePlayer(player));
	}
}
