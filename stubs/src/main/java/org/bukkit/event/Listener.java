// Stand-in for the Bukkit API (see README): what PluginManager.registerEvent takes.
package org.bukkit.event;

public interface Listener {
}
