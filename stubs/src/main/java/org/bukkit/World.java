// Stands in for the Bukkit API, which can't be had here.
package org.bukkit;

public class World {
    private final String name;
    private boolean thundering;
    private boolean storm;

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isThundering() {
        return thundering;
    }

    public void setThundering(boolean thundering) {
        this.thundering = thundering;
    }

    public boolean hasStorm() {
        return storm;
    }

    public void setStorm(boolean storm) {
        this.storm = storm;
    }
}
