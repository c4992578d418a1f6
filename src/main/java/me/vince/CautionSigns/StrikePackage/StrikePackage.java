/*
 * Contract each strike kind implements: attack applies it, clearStrike undoes it, and getID or
 * getEnum identify it.
 */
package me.vince.CautionSigns.StrikePackage;

import me.vince.CautionSigns.EnumFile;

import org.bukkit.Location;

public interface StrikePackage {
	
	public void attack(Location loc);
	public void clearStrike();
	public boolean equals(StrikePackage sp);
	public String getID();
	public EnumFile.StrikePackagesEnum getEnum();
}
