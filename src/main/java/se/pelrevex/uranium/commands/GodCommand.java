/*
 * Toggles god mode for the sending player by adding them to or removing them from the shared set
 * returned by Uranium.getGodPlayers(). DamageListener cancels damage for players in that set, so
 * membership alone decides protection.
 */
package se.pelrevex.uranium.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import se.pelrevex.uranium.Uranium;

public class GodCommand implements CommandExecutor {
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if (!(commandSender instanceof Player)) {
            commandSender.sendMessage("[Uranium] /" + label + " is only usable by players.");
        } else {
            if (commandSender.hasPermission("carbon.god") || commandSender.isOp()) {
                Player playerSender = (Player)commandSender;
                // Membership is checked first so one command both enables and disables: a player
                // not in the set is added, and a second run removes them.
                if (!Uranium.getGodPlayers().contains(playerSender)) {
                    Uranium.getGodPlayers().add(playerSender);
                    commandSender.sendMessage("[Uranium] You are now in god mode.");
                } else {
                    Uranium.getGodPlayers().remove(playerSender);
                    commandSender.sendMessage("[Uranium] You are no longer in god mode.");
                }
            } else {
                commandSender.sendMessage("[Uranium] You do not have permission to use /" + label + ".");
            }
        }
        return true;
    }
}
