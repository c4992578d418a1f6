/*
 * Spawns an iron golem next to the player, sets the player as its target and replaces it on a
 * later attack call if it has died; clearStrike removes it and resets the flag, so the next attack
 * spawns a new one.
 */
package me.vince.CautionSigns.StrikePackage;

import me.vince.CautionSigns.EnumFile;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.IronGolem;
import org.bukkit.entity.Player;

public class SPGolem implements StrikePackage {
	
	Player player;
	
	private IronGolem golem;
	
	private boolean didGolemSpawn = false;
	
	private EnumFile.StrikePackagesEnum eNum = EnumFile.StrikePackagesEnum.GOLEM;
	
	private String ID = "Golem";
	
	public SPGolem(Player plr) {
		player = plr;
	}
	
	public void attack(Location loc) {
		
		Location golemLoc = player.getLocation();
		if (didGolemSpawn == false) {
			// add changes golemLoc in place and returns it, so the golem appears one block east,
			// up and south of the player, e.g. (10, 64, 20) becomes (11, 65, 21).
			golem = (IronGolem)player.getWorld().spawnCreature(golemLoc.add(1,1,1), EntityType.IRON_GOLEM);
			golem.setTarget(player);
			golem.damage(0, player);
		}
		
		// On later calls golemLoc is a fresh copy of the player's position, so a dead golem is
		// replaced at that same offset.
		if (golem.isDead()) {
			golem = (IronGolem)player.getWorld().spawnCreature(golemLoc.add(1,1,1), EntityType.IRON_GOLEM);
			golem.setTarget(player);
			golem.damage(0, player);
		}
		didGolemSpawn = true;
	}
	
	/**
	 * Expects attack to have run first, since golem stays null until then.
	 */
	public void clearStrike() {
		golem.remove();
		didGolemSpawn = false;
	}
	
	@Override
	public boolean equals(StrikePackage sp) {
		if (sp.getID().equals(ID)) {
			return true;
		}
		return false;
	}

	@Override
	public String getID() {
		return ID;
	}

	@Override
	public EnumFile.StrikePackagesEnum getEnum() {
		return eNum;
	}
}
