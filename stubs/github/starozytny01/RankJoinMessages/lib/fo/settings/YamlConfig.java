// Stand-in of the bundled library's YamlConfig: a YAML file in the plug-in's data folder.
package github.starozytny01.RankJoinMessages.lib.fo.settings;

import github.starozytny01.RankJoinMessages.lib.fo.plugin.SimplePlugin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/** A YAML file in the data folder, copied from the jar when it is missing */
public class YamlConfig {

	private FileConfiguration config;

	/**
	 * Copy the default file from the jar into the data folder when it is missing,
	 * load it and call {@link #onLoad()}
	 */
	protected final void loadConfiguration(final String file) {
		final SimplePlugin plugin = SimplePlugin.getInstance();
		final File target = new File(plugin.getDataFolder(), file);

		if (!target.exists())
			try (InputStream in = plugin.getResource(file)) {
				target.getParentFile().mkdirs();
				Files.copy(in, target.toPath());
			} catch (final IOException ex) {
				throw new UncheckedIOException(ex);
			}

		config = YamlConfiguration.loadConfiguration(target);
		onLoad();
	}

	/** Called when the file is loaded */
	protected void onLoad() {
	}

	/** Return the boolean at the path */
	protected final Boolean getBoolean(final String path) {
		return config.getBoolean(path);
	}

	/** Return the string at the path */
	protected final String getString(final String path) {
		return config.getString(path);
	}

	/** Return true to keep the file's comments when it is saved */
	protected boolean saveComments() {
		return false;
	}
}
