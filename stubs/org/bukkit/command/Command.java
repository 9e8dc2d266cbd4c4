// Stand-in of the Bukkit API's Command: the command handed to a plug-in's onCommand.
package org.bukkit.command;

public abstract class Command {
}
