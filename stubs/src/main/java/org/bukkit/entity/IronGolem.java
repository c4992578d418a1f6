// Stand-in for the Bukkit API (see README): an iron golem creature.
package org.bukkit.entity;

import org.bukkit.Location;

public class IronGolem extends LivingEntity {
	public IronGolem(String name, Location location) {
		super(name, location);
	}
}
