// Stand-in for the Spigot API.
package org.bukkit.inventory.meta;

public class CompassMeta extends ItemMeta {
}
