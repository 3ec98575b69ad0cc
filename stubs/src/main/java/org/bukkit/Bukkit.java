// Stand-in for the Spigot API.
package org.bukkit;

public final class Bukkit {
    /**
     * Prints to standard output only, not to players.
     */
    public static void broadcastMessage(String message) {
        System.out.println(message);
    }
}
