// Stands in for the Bukkit API, which can't be had here.
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender commandSender, Command command, String label, String[] args);
}
