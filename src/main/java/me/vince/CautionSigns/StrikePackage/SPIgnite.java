/*
 * Sets the player on fire on attack and puts the fire out on clearStrike; the loc argument is not
 * used.
 */
package me.vince.CautionSigns.StrikePackage;

import me.vince.CautionSigns.EnumFile;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class SPIgnite implements StrikePackage {
	
	Player player;
	
	private String ID = "Ignite";
	
	private EnumFile.StrikePackagesEnum eNum = EnumFile.StrikePackagesEnum.IGNITE;

	public SPIgnite (Player plr) {
		player = plr;
	}
	
	public void attack(Location loc) {
		// 1000 fire ticks is 50 seconds at the normal 20 ticks per second; each call sets the
		// count again rather than adding to it.
		player.setFireTicks(1000);
	}

	public void clearStrike() {
		player.setFireTicks(0);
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
