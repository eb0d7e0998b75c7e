/*
 * Undoes InvisibleCommand for the sending player, using the same carbon.invisible check. If the
 * sender is in the shared hidden set, it shows them to each online player who matches the filter
 * used when hiding. It then removes them from the set so LoginListener stops hiding them from
 * later joiners.
 */
package se.pelrevex.uranium.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import se.pelrevex.uranium.Uranium;

public class VisibleCommand implements CommandExecutor {
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if (!(commandSender instanceof Player)) {
            commandSender.sendMessage("[Uranium] /" + label + " is only usable by players.");
        } else {
            if (commandSender.hasPermission("carbon.invisible") || commandSender.isOp()) {
                Player playerSender = (Player) commandSender;
                if (Uranium.getHiddenPlayers().contains(playerSender)) {
                    for (Player p : Bukkit.getOnlinePlayers()) {
                        if (!p.hasPermission("uranium.see") && !p.hasPermission("uranium.invisible") && !p.isOp()) {
                            p.showPlayer(playerSender);
                        }
                    }
                    // Removal follows the show loop; a sender who is not in the set gets only a
                    // message and no showPlayer calls.
                    Uranium.getHiddenPlayers().remove(playerSender);
                    commandSender.sendMessage("[Uranium] You are no longer invisible.");
                } else {
                    commandSender.sendMessage("[Uranium] You are not currently invisible.");
                }
            } else {
                commandSender.sendMessage("[Uranium] You do not have permission to use /" + label + ".");
            }
        }
        return true;
    }
}
