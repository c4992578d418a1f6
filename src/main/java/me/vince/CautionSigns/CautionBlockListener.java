/*
 * Records caution signs: when a permitted player writes [Caution] on a sign's first line, that
 * line turns red and the sign's location goes into CautionSigns.CautionSign, which the move
 * listener scans.
 */
package me.vince.CautionSigns;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockListener;
import org.bukkit.event.block.SignChangeEvent;

public class CautionBlockListener extends BlockListener
{
	@Override
	public void onSignChange(SignChangeEvent event)
	{
		Player player = event.getPlayer();
		if (event.getLine(0).equalsIgnoreCase("[Caution]"))
		{
			if (player.isOp() || player.hasPermission("cautionsigns.create"))
			{
				if (event.getLine(0).equalsIgnoreCase("[Caution]"))
				{
					event.setLine(0, ChatColor.RED + "[Caution]");
				}
				CautionSigns.CautionSign.add(event.getBlock().getLocation());
			}
			else
			{
				// Without permission the sign stays as typed and is not recorded.
				player.sendMessage(ChatColor.RED + "You Don't Have Permission To Do That!");
			}
		}
	}
}
