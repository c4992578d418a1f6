// Stand-in for the Bukkit API (see README): the creature kinds World.spawnCreature makes.
package org.bukkit.entity;

public enum EntityType {
	WOLF, IRON_GOLEM
}
