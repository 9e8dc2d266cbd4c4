// Stand-in of the bundled library's MinecraftVersion: the server's version.
package github.starozytny01.RankJoinMessages.lib.fo;

import org.bukkit.Bukkit;

/** The Minecraft version of the running server */
public final class MinecraftVersion {

	/** The versions compared against */
	public enum V {
		v1_16(16);

		private final int minor;

		V(final int minor) {
			this.minor = minor;
		}
	}

	/**
	 * Return true if the server, read from Bukkit.getBukkitVersion() such as
	 * "1.20.4-R0.1-SNAPSHOT", is this version or newer
	 */
	public static boolean atLeast(final V version) {
		return Integer.parseInt(Bukkit.getBukkitVersion().split("[.-]")[1]) >= version.minor;
	}
}
