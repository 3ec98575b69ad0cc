// Stand-in for a Minecraft server: loads the plugin that plugin.yml names and runs console lines.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final List<Listener> listeners = new ArrayList<>();
    private final List<String> commands = new ArrayList<>();
    private final Map<String, Player> players = new HashMap<>();
    private JavaPlugin plugin;

    /**
     * Returns the server itself, whereas Bukkit's getPluginManager returns a separate
     * PluginManager.
     */
    public Server getPluginManager() {
        return this;
    }

    /**
     * The plugin argument is ignored here, unlike in Bukkit.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        // plugin.yml is scanned line by line, not parsed as YAML; only main and keys indented by
        // exactly two spaces are read.
        for (String line : new String(Server.class.getResourceAsStream("/plugin.yml").readAllBytes()).split("\n")) {
            if (line.startsWith("main:")) {
                server.plugin = (JavaPlugin) Class.forName(line.substring(5).trim()).getConstructor().newInstance();
            } else if (line.matches("  \\S+:")) { // a command: plugin.yml has no other nested block
                server.commands.add(line.trim().replace(":", ""));
            }
        }
        server.plugin.setServer(server);
        server.plugin.onEnable();
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            try {
                server.run(console.nextLine().trim().split(" +"));
            } catch (Exception e) {
                System.out.println(e);
            }
        }
        server.plugin.onDisable();
    }

    private void run(String[] words) throws Exception {
        if (words[0].startsWith("/")) {
            command(System.out::println, words[0]);
            return;
        }
        Player player = players.computeIfAbsent(words[0], Player::new);
        if (words[1].startsWith("/")) {
            command(player, words[1]);
        } else if (words[1].equals("level")) {
            player.setLevel(Integer.parseInt(words[2]));
        } else if (words[1].equals("hold")) {
            int slot = Integer.parseInt(words[2]);
            if (words.length > 4) {
                player.getInventory().setItem(slot, new ItemStack(Material.valueOf(words[3]), Integer.parseInt(words[4])));
            }
            player.getInventory().setHeldItemSlot(slot);
        } else if (words[1].equals("inv")) {
            List<String> hotbar = new ArrayList<>();
            for (int slot = 0; slot < 9; slot++) {
                ItemStack item = player.getInventory().getItem(slot);
                if (item != null) {
                    String name = item.getItemMeta().getDisplayName();
                    hotbar.add(slot + " " + item.getType() + " " + item.getAmount() + (name == null ? "" : " " + name));
                }
            }
            System.out.println(hotbar);
        } else {
            Object event = Class.forName("org.bukkit.event.player.Player" + words[1] + "Event").getConstructor(Player.class).newInstance(player);
            for (Listener listener : listeners) {
                for (Method method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                        method.invoke(listener, event);
                    }
                }
            }
            if (words[1].equals("Join")) {
                player.setPlayedBefore();
            }
        }
    }

    private void command(CommandSender sender, String typed) {
        String label = typed.substring(1);
        // A false return from onCommand also prints "Unknown command." here, where Bukkit would
        // send the command's usage text.
        if (!commands.contains(label) || !plugin.onCommand(sender, new Command(label), label, new String[0])) {
            sender.sendMessage("Unknown command.");
        }
    }
}
