/*
 * Holds a private list of Location objects under the name signs.
 */
package me.vince.CautionSigns.Permission;

import java.util.ArrayList;

import org.bukkit.Location;

public class SignOwnership {
	private ArrayList<Location> signs;
}
