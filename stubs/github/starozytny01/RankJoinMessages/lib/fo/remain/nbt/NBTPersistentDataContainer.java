// Stand-in of the bundled library's NBTPersistentDataContainer: an NBTCompound over a PersistentDataContainer.
package github.starozytny01.RankJoinMessages.lib.fo.remain.nbt;

import github.starozytny01.RankJoinMessages.lib.fo.plugin.SimplePlugin;

import org.bukkit.NamespacedKey;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

/** Reads and writes a persistent data container, keys in the plug-in's namespace */
public class NBTPersistentDataContainer extends NBTCompound {

	private final PersistentDataContainer container;

	public NBTPersistentDataContainer(final PersistentDataContainer container) {
		this.container = container;
	}

	@Override
	public String getString(final String key) {
		return container.get(new NamespacedKey(SimplePlugin.getInstance(), key), PersistentDataType.STRING);
	}

	@Override
	public void setString(final String key, final String value) {
		container.set(new NamespacedKey(SimplePlugin.getInstance(), key), PersistentDataType.STRING, value);
	}
}
