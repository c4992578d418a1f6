// Stand-in for the Bukkit API (see README): a wolf creature.
package org.bukkit.entity;

import org.bukkit.Location;

public class Wolf extends LivingEntity {
	public Wolf(String name, Location location) {
		super(name, location);
	}

	public void setAngry(boolean angry) {
		System.out.println(this + (angry ? " is angry" : " is calm"));
	}
}
