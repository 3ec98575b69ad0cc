package com.example.stealnetheriteplugin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.CompassMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Registers itself as the listener, so the handlers below only run after onEnable.
 */
public class StealNetheritePlugin extends JavaPlugin implements Listener {
    private Map<UUID, Long> stealCooldowns; // Track players' steal command cooldown times
    /**
     * Only keys matter; an entry is put when a player is given an Ender Dragon block.
     */
    private Map<UUID, Boolean> hasNetheriteIngot; // Track players who have stolen a netherite ingot

    @Override
    public void onEnable() {
        stealCooldowns = new HashMap<>();
        hasNetheriteIngot = new HashMap<>();

        getServer().getPluginManager().registerEvents(this, this);
    }

    @Override
    public void onDisable() {
        // Cleanup
        stealCooldowns.clear();
        hasNetheriteIngot.clear();
    }

    /**
     * Returns false only for other command names, which makes Bukkit show the usage text.
     */
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (command.getName().equalsIgnoreCase("steal")) {
            if (!(sender instanceof Player)) {
                sender.sendMessage(ChatColor.RED + "This command can only be executed by players.");
                return true;
            }

            Player player = (Player) sender;

            // Check if player has enough experience levels and hasn't executed the command recently
            if (player.getLevel() < 120) {
                player.sendMessage(ChatColor.RED + "You need to be at experience level 120 to execute this command.");
                return true;
            }

            long lastUsed = stealCooldowns.getOrDefault(player.getUniqueId(), 0L);
            // Cooldown is 3 * 60 * 1000 = 180000 ms; a missing entry defaults to 0, so the first
            // use always passes.
            if ((System.currentTimeMillis() - lastUsed) < (3 * 60 * 1000)) {
                player.sendMessage(ChatColor.RED + "You can only execute this command once every 3 minutes.");
                return true;
            }

            // Check if player has already stolen a netherite ingot
            if (hasNetheriteIngot.containsKey(player.getUniqueId())) {
                player.sendMessage(ChatColor.RED + "You have already stolen a piece of netherite from the Ender Dragon.");
                return true;
            }

            // Reset player's experience level to 0 and add cooldown timer
            player.setLevel(0);
            // The time is stored in memory only, so cooldowns reset when the plugin is re-enabled.
            stealCooldowns.put(player.getUniqueId(), System.currentTimeMillis());

            // Broadcast to all online players
            Bukkit.broadcastMessage(ChatColor.YELLOW + player.getName() + " has executed the /steal command at the exit portal!");

            return true;
        }
        return false;
    }

    @EventHandler
    public void onPlayerInteractEntity(PlayerInteractEntityEvent event) {
        Player player = event.getPlayer();
        // Fires for any entity right-clicked while holding a netherite armor piece in the main
        // hand.
        ItemStack itemInHand = player.getInventory().getItemInMainHand();

        // Check if player has netherite armor piece
        if (itemInHand.getType() == Material.NETHERITE_HELMET ||
                itemInHand.getType() == Material.NETHERITE_CHESTPLATE ||
                itemInHand.getType() == Material.NETHERITE_LEGGINGS ||
                itemInHand.getType() == Material.NETHERITE_BOOTS) {

            // Check if player has already stolen a netherite ingot
            if (hasNetheriteIngot.containsKey(player.getUniqueId())) {
                player.sendMessage(ChatColor.RED + "You have already stolen a piece of netherite from the Ender Dragon.");
                return;
            }

            // Check if player has a full stack of netherite ingot in their inventory
            ItemStack firstSlotItem = player.getInventory().getItem(0); // Get item from the first hotbar slot
            // Looks only at hotbar slot 0, not the main hand item; any other slot or amount lets
            // the reward through.
            if (firstSlotItem != null && firstSlotItem.getType() == Material.NETHERITE_INGOT &&
                    firstSlotItem.getAmount() == 64) {

                player.sendMessage(ChatColor.RED + "You can't hold any more netherite ingots.");
                return;
            }

            // Get random Ender Dragon block and give it to the player
            Random random = new Random();
            // Each entry has chance 1/3, picked uniformly by nextInt(3).
            List<Material> enderDragonBlocks = List.of(
                    Material.DRAGON_EGG,
                    Material.DRAGON_HEAD,
                    Material.BEDROCK
            );

            Material randomBlock = enderDragonBlocks.get(random.nextInt(enderDragonBlocks.size()));
            // addItem returns leftovers it could not place; here they are dropped without notice
            // when the inventory is full.
            player.getInventory().addItem(new ItemStack(randomBlock));
            hasNetheriteIngot.put(player.getUniqueId(), true);
            player.sendMessage(ChatColor.GREEN + "You found a random block from the Ender Dragon: " + randomBlock.name());
        }
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        // New players always get a compass; returning players only when they hold no plain compass
        // of any name.
        if (!player.hasPlayedBefore() || !player.getInventory().contains(Material.COMPASS)) {
            giveTrackingCompass(player);
        }
    }

    @EventHandler
    public void onPlayerRespawn(PlayerRespawnEvent event) {
        Player player = event.getPlayer();
        // Only when no compass is still held, so copies don't accumulate.
        if (!player.getInventory().contains(Material.COMPASS)) {
            giveTrackingCompass(player);
        }
    }

    void giveTrackingCompass(Player player) {
        ItemStack compass = new ItemStack(Material.COMPASS);
        // A compass's item meta is a CompassMeta, so the cast holds for this material.
        CompassMeta compassMeta = (CompassMeta) compass.getItemMeta();
        compassMeta.setDisplayName(ChatColor.AQUA + "Tracking Compass");
        compass.setItemMeta(compassMeta);
        player.getInventory().addItem(compass);
    }
}
