// Stand-in for the Bukkit API (see README): registers listeners and hands each event to those of its type.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockListener;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private record Registration(Event.Type type, Listener listener) {
	}

	private final List<Registration> registrations = new ArrayList<>();

	/**
	 * Priority and plugin are ignored: listeners run in registration order, unlike Bukkit, which
	 * orders them by priority.
	 */
	public void registerEvent(Event.Type type, Listener listener, Event.Priority priority, JavaPlugin plugin) {
		registrations.add(new Registration(type, listener));
	}

	public void callEvent(Event event) {
		for (Registration registration : registrations) {
			if (registration.type() != event.getType()) {
				continue;
			}
			switch (event.getType()) {
			case SIGN_CHANGE:
				((BlockListener) registration.listener()).onSignChange((SignChangeEvent) event);
				break;
			case PLAYER_MOVE:
				((PlayerListener) registration.listener()).onPlayerMove((PlayerMoveEvent) event);
				break;
			}
		}
	}
}
