// Stand-in of the bundled library's PlayerUtil: player checks.
package github.starozytny01.RankJoinMessages.lib.fo;

import org.bukkit.entity.Player;
import org.bukkit.metadata.MetadataValue;

/** Utilities for players */
public final class PlayerUtil {

	/** Return true if the player's "vanished" metadata, set by vanish plug-ins, is true */
	public static boolean isVanished(final Player player) {
		for (final MetadataValue meta : player.getMetadata("vanished"))
			if (meta.asBoolean())
				return true;

		return false;
	}
}
