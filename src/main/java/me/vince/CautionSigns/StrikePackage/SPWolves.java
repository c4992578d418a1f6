/*
 * Surrounds the player with five angry wolves targeting them, four at the diagonal corners and one
 * overhead, and replaces any that have died on later attack calls. didWolfSpawn marks that the
 * first set exists; clearStrike removes all five and resets it, so it expects attack to have run.
 * loc is not used.
 */
package me.vince.CautionSigns.StrikePackage;

import me.vince.CautionSigns.EnumFile;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Wolf;

public class SPWolves implements StrikePackage {

	Player player;
	
	private Wolf eastSouthWolf;
	private Wolf westNorthWolf;
	private Wolf westSouthWolf;
	private Wolf eastNorthWolf;
	private Wolf centreWolf;
	
	private boolean didWolfSpawn = false;
	
	private String ID = "Wolves";
	
	private EnumFile.StrikePackagesEnum eNum = EnumFile.StrikePackagesEnum.WOLVES;
	
	public SPWolves(Player plr) {
		player = plr;
	}
	
	public void attack(Location loc) {
		
		// Five separate copies because add shifts a Location in place; with the player at (10, 64,
		// 20) the wolves go to (11, 65, 21), (9, 65, 19), (9, 65, 21), (11, 65, 19) and (10, 65,
		// 20).
		Location eastSouthLoc = player.getLocation();
		Location westNorthLoc = player.getLocation();
		Location westSouthLoc = player.getLocation();
		Location eastNorthLoc = player.getLocation();
		Location centreLoc = player.getLocation();
		
		if (didWolfSpawn == false) {
			eastSouthWolf = (Wolf)player.getWorld().spawnCreature(eastSouthLoc.add(1,1,1), EntityType.WOLF);
			// Each wolf gets the player as target, angry state and zero damage credited to the
			// player, the same three steps used for every spawn below.
			eastSouthWolf.setTarget(player);
			eastSouthWolf.setAngry(true);
			eastSouthWolf.damage(0, player);
			
			westNorthWolf = (Wolf)player.getWorld().spawnCreature(westNorthLoc.add(-1,1,-1), EntityType.WOLF);
			westNorthWolf.setTarget(player);
			westNorthWolf.setAngry(true);
			westNorthWolf.damage(0, player);
			
			westSouthWolf = (Wolf)player.getWorld().spawnCreature(westSouthLoc.add(-1,1,1), EntityType.WOLF);
			westSouthWolf.setTarget(player);
			westSouthWolf.setAngry(true);
			westSouthWolf.damage(0, player);
			
			eastNorthWolf = (Wolf)player.getWorld().spawnCreature(eastNorthLoc.add(1,1,-1), EntityType.WOLF);
			eastNorthWolf.setTarget(player);
			eastNorthWolf.setAngry(true);
			eastNorthWolf.damage(0, player);
			
			centreWolf = (Wolf)player.getWorld().spawnCreature(centreLoc.add(0,1,0), EntityType.WOLF);
			centreWolf.setTarget(player);
			centreWolf.setAngry(true);
			centreWolf.damage(0, player);
		}
		
		// On later calls the Locations are fresh copies, so a dead wolf is replaced at its first
		// offset; the five checks are independent, so several may be replaced in one call.
		if (eastSouthWolf.isDead()) {
			eastSouthWolf = (Wolf)player.getWorld().spawnCreature(eastSouthLoc.add(1,1,1), EntityType.WOLF);
			eastSouthWolf.setTarget(player);
			eastSouthWolf.setAngry(true);
			eastSouthWolf.damage(0, player);
		}
		
		if (westNorthWolf.isDead()) {
			westNorthWolf = (Wolf)player.getWorld().spawnCreature(westNorthLoc.add(-1,1,-1), EntityType.WOLF);
			westNorthWolf.setTarget(player);
			westNorthWolf.setAngry(true);
			westNorthWolf.damage(0, player);
		}
		
		if (westSouthWolf.isDead()) {
			westSouthWolf = (Wolf)player.getWorld().spawnCreature(westSouthLoc.add(-1,1,1), EntityType.WOLF);
			westSouthWolf.setTarget(player);
			westSouthWolf.setAngry(true);
			westSouthWolf.damage(0, player);
		}
		
		if (eastNorthWolf.isDead()) {
			eastNorthWolf = (Wolf)player.getWorld().spawnCreature(eastNorthLoc.add(1,1,-1), EntityType.WOLF);
			eastNorthWolf.setTarget(player);
			eastNorthWolf.setAngry(true);
			eastNorthWolf.damage(0, player);
		}
		
		if (centreWolf.isDead()) {
			centreWolf = (Wolf)player.getWorld().spawnCreature(centreLoc.add(0,1,0), EntityType.WOLF);
			centreWolf.setTarget(player);
			centreWolf.setAngry(true);
			centreWolf.damage(0, player);
		}
		
		// Set after the checks, so the first call spawns the full set once and later calls only
		// refill dead wolves.
		didWolfSpawn = true;
	}
	
	/**
	 * Removes whichever wolf objects are held, dead or alive, then resets the flag so the next
	 * attack spawns five new ones.
	 */
	public void clearStrike() {
		eastSouthWolf.remove();
		westNorthWolf.remove();
		westSouthWolf.remove();
		eastNorthWolf.remove();
		centreWolf.remove();
		didWolfSpawn = false;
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
