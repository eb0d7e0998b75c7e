/*
 * Plugin entry point: onEnable binds five command names to executors and registers the damage and
 * login listeners. Two static player lists, for god mode and hidden players, are returned as is,
 * so callers share and change one list that outlives any plugin instance.
 */
package se.pelrevex.uranium;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import se.pelrevex.uranium.commands.FlyCommand;
import se.pelrevex.uranium.commands.GodCommand;
import se.pelrevex.uranium.commands.InvisibleCommand;
import se.pelrevex.uranium.commands.VisibleCommand;
import se.pelrevex.uranium.commands.WeatherCommand;
import se.pelrevex.uranium.listeners.DamageListener;
import se.pelrevex.uranium.listeners.LoginListener;

public class Uranium extends JavaPlugin {
    private static final List<Player> godPlayers = new ArrayList<>();
    private static final List<Player> hiddenPlayers = new ArrayList<>();

    public static List<Player> getGodPlayers() {
        return godPlayers;
    }

    public static List<Player> getHiddenPlayers() {
        return hiddenPlayers;
    }

    /**
     * getCommand gives null for a name missing from plugin.yml's commands section, so each name
     * here must be declared there.
     */
    public void onEnable() {
        getCommand("fly").setExecutor(new FlyCommand());
        getCommand("god").setExecutor(new GodCommand());
        getCommand("invisible").setExecutor(new InvisibleCommand());
        getCommand("visible").setExecutor(new VisibleCommand());
        getCommand("weather").setExecutor(new WeatherCommand());
        getServer().getPluginManager().registerEvents(new DamageListener(), this);
        getServer().getPluginManager().registerEvents(new LoginListener(), this);
    }
}
