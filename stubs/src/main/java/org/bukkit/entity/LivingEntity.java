// Stand-in for the Bukkit API (see README): a player or creature; each change it undergoes is printed.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class LivingEntity {
	protected final String name;
	private Location location;
	private int health = 20;

	public LivingEntity(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	/** A new Location on every call. */
	public Location getLocation() {
		return new Location(location.getWorld(), location.getX(), location.getY(), location.getZ());
	}

	/** Where the server puts an entity that walks there itself; teleport is a plug-in's move. */
	public void setLocation(Location to) {
		location = to;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location to) {
		System.out.println(this + " teleported to " + to);
		setLocation(to);
		return true;
	}

	public void setFireTicks(int ticks) {
		System.out.println(this + " fire ticks " + ticks);
	}

	public void setHealth(int health) {
		System.out.println(this + " health " + health);
		this.health = health;
	}

	public void damage(int amount, LivingEntity source) {
		System.out.println(this + " damaged " + amount + " by " + source);
		health -= amount;
	}

	public void setTarget(LivingEntity target) {
		System.out.println(this + " targets " + target);
	}

	public boolean isDead() {
		return health <= 0;
	}

	public void remove() {
		System.out.println(this + " removed");
		health = 0;
		getWorld().getLivingEntities().remove(this);
	}

	@Override
	public String toString() {
		return name;
	}
}
