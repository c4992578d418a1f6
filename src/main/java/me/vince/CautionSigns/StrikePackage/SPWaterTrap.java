/*
 * Surrounds the player with eleven changed blocks: six set to id 7 on the four foot-level sides,
 * above the head and below the feet, id 20 on the four head-level sides, and id 8 in the
 * head-level block, saving each old id first. attack fills the position and type fields and sets
 * isTrapActivate; clearStrike writes every saved id back at its saved position and clears the
 * flag, so it must follow an attack. Positions come from the player, not from loc.
 */
package me.vince.CautionSigns.StrikePackage;

import me.vince.CautionSigns.EnumFile;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class SPWaterTrap implements StrikePackage {
	
	Player player;
	
	private Location returnLocation;
	
	private String ID = "Watertrap";
	
	private EnumFile.StrikePackagesEnum eNum = EnumFile.StrikePackagesEnum.WATERTRAP;
	
	/**
	 * While set, repeated attack calls do nothing, so the saved ids are never replaced by the
	 * trap's own ids before clearStrike restores them.
	 */
	private boolean isTrapActivate = false;
	
	private World world;
	
	private Location eastBase;
	private Location westBase;
	private Location southBase;
	private Location northBase;
	private Location topBase;
	private Location middleBase;
	private Location bottomBase;
	private Location eastUpBase;
	private Location westUpBase;
	private Location southUpBase;
	private Location northUpBase;
	
	private Location eastPos;
	private Location westPos;
	private Location southPos;
	private Location northPos;
	private Location topPos;
	private Location middlePos;
	private Location bottomPos;
	private Location eastUpPos;
	private Location westUpPos;
	private Location southUpPos;
	private Location northUpPos;
	
	
	private int eastType;
	private int westType;
	private int southType;
	private int northType;
	private int topType;
	private int middleType;
	private int bottomType;
	private int eastUpType;
	private int westUpType;
	private int southUpType;
	private int northUpType;
	
	public SPWaterTrap (Player plr) {
		player = plr;
	}
	
	public void attack(Location loc) {
		if (isTrapActivate == false) {
			
			returnLocation = player.getLocation();
			
			// Eleven separate getLocation calls because add shifts a Location in place; one shared
			// object would carry each offset into the next.
			eastBase = player.getLocation();
			westBase = player.getLocation();
			southBase = player.getLocation();
			northBase = player.getLocation();
			topBase = player.getLocation();
			middleBase = player.getLocation();
			bottomBase = player.getLocation();
			eastUpBase = player.getLocation();
			westUpBase = player.getLocation();
			southUpBase = player.getLocation();
			northUpBase = player.getLocation();
			
			world = eastBase.getWorld();
			
			// For a player at (10, 64, 20) the foot-level sides sit at x 11 and 9 and at z 21 and
			// 19, all at y 64.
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
			
			// In that example top is y 66 and bottom y 63, capping the column above the head and
			// below the feet.
			topPos = topBase.add(0,2,0);
			Block topBlock = world.getBlockAt(topPos);
			topType = topBlock.getTypeId();
			topBlock.setTypeId(7);
			
			// y 65 is head height; only this block gets id 8, while the block at the feet, y 64,
			// is never changed.
			middlePos = middleBase.add(0,1,0);
			Block middleBlock = world.getBlockAt(middlePos);
			middleType = middleBlock.getTypeId();
			middleBlock.setTypeId(8);
			
			bottomPos = bottomBase.add(0,-1,0);
			Block bottomBlock = world.getBlockAt(bottomPos);
			bottomType = bottomBlock.getTypeId();
			bottomBlock.setTypeId(7);
			
			// These four sit one above the foot-level sides, e.g. (11, 65, 20), so the head-level
			// ring is id 20 while the foot-level ring is id 7.
			eastUpPos = eastUpBase.add(1,1,0);
			Block eastUpBlock = world.getBlockAt(eastUpPos);
			eastUpType = eastUpBlock.getTypeId();
			eastUpBlock.setTypeId(20);
			
			westUpPos = westUpBase.add(-1,1,0);
			Block westUpBlock = world.getBlockAt(westUpPos);
			westUpType = westUpBlock.getTypeId();
			westUpBlock.setTypeId(20);
			
			southUpPos = southUpBase.add(0,1,1);
			Block southUpBlock = world.getBlockAt(southUpPos);
			southUpType = southUpBlock.getTypeId();
			southUpBlock.setTypeId(20);
			
			northUpPos = northUpBase.add(0,1,-1);
			Block northUpBlock = world.getBlockAt(northUpPos);
			northUpType = northUpBlock.getTypeId();
			northUpBlock.setTypeId(20);
			
			// Returns the player to the point saved before any block changed.
			player.teleport(returnLocation);
			
			isTrapActivate = true;
		}
	}
	
	@Override
	public void clearStrike() {
		// Restores in the same order the blocks were set, using the stored positions, so the
		// player's movement since the attack does not change which blocks are written.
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
		
		Block middleBlock = world.getBlockAt(middlePos);
		middleBlock.setTypeId(middleType);
		
		Block bottomBlock = world.getBlockAt(bottomPos);
		bottomBlock.setTypeId(bottomType);
		
		Block eastUpBlock = world.getBlockAt(eastUpPos);
		eastUpBlock.setTypeId(eastUpType);
		
		Block westUpBlock = world.getBlockAt(westUpPos);
		westUpBlock.setTypeId(westUpType);
		
		Block southUpBlock = world.getBlockAt(southUpPos);
		southUpBlock.setTypeId(southUpType);
		
		Block northUpBlock = world.getBlockAt(northUpPos);
		northUpBlock.setTypeId(northUpType);
		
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
