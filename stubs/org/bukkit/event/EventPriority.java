// Stand-in of the Bukkit API's EventPriority: the priority a listener is registered with.
package org.bukkit.event;

public enum EventPriority {
    NORMAL
}
