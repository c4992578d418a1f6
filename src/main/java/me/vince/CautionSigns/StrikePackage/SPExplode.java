/*
 * Kills the player it was built with: an explosion of power zero at the player's position, then
 * health set to zero; clearStrike has nothing to undo.
 */
package me.vince.CautionSigns.StrikePackage;

import me.vince.CautionSigns.EnumFile;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class SPExplode implements StrikePackage {
	
	Player player;
	private String ID = "Explode";
	private EnumFile.StrikePackagesEnum eNum = EnumFile.StrikePackagesEnum.EXPLODE;
	
	public SPExplode(Player plr) {
		player = plr;
	}
	
	/**
	 * The loc argument is ignored; both effects use the stored player.
	 */
	public void attack(Location loc) {
		float size = 0;
		player.getWorld().createExplosion(player.getLocation(), size);
		player.setHealth(0);
	}

	public void clearStrike() {
		
	}

	@Override
	public boolean equals(StrikePackage sp) {
		// Matches on ID alone, so two instances count as equal whatever player they hold.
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
