// Stand-in of the Bukkit API's BossBar: a boss bar shown to players.
package org.bukkit.boss;

import org.bukkit.entity.Player;

public interface BossBar {
    void addPlayer(Player player);

    void removePlayer(Player player);
}
