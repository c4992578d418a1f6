/*
 * Punishes the players named in the static strikePlayers set, which this class reads but never
 * writes. onEnable fixes the package kind from config.yml, registers the sign-change and move
 * listeners, and starts a task that runs strikeMarkedPlayers once a second. That task keeps one
 * StrikePackage per marked player in strikes and attacks with it on every run. Once the player is
 * no longer marked, it clears that package and drops it.
 */
package me.vince.CautionSigns;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import me.vince.CautionSigns.StrikePackage.SPExplode;
import me.vince.CautionSigns.StrikePackage.SPGolem;
import me.vince.CautionSigns.StrikePackage.SPIgnite;
import me.vince.CautionSigns.StrikePackage.SPLavaTrap;
import me.vince.CautionSigns.StrikePackage.SPLightning;
import me.vince.CautionSigns.StrikePackage.SPRandom;
import me.vince.CautionSigns.StrikePackage.SPSilent;
import me.vince.CautionSigns.StrikePackage.SPSkyDive;
import me.vince.CautionSigns.StrikePackage.SPVolley;
import me.vince.CautionSigns.StrikePackage.SPWaterTrap;
import me.vince.CautionSigns.StrikePackage.SPWolves;
import me.vince.CautionSigns.StrikePackage.StrikePackage;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class CautionSigns extends JavaPlugin
{
	// Registered caution sign locations, added by the block listener.
	public static ArrayList<Location> CautionSign = new ArrayList<Location>();
	// Names of the players the move listener marked for striking.
	public static HashSet<String> strikePlayers = new HashSet<String>();
	
	private final CautionBlockListener blockListener = new CautionBlockListener();
	private final CautionPlayerListener playerListener = new CautionPlayerListener();
	
	// Each marked player's own strike package, kept until he is unmarked.
	private final HashMap<String, StrikePackage> strikes = new HashMap<String, StrikePackage>();
	
	/**
	 * Set once per enable, and every package that newStrikePackage builds is of this kind.
	 */
	private EnumFile.StrikePackagesEnum strikePackage;
	
	@Override
	public void onEnable()
	{
		// This must run before getConfig so that a fresh data folder has a file to read.
		// toUpperCase makes the configured name case-blind, so ignite gives IGNITE.
		saveDefaultConfig();
		// An unknown name fails the enable with the enum's own error.
		strikePackage = EnumFile.StrikePackagesEnum.valueOf(getConfig().getString("strike-package").toUpperCase());
		
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvent(Event.Type.SIGN_CHANGE, blockListener, Event.Priority.Normal, this);
		pm.registerEvent(Event.Type.PLAYER_MOVE, playerListener, Event.Priority.Normal, this);
		
		// 20 ticks is one second.
		getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable()
		{
			public void run()
			{
				// The first run comes one second after enable, then one every second.
				strikeMarkedPlayers();
			}
		}, 20L, 20L);
	}
	
	/**
	 * Only online players are visited, so an entry in strikes for a player who is not online is
	 * neither attacked nor cleared.
	 */
	private void strikeMarkedPlayers()
	{
		for (Player player : getServer().getOnlinePlayers())
		{
			if (strikePlayers.contains(player.getName()))
			{
				// The package is built on the first run that finds the player marked and is reused
				// on later runs, so whatever state it keeps lasts between attacks.
				if (!strikes.containsKey(player.getName()))
				{
					strikes.put(player.getName(), newStrikePackage(player));
				}
				strikes.get(player.getName()).attack(player.getLocation());
			}
			else if (strikes.containsKey(player.getName()))
			{
				// remove hands back the very package that attacked, so clearStrike undoes that
				// package's work. Marking the player again builds a fresh one.
				strikes.remove(player.getName()).clearStrike();
			}
		}
	}
	
	private StrikePackage newStrikePackage(Player player)
	{
		// LIGHTNING alone is built without the player. RANDOM, and any constant not named here,
		// gives SPRandom.
		switch (strikePackage)
		{
		case LIGHTNING:
			return new SPLightning();
		case SKYDIVE:
			return new SPSkyDive(player);
		case IGNITE:
			return new SPIgnite(player);
		case EXPLODE:
			return new SPExplode(player);
		case VOLLEY:
			return new SPVolley(player);
		case SILENT:
			return new SPSilent(player);
		case WOLVES:
			return new SPWolves(player);
		case LAVATRAP:
			return new SPLavaTrap(player);
		case WATERTRAP:
			return new SPWaterTrap(player);
		case GOLEM:
			return new SPGolem(player);
		case RANDOM:
		default:
			return new SPRandom(player);
		}
	}
}
