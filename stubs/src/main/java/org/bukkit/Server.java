// Stands in for a Minecraft server, which can't be had here: it loads the plug-in named in plugin.yml
// and takes console lines on standard input.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    final Map<String, World> worlds = new HashMap<>();
    final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    public final List<String> output = new ArrayList<>();

    public Server() throws Exception {
        Bukkit.server = this;
        worlds.put("world", new World("world"));
        worlds.put("world_nether", new World("world_nether"));
        String main = null;
        boolean inCommands = false;
        for (String line : new String(Server.class.getResourceAsStream("/plugin.yml").readAllBytes()).split("\\R")) {
            if (!line.startsWith(" ")) {
                inCommands = line.equals("commands:");
            }
            if (line.startsWith("main:")) {
                main = line.substring(5).trim();
            } else if (inCommands && line.matches("  \\w+:")) {
                commands.put(line.trim().replace(":", ""), new PluginCommand());
            }
        }
        ((JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance()).onEnable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            server.run(in.nextLine());
        }
    }

    public void run(String line) throws ReflectiveOperationException {
        String[] words = line.trim().split(" +");
        if (words[0].equals("join")) {
            boolean op = words.length > 2 && words[2].equals("op");
            Player player = new Player(words[1], op, List.of(words).subList(op ? 3 : 2, words.length), worlds.get("world"));
            players.put(words[1], player);
            pluginManager.callEvent(new PlayerJoinEvent(player));
        } else if (words[0].equals("damage")) {
            EntityDamageEvent event = new EntityDamageEvent(players.get(words[1]));
            pluginManager.callEvent(event);
            print(words[1] + (event.isCancelled() ? " takes no damage" : " takes damage"));
        } else if (players.containsKey(words[0])) {
            command(players.get(words[0]), Arrays.copyOfRange(words, 1, words.length));
        } else {
            command(console, words);
        }
    }

    private void command(CommandSender sender, String[] words) {
        PluginCommand command = commands.get(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command.");
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Only an exact name is found in this stub, unlike Bukkit, which also matches a
     * case-insensitive prefix of an online player's name.
     */
    public Player getPlayer(String name) {
        return players.get(name);
    }

    public void print(String line) {
        output.add(line);
        System.out.println(line);
    }
}
