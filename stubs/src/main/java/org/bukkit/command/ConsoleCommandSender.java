// Stands in for the Bukkit API, which can't be had here.
package org.bukkit.command;

import java.util.List;

public class ConsoleCommandSender extends CommandSender {
    public ConsoleCommandSender() {
        super("CONSOLE", true, List.of());
    }
}
