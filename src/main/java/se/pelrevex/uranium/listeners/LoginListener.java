/*
 * When a player joins without uranium.see, uranium.invisible or operator status, hides from them
 * each player currently in the shared hidden set. This matches the filter InvisibleCommand applies
 * to players already online.
 */
package se.pelrevex.uranium.listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import se.pelrevex.uranium.Uranium;

public class LoginListener implements Listener {
    @EventHandler(priority = EventPriority.NORMAL)
    public void onLogin(PlayerJoinEvent e) {
        if (!e.getPlayer().hasPermission("uranium.see") && !e.getPlayer().hasPermission("uranium.invisible") && !e.getPlayer().isOp()) {
            for (Player p : Uranium.getHiddenPlayers()) {
                e.getPlayer().hidePlayer(p);
            }
        }
    }
}
