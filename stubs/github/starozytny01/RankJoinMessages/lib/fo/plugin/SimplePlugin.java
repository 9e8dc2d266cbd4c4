// Stand-in of the bundled library's SimplePlugin: the base of the plug-in's main class.
package github.starozytny01.RankJoinMessages.lib.fo.plugin;

import github.starozytny01.RankJoinMessages.lib.fo.event.SimpleListener;

import org.bukkit.plugin.java.JavaPlugin;

/** A plug-in started through {@link #onPluginStart()} */
public abstract class SimplePlugin extends JavaPlugin {

	private static SimplePlugin instance;

	/** Return the enabled plug-in */
	public static SimplePlugin getInstance() {
		return instance;
	}

	@Override
	public final void onEnable() {
		instance = this;

		onPluginStart();
	}

	/** Called when the plug-in is enabled */
	protected abstract void onPluginStart();

	/** Called when the plug-in is reloaded */
	protected void onPluginReload() {
	}

	/** Register the listener with the server */
	protected final void registerEvents(final SimpleListener<?> listener) {
		listener.register(this);
	}
}
