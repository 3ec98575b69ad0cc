// Stand-in for the Spigot API.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class PlayerInventory {
    private final ItemStack[] slots = new ItemStack[36];
    private int heldSlot;

    public ItemStack getItem(int slot) {
        return slots[slot];
    }

    public void setItem(int slot, ItemStack item) {
        slots[slot] = item;
    }

    public void setHeldItemSlot(int slot) {
        heldSlot = slot;
    }

    public ItemStack getItemInMainHand() {
        return slots[heldSlot] == null ? new ItemStack(Material.AIR) : slots[heldSlot];
    }

    /**
     * Fills the first empty slot only; Bukkit also merges stacks and returns leftovers.
     */
    public void addItem(ItemStack item) {
        int slot = Arrays.asList(slots).indexOf(null);
        if (slot >= 0) {
            slots[slot] = item;
        }
    }

    public boolean contains(Material type) {
        return Arrays.stream(slots).anyMatch(item -> item != null && item.getType() == type);
    }
}
