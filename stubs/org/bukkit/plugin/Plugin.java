// Stand-in of the Bukkit API's Plugin: a loaded plug-in.
package org.bukkit.plugin;

public interface Plugin {
    String getName();

    boolean isEnabled();
}
