/*
 * Scripted tests that drive the plugin through the stub Server. Each line is one of four forms:
 * "join Name [op] [permissions...]", "damage Name", a command prefixed with a player's name, or a
 * bare console command. Assertions read players and worlds back through Bukkit, or look for exact
 * lines in server.output, where both event prints and messages sent to a sender (prefixed "[to
 * Name] ") land.
 */
package se.pelrevex.uranium;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class UraniumTest {
    private Server server;

    @BeforeEach
    void start() throws Exception {
        // Uranium's lists are static and survive from one test to the next, while each new Server
        // makes new Player objects, so leftover entries would point at players of an earlier test.
        Uranium.getGodPlayers().clear();
        Uranium.getHiddenPlayers().clear();
        // Constructing Server rebinds Bukkit to it, makes fresh "world" and "world_nether" worlds,
        // reads plugin.yml and calls onEnable, so every test starts from untouched state.
        server = new Server();
    }

    private void run(String... lines) throws Exception {
        for (String line : lines) {
            server.run(line);
        }
    }

    /**
     * Each line must match a whole output entry exactly; order is not checked, and the line
     * doubles as the failure message.
     */
    private void assertPrinted(String... lines) {
        for (String line : lines) {
            assertTrue(server.output.contains(line), line);
        }
    }

    @Test
    void flyTurnsFlightOnThenOff() throws Exception {
        // With no "op" as the third word, permissions start there, so Alice holds just carbon.fly.
        run("join Alice carbon.fly", "Alice fly");
        assertTrue(server.getPlayer("Alice").getAllowFlight());
        run("Alice fly");
        assertFalse(server.getPlayer("Alice").getAllowFlight());
    }

    @Test
    void godModeCancelsDamageUntilTurnedOff() throws Exception {
        // Here "op" makes Alice an operator and leaves her permission list empty.
        run("join Alice op", "Alice god", "damage Alice", "Alice god", "damage Alice");
        assertPrinted("Alice takes no damage", "Alice takes damage");
    }

    @Test
    void invisibleHidesFromPlayersWithoutSeePermissionAndLateJoiners() throws Exception {
        // Bob has no permissions, Seer and LateSeer hold uranium.see, Admin is op, and Late and
        // LateSeer join only after Alice hides, so both early and late viewers are covered; the
        // second "Alice invisible" expects the already-invisible reply.
        run("join Alice carbon.invisible", "join Bob", "join Seer uranium.see", "join Admin op", "Alice invisible",
                "join Late", "join LateSeer uranium.see", "Alice invisible");
        assertPrinted("Bob no longer sees Alice", "Late no longer sees Alice", "[to Alice] [Uranium] You are already invisible.");
        for (String viewer : new String[] {"Seer", "Admin", "LateSeer"}) {
            assertFalse(server.output.contains(viewer + " no longer sees Alice"), viewer);
        }
    }

    @Test
    void visibleShowsAgain() throws Exception {
        run("join Alice carbon.invisible", "join Bob", "Alice invisible", "Alice visible", "Alice visible");
        assertPrinted("Bob sees Alice again", "[to Alice] [Uranium] You are not currently invisible.");
    }

    @Test
    void consoleReportsAndSetsWeather() throws Exception {
        run("weather world rainy", "weather world", "weather world sunny", "weather world");
        // Only the storm flag is set, thundering stays false, yet rainy is expected.
        Bukkit.getWorld("world_nether").setStorm(true);
        run("weather world_nether");
        assertPrinted("[to CONSOLE] [Uranium] The weather on world \"world\" is rainy.",
                "[to CONSOLE] [Uranium] The weather on world \"world\" is sunny.",
                "[to CONSOLE] [Uranium] The weather on world \"world_nether\" is rainy.");
    }

    @Test
    void playerSetsWeatherOfOwnOrNamedWorld() throws Exception {
        run("join Alice carbon.weather", "Alice weather rainy", "Alice weather rainy world_nether");
        assertTrue(Bukkit.getWorld("world").isThundering());
        assertTrue(Bukkit.getWorld("world_nether").isThundering());
        run("Alice weather sunny", "Alice weather sunny world_nether");
        assertFalse(Bukkit.getWorld("world").isThundering());
        assertFalse(Bukkit.getWorld("world_nether").isThundering());
    }

    @Test
    void refusesConsolePlayersWithoutPermissionAndBadArguments() throws Exception {
        run("join Bob", "join Alice carbon.weather");
        for (String command : new String[] {"fly", "god", "invisible", "visible", "weather"}) {
            run(command + " x x x", "Bob " + command);
            assertPrinted("[to Bob] [Uranium] You do not have permission to use /" + command + ".");
        }
        assertPrinted("[to CONSOLE] [Uranium] /fly is only usable by players.",
                "[to CONSOLE] [Uranium] /god is only usable by players.",
                "[to CONSOLE] [Uranium] /invisible is only usable by players.",
                "[to CONSOLE] [Uranium] /visible is only usable by players.",
                "[to CONSOLE] [Uranium] Syntax: /weather <world name> [weather option (rainy|sunny)]");
        run("weather world snowy", "weather nowhere", "weather elsewhere rainy",
                "Alice weather snowy", "Alice weather foggy world", "Alice weather rainy nowhere", "Alice weather");
        assertPrinted("[to CONSOLE] [Uranium] snowy is not a valid weather option.",
                "[to CONSOLE] [Uranium] There is no world with the name nowhere.",
                "[to CONSOLE] [Uranium] There is no world with the name elsewhere.",
                "[to Alice] [Uranium] snowy is not a valid weather option.",
                "[to Alice] [Uranium] foggy is not a valid weather option.",
                "[to Alice] [Uranium] There is no world with the name nowhere.",
                "[to Alice] [Uranium] Syntax: /weather <weather option (rainy|sunny)> [world name]");
    }
}
