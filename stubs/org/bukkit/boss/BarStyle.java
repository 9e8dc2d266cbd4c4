// Stand-in of the Bukkit API's BarStyle: a boss bar's style.
package org.bukkit.boss;

public enum BarStyle {
    SOLID
}
