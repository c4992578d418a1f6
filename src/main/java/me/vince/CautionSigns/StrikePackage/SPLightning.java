/*
 * Strikes lightning at the given location; it holds no player and has nothing to undo, so
 * clearStrike is empty.
 */
package me.vince.CautionSigns.StrikePackage;

import me.vince.CautionSigns.EnumFile;

import org.bukkit.Location;

public class SPLightning implements StrikePackage {
	
	private String ID = "Lightning";
	
	private EnumFile.StrikePackagesEnum eNum = EnumFile.StrikePackagesEnum.LIGHTNING;
	
	public void attack(Location loc) {
		// The world is taken from loc itself, since this class keeps no player to ask.
		loc.getWorld().strikeLightning(loc);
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
