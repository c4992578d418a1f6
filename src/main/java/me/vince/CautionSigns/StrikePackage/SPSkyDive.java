/*
 * Teleports the player high above the given spot; clearStrike does nothing, so the move is not
 * undone.
 */
package me.vince.CautionSigns.StrikePackage;

import me.vince.CautionSigns.EnumFile;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class SPSkyDive implements StrikePackage {
	
	private Player player;
	
	private String ID = "Skydive";
	
	private EnumFile.StrikePackagesEnum eNum = EnumFile.StrikePackagesEnum.SKYDIVE;

	public SPSkyDive(Player plr) {
		player = plr;
	}
	
	public void attack(Location loc) {
		// Keeps loc's world, x and z and sets y to 300 with yaw and pitch zero, e.g. (10.5, 64,
		// 20.5) becomes (10.5, 300, 20.5).
		player.teleport(new Location(loc.getWorld(), loc.getX(), 300, loc.getZ()));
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
