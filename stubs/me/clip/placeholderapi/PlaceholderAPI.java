// Stand-in of PlaceholderAPI: expands %player_name%; any other placeholder stays as written, as when no expansion claims it.
package me.clip.placeholderapi;

import org.bukkit.entity.Player;

public class PlaceholderAPI {
    public static String setPlaceholders(Player player, String text) {
        return text.replace("%player_name%", player.getName());
    }
}
