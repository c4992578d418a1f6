/*
 * Tracks which players stand near a caution sign. On each move by a non-exempt player, any stored
 * location within strikeRadius in the same world adds the name to CautionSigns.strikePlayers, and
 * no nearby sign removes it.
 */
package me.vince.CautionSigns;

import org.bukkit.Location;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.event.player.PlayerMoveEvent;

public class CautionPlayerListener extends PlayerListener
{
	final double strikeRadius = 5.0D;
	
	public void onPlayerMove(PlayerMoveEvent event)
	{
		Player player = event.getPlayer();
		if (!player.isOp())
		{
			if (!player.hasPermission("cautionsigns.ignore"))
			{
				if (!player.getName().equalsIgnoreCase("Sample_Admin"))
				{
					// Loops over an array copy, so removing a location whose block is no longer a
					// sign does not disturb the loop.
					for (Location loc : CautionSigns.CautionSign.toArray(new Location[0]))
					{
						if (loc.getWorld().equals(event.getTo().getWorld()) && loc.distance(event.getTo()) <= strikeRadius)
						{
							if (loc.getBlock().getState() instanceof Sign)
							{
								CautionSigns.strikePlayers.add(event.getPlayer().getName());
								// Returning skips the removal below, so the name stays listed.
								return;
							}
							else
								CautionSigns.CautionSign.remove(loc);
						}
					}
					CautionSigns.strikePlayers.remove(event.getPlayer().getName());
				}
			}
		}
	}
}
