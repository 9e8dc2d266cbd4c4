// Stand-in of the Bukkit API's BarFlag: a boss bar's flags.
package org.bukkit.boss;

public enum BarFlag {
}
