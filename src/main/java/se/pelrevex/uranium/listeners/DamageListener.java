/*
 * Cancels each damage event aimed at a player in the shared god set filled by GodCommand, whatever
 * the cause of the damage.
 */
package se.pelrevex.uranium.listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

import se.pelrevex.uranium.Uranium;

public class DamageListener implements Listener {
    @EventHandler(priority = EventPriority.NORMAL)
    public void onDamageListener(EntityDamageEvent e) {
        if (e.getEntity() instanceof Player && Uranium.getGodPlayers().contains(e.getEntity())) {
            e.setCancelled(true);
        }
    }
}
