// Stands in for the Bukkit API, which can't be had here.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender implements Entity {
    private final World world;
    private final Set<Player> hiddenPlayers = new HashSet<>();
    private boolean allowFlight;

    /**
     * Here the world is fixed at creation; a Bukkit player's world changes as it travels.
     */
    public Player(String name, boolean op, List<String> permissions, World world) {
        super(name, op, permissions);
        this.world = world;
    }

    public World getWorld() {
        return world;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean allowFlight) {
        this.allowFlight = allowFlight;
    }

    public void hidePlayer(Player player) {
        if (player != this && hiddenPlayers.add(player)) {
            Bukkit.getServer().print(getName() + " no longer sees " + player.getName());
        }
    }

    public void showPlayer(Player player) {
        if (hiddenPlayers.remove(player)) {
            Bukkit.getServer().print(getName() + " sees " + player.getName() + " again");
        }
    }
}
