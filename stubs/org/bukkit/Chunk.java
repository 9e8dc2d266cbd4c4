// Stand-in of the Bukkit API's Chunk: its persistent data.
package org.bukkit;

import org.bukkit.persistence.PersistentDataContainer;

public interface Chunk {
    PersistentDataContainer getPersistentDataContainer();
}
