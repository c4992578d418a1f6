/*
 * Picks one of ten strike kinds at random and drives it for a run of attack calls, then clears it
 * so a later call picks again. sp holds the current pick and intCnt counts attacks made with it;
 * clearStrike just forwards to the current pick.
 */
package me.vince.CautionSigns.StrikePackage;

import java.util.Random;

import me.vince.CautionSigns.EnumFile;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class SPRandom implements StrikePackage {
	
	private String ID = "Random";
	
	private EnumFile.StrikePackagesEnum eNum = EnumFile.StrikePackagesEnum.RANDOM;
	
	private StrikePackage sp;
	
	private int intCnt;
	
	private Player player;
	
	public SPRandom(Player plr) {
		player = plr;
		intCnt = 0;
	}
	
	public void attack(Location loc) {
		
		if (sp == null) {
			sp = randomStrikePackage();
		}
		
		// Calls 1 to 10 attack with intCnt 0 to 9; call 11 finds intCnt at 10, clears and drops
		// the pick without attacking, and call 12 draws a new one.
		if (intCnt < 10) {
			sp.attack(loc);
			intCnt++;
		} else {
			
			if (sp != null) {
				sp.clearStrike();
				sp = null;
			}
			
			intCnt = 0;
		}
	}
	
	private StrikePackage randomStrikePackage() {
		// nextInt(10) gives 0 to 9, one case each, so each kind has a one in ten chance and the
		// default branch is not reached.
		Random rnd = new Random();
		switch (rnd.nextInt(10)) {
		case 0:				// Lightning
			return new SPLightning();
		case 1: 			// Ignite
			return new SPIgnite(player);
		case 2: 			// Explode
			return new SPExplode(player);
		case 3: 			// Golem
			return new SPGolem(player);
		case 4: 			// LavaTrap
			return new SPLavaTrap(player);
		case 5: 			// Silent
			return new SPSilent(player);
		case 6: 			// Sky Dive
			return new SPSkyDive(player);
		case 7:				// Volley
			return new SPVolley(player);
		case 8: 			// Water Trap
			return new SPWaterTrap(player);
		case 9: 			// Wolves
			return new SPWolves(player);
		default:
			// should never get here
			break;
		}
		
		return null;
	}

	/**
	 * Leaves sp and intCnt as they are, so the next attack carries on with the same pick and
	 * count.
	 */
	public void clearStrike() {
		if (sp != null) {
			sp.clearStrike();
		}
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
