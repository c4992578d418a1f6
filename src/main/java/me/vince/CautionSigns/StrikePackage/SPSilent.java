/*
 * Kills the player by setting health to zero, with no explosion or other effect; loc is ignored
 * and clearStrike has nothing to undo.
 */
package me.vince.CautionSigns.StrikePackage;

import me.vince.CautionSigns.EnumFile;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class SPSilent implements StrikePackage {
	
	Player player;
	
	private String ID = "Silent";
	
	private EnumFile.StrikePackagesEnum eNum = EnumFile.StrikePackagesEnum.SILENT;

	public SPSilent(Player plr) {
		player = plr;
	}
	
	public void attack(Location loc) {
		player.setHealth(0);
	}

	public void clearStrike() {
		
	}
	
	@Override
	public boolean equals(StrikePackage sp) {
		// Equality is by ID only, so any two Silent instances match whatever player they hold.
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
