package com.bellemex.guiShop;

import java.util.ArrayList;
import java.util.Iterator;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Villager;

public class Vil {

	public Location loc;

	/**
	 * Returns the third space-separated token of the first vilL entry whose first token equals
	 * this location, or null. The location string must contain no spaces.
	 */
	public static String isOurs(Location loc) {
		String locs = Main.getString(loc);
		for (String s : Main.pl.getConfig().getStringList("vilL")) {
			// the regex " | " splits on single spaces, so index 2 follows the "|" token
			String[] split = s.split(" | ");
			if (split[0].equals(locs)) {
				return split[2];
			}
		}
		return null;
	}

	public Vil(Location loc) {
		this.loc = loc;
	}

	public Villager summonVillager(String name, boolean AI) {
		Villager vil = (Villager) loc.getWorld().spawnEntity(loc, EntityType.VILLAGER);
		vil.setCustomName(name);
		vil.setCustomNameVisible(true);
		vil.setCanPickupItems(false);
		vil.setAI(AI);
		// An empty recipe list means the villager offers no trades.
		vil.setRecipes(new ArrayList<>());
		vil.setBreed(false);
		vil.setGravity(false);
		vil.setCollidable(false);
		return vil;
	}
}
