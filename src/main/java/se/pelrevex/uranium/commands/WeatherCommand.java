/*
 * Reports or sets the storm and thunder state of a world, with an argument order that depends on
 * the sender. The console gives the world name first and an optional weather word, and with one
 * argument it only queries. Other senders need carbon.weather or operator status and give the
 * weather word first, with an optional world name that defaults to the player's own world. "sunny"
 * clears storm and thunder, "rainy" sets both, and any other word or unknown world only yields a
 * message.
 */
package se.pelrevex.uranium.commands;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class WeatherCommand implements CommandExecutor {
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        // The console has no world of its own and no permission check here, so it must name the
        // world in every form.
        if (commandSender instanceof ConsoleCommandSender) {
            if (args.length == 1) {
                // Bukkit.getWorld returns null for an unknown name, and each branch reports that
                // case instead of using the world.
                World world = Bukkit.getWorld(args[0]);
                if (world != null) {
                    // Only hasStorm decides the answer and thunder is not read, so a world with
                    // storm off is reported as sunny.
                    if (!world.hasStorm()) {
                        commandSender.sendMessage("[Uranium] The weather on world \"" + world.getName() + "\" is sunny.");
                    } else {
                        commandSender.sendMessage("[Uranium] The weather on world \"" + world.getName() + "\" is rainy.");
                    }
                } else {
                    commandSender.sendMessage("[Uranium] There is no world with the name " + args[0] + ".");
                }
            } else {
                if (args.length == 2) {
                    World world = Bukkit.getWorld(args[0]);
                    if (world != null) {
                        // Matching uses equals, so options are case sensitive: "Sunny" is rejected
                        // as not valid.
                        if (args[1].equals("sunny")) {
                            world.setThundering(false);
                            world.setStorm(false);
                            commandSender.sendMessage("[Uranium] The weather on the world \"" + args[0] + "\" is now sunny.");
                        } else if (args[1].equals("rainy")) {
                            world.setThundering(true);
                            world.setStorm(true);
                            commandSender.sendMessage("[Uranium] The weather on the world \"" + args[0] + "\" is now rainy.");
                        } else {
                            commandSender.sendMessage("[Uranium] " + args[1] + " is not a valid weather option.");
                        }
                    } else {
                        commandSender.sendMessage("[Uranium] There is no world with the name " + args[0] + ".");
                    }
                } else {
                    commandSender.sendMessage("[Uranium] Syntax: /" + label + " <world name> [weather option (rainy|sunny)]");
                }
            }
        } else {
            if (commandSender.hasPermission("carbon.weather") || commandSender.isOp()) {
                // A sender that is neither console nor player, such as a command block, cannot use
                // this one-argument form and reaches the syntax message unless it also names a
                // world.
                if (args.length == 1 && commandSender instanceof Player) {
                    Player playerSender = (Player)commandSender;
                    World world = playerSender.getWorld();
                    if (args[0].equals("sunny")) {
                        world.setThundering(false);
                        world.setStorm(false);
                        commandSender.sendMessage("[Uranium] The weather on the world \"" + world.getName() + "\" is now sunny.");
                    } else if (args[0].equals("rainy")) {
                        world.setThundering(true);
                        world.setStorm(true);
                        commandSender.sendMessage("[Uranium] The weather on the world \"" + world.getName() + "\" is now rainy.");
                    } else {
                        commandSender.sendMessage("[Uranium] " + args[0] + " is not a valid weather option.");
                    }
                } else {
                    if (args.length == 2) {
                        // This form reverses the console order: args[0] is the weather word and
                        // args[1] the world, so the arguments rainy and lobby set rain on the
                        // world named lobby.
                        World world = Bukkit.getWorld(args[1]);
                        if (world != null) {
                            if (args[0].equals("sunny")) {
                                world.setThundering(false);
                                world.setStorm(false);
                                commandSender.sendMessage("[Uranium] The weather on the world \"" + args[1] + "\" is now sunny.");
                            } else if (args[0].equals("rainy")) {
                                world.setThundering(true);
                                world.setStorm(true);
                                commandSender.sendMessage("[Uranium] The weather on the world \"" + args[1] + "\" is now rainy.");
                            } else {
                                commandSender.sendMessage("[Uranium] " + args[0] + " is not a valid weather option.");
                            }
                        } else {
                            commandSender.sendMessage("[Uranium] There is no world with the name " + args[1] + ".");
                        }
                    } else {
                        commandSender.sendMessage("[Uranium] Syntax: /" + label + " <weather option (rainy|sunny)> [world name]");
                    }
                }
            } else {
                commandSender.sendMessage("[Uranium] You do not have permission to use /" + label + ".");
            }
        }
        return true;
    }
}
