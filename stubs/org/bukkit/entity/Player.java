// Stand-in of the Bukkit API's Player: the calls made on an online player.
package org.bukkit.entity;

import java.util.List;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.command.CommandSender;
import org.bukkit.metadata.MetadataValue;

public interface Player extends CommandSender {
    Spigot spigot();

    void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut);

    List<MetadataValue> getMetadata(String metadataKey);

    class Spigot {
        public void sendMessage(ChatMessageType position, BaseComponent... components) {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }
}
