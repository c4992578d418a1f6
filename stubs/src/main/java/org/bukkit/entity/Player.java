// Stand-in for the Bukkit API (see README): a player online on the stand-in server.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Location;

public class Player extends LivingEntity {
	private final boolean op;
	private final Set<String> permissions;

	public Player(String name, boolean op, Set<String> permissions, Location location) {
		super(name, location);
		this.op = op;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println("to " + name + ": " + message);
	}
}
