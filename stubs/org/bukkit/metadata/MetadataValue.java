// Stand-in of the Bukkit API's MetadataValue: a value a plug-in sets on a player.
package org.bukkit.metadata;

public interface MetadataValue {
    boolean asBoolean();
}
