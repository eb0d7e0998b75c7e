// Stands in for the Bukkit API, which can't be had here.
package org.bukkit.command;

import java.util.List;

import org.bukkit.Bukkit;

public class CommandSender {
    private final String name;
    private final boolean op;
    private final List<String> permissions;

    public CommandSender(String name, boolean op, List<String> permissions) {
        this.name = name;
        this.op = op;
        this.permissions = permissions;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        Bukkit.getServer().print("[to " + name + "] " + message);
    }

    /**
     * Only listed names count; Bukkit also grants op-default permissions to operators.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public boolean isOp() {
        return op;
    }
}
