// Stand-in for the Bukkit API (see README): one block of a world.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.World;

public class Block {
	private final World world;
	private final int x, y, z;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int getTypeId() {
		return world.getTypeId(x, y, z);
	}

	public void setTypeId(int type) {
		world.setTypeId(x, y, z, type);
	}

	/** A Sign for a sign post (63) or wall sign (68). */
	public BlockState getState() {
		int type = getTypeId();
		return type == 63 || type == 68 ? new Sign() : new BlockState();
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}
}
