/**
 * Declares the plugin module, reading the Spigot API so its org.bukkit imports resolve.
 */
module StealNetheritePlugin {
	requires spigot.api;
}
