// Stand-in of the Bukkit API's BarColor: a boss bar's colour.
package org.bukkit.boss;

public enum BarColor {
    WHITE
}
