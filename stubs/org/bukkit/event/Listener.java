// Stand-in of the Bukkit API's Listener: marks an event listener.
package org.bukkit.event;

public interface Listener {
}
