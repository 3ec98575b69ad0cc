// Stand-in for the Spigot API.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);
}
