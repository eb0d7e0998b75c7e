/*
 * Hides the sending player from each online player who lacks both the see and invisible
 * permissions and is not an operator. It then records the sender in the shared hidden set from
 * Uranium.getHiddenPlayers(). LoginListener reads that set for later joiners, and VisibleCommand
 * reverses both steps.
 */
package se.pelrevex.uranium.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCommand implements CommandExecutor {
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if (!(commandSender instanceof Player)) {
            commandSender.sendMessage("[Uranium] /" + label + " is only usable by players.");
        } else {
            if (commandSender.hasPermission("carbon.fly") || commandSender.isOp()) {
                Player playerSender = (Player)commandSender;
                // The current flight state picks the branch, so each run flips it: allowed becomes
                // disallowed and the reverse.
                if (!playerSender.getAllowFlight()) {
                    playerSender.setAllowFlight(true);
                    commandSender.sendMessage("[Uranium] Flying is now enabled for you.");
                } else {
                    playerSender.setAllowFlight(false);
                    commandSender.sendMessage("[Uranium] Flying is now disabled for you.");
                }
            } else {
                commandSender.sendMessage("[Uranium] You do not have permission to use /" + label + ".");
            }
        }
        // Returning true in every branch stops Bukkit from printing the command's usage text.
        return true;
    }
}
