// Stand-in for the Bukkit API (see README): block type ids by whole coordinates, and the creatures.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.IronGolem;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Wolf;
import org.bukkit.util.Vector;

public class World {
	private final Map<List<Integer>, Integer> types = new HashMap<>();
	private final List<LivingEntity> creatures = new ArrayList<>();
	private int spawned;

	public Block getBlockAt(Location loc) {
		return new Block(this, (int) Math.floor(loc.getX()), (int) Math.floor(loc.getY()), (int) Math.floor(loc.getZ()));
	}

	/** The type id at x, y, z: 0, air, where none was set. */
	public int getTypeId(int x, int y, int z) {
		return types.getOrDefault(List.of(x, y, z), 0);
	}

	public void setTypeId(int x, int y, int z, int type) {
		types.put(List.of(x, y, z), type);
		System.out.println("block (" + x + ", " + y + ", " + z + ") set to " + type);
	}

	/** The creatures spawned and not removed, dead ones included. */
	public List<LivingEntity> getLivingEntities() {
		return creatures;
	}

	public void strikeLightning(Location loc) {
		System.out.println("lightning at " + loc);
	}

	public boolean createExplosion(Location loc, float power) {
		System.out.println("explosion of power " + power + " at " + loc);
		return true;
	}

	public void spawnArrow(Location loc, Vector direction, float speed, float spread) {
		System.out.println("arrow from " + loc + " towards " + direction + " at speed " + speed + ", spread " + spread);
	}

	public LivingEntity spawnCreature(Location loc, EntityType type) {
		String name = type + " " + ++spawned;
		LivingEntity creature = type == EntityType.WOLF ? new Wolf(name, loc) : new IronGolem(name, loc);
		creatures.add(creature);
		System.out.println(name + " spawned at " + loc);
		return creature;
	}
}
