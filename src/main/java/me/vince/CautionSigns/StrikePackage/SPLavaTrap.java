/*
 * Changes seven blocks around the player to fixed type ids, saving each old id first so
 * clearStrike can put them back. attack records positions and old ids into fields and sets
 * isTrapActivate; clearStrike reads those same fields, so it must follow an attack, and it clears
 * the flag so the trap can be laid again. The loc argument is not used; every position comes from
 * the player.
 */
package me.vince.CautionSigns.StrikePackage;

import me.vince.CautionSigns.EnumFile;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class SPLavaTrap implements StrikePackage {
	
	Player player;
	
	private Location returnLocation;
	
	private String ID = "Lavatrap";
	
	private EnumFile.StrikePackagesEnum eNum = EnumFile.StrikePackagesEnum.LAVATRAP;
	
	/**
	 * Guards attack: while set, further calls do nothing, so the saved ids are never overwritten
	 * by the ids the trap itself placed.
	 */
	private boolean isTrapActivate = false;
	
	private World world;
	
	private Location eastBase;
	private Location westBase;
	private Location southBase;
	private Location northBase;
	private Location topBase;
	private Location centreBase;
	private Location bottomBase;
	
	private Location eastPos;
	private Location westPos;
	private Location southPos;
	private Location northPos;
	private Location topPos;
	private Location centrePos;
	private Location bottomPos;
	
	private int eastType;
	private int westType;
	private int southType;
	private int northType;
	private int topType;
	private int centreType;
	private int bottomType;
	
	public SPLavaTrap (Player plr) {
		player = plr;
	}
	
	public void attack(Location loc) {
		if (isTrapActivate == false) {
			
			returnLocation = player.getLocation();
			
			// Each base is its own getLocation call because Location.add changes the object in
			// place; sharing one Location would stack the offsets.
			eastBase = player.getLocation();
			westBase = player.getLocation();
			southBase = player.getLocation();
			northBase = player.getLocation();
			topBase = player.getLocation();
			centreBase = player.getLocation();
			bottomBase = player.getLocation();
			
			world = eastBase.getWorld();
			
			// Example: a player at (10.7, 64, 20.3) gives east (11.7, 64, 20.3); getBlockAt uses
			// the block holding that point, here x 11.
			eastPos = eastBase.add(1,0,0);
			Block eastBlock = world.getBlockAt(eastPos);
			eastType = eastBlock.getTypeId();
			eastBlock.setTypeId(7);
			
			westPos = westBase.add(-1,0,0);
			Block westBlock = world.getBlockAt(westPos);
			westType = westBlock.getTypeId();
			westBlock.setTypeId(7);
			
			southPos = southBase.add(0,0,1);
			Block southBlock = world.getBlockAt(southPos);
			southType = southBlock.getTypeId();
			southBlock.setTypeId(7);
			
			northPos = northBase.add(0,0,-1);
			Block northBlock = world.getBlockAt(northPos);
			northType = northBlock.getTypeId();
			northBlock.setTypeId(7);
			
			// Top sits two above the feet, so the block at head height, one above the feet, is
			// left as it was.
			topPos = topBase.add(0,2,0);
			Block topBlock = world.getBlockAt(topPos);
			topType = topBlock.getTypeId();
			topBlock.setTypeId(7);
			
			// Adding zero keeps the player's own position, the block the feet stand in; it alone
			// gets id 10, the other six get id 7.
			centrePos = centreBase.add(0,0,0);
			Block centreBlock = world.getBlockAt(centrePos);
			centreType = centreBlock.getTypeId();
			centreBlock.setTypeId(10);
			
			bottomPos = bottomBase.add(0,-1,0);
			Block bottomBlock = world.getBlockAt(bottomPos);
			bottomType = bottomBlock.getTypeId();
			bottomBlock.setTypeId(7);
			
			// Moves the player back to the point saved before any block changed.
			player.teleport(returnLocation);
			
			isTrapActivate = true;
		}
	}
	
	@Override
	public void clearStrike() {
		// Restores each block to the id saved by the last attack, at the stored positions, so
		// where the player is now has no effect on which blocks change.
		Block eastBlock = world.getBlockAt(eastPos);
		eastBlock.setTypeId(eastType);
		
		Block westBlock = world.getBlockAt(westPos);
		westBlock.setTypeId(westType);
		
		Block southBlock = world.getBlockAt(southPos);
		southBlock.setTypeId(southType);
		
		Block northBlock = world.getBlockAt(northPos);
		northBlock.setTypeId(northType);
		
		Block topBlock = world.getBlockAt(topPos);
		topBlock.setTypeId(topType);
		
		Block centreBlock = world.getBlockAt(centrePos);
		centreBlock.setTypeId(centreType);
		
		Block bottomBlock = world.getBlockAt(bottomPos);
		bottomBlock.setTypeId(bottomType);
		
		// Clearing the flag lets the next attack record fresh positions and ids.
		isTrapActivate = false;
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
