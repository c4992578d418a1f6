/*
 * Fires one arrow down at the player from above on each attack call; loc is ignored and
 * clearStrike leaves any arrows in place.
 */
package me.vince.CautionSigns.StrikePackage;

import me.vince.CautionSigns.EnumFile;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class SPVolley implements StrikePackage {
	
	Player player;
	
	private String ID = "Volley";
	
	private EnumFile.StrikePackagesEnum eNum = EnumFile.StrikePackagesEnum.VOLLEY;
	
	public SPVolley(Player plr) {
		player = plr;
	}
	
	public void attack(Location loc) {
		
		Vector vec = new Vector(0,-1,0);
		// Three blocks above the player.
		Location arrowLoc = player.getLocation().add(0,3,0);
		// The vector points straight down; 6 is the arrow speed and 12 its spread, so it need not
		// land exactly on the player.
		player.getWorld().spawnArrow(arrowLoc, vec, 6, 12);
	}

	public void clearStrike() {
		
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
