package com.bellemex.guiShop.event;

import com.bellemex.guiShop.Main;

import java.util.Iterator;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Handles when a player interact with an object
 *
 */
public class PlayerInteract implements Listener {

	/**
	 * setup the sign for a user
	 * 
	 * @param s        : the sign to write to
	 * @param signUUID : the uuid of the sign in the config
	 */
	public static void setupSign(Sign s, String signUUID) {
		// A sign has four lines, 0 to 3, each taken from "signSyntax.<i>".
		for (int i = 0; i < 4; i++) {
			// %p becomes the sign's page and %c its custom text, then '&' codes become colours.
			s.setLine(i,
					ChatColor.translateAlternateColorCodes('&',
							Main.pl.getConfig().getString("signSyntax." + i)
									.replace("%p", Main.pl.getConfig().getString("sign." + signUUID + ".page"))
									.replace("%c", Main.pl.getConfig().getString("sign." + signUUID + ".custom"))));
		}
		// Without update() the new lines are not written to the block in the world.
		s.update();
	}

	/**
	 * checks to see if a location is a sign that we control and if so, returns the
	 * uuid of that sign
	 * 
	 * @param loc : the location to check
	 * @return the uuid of the sign, or null if it is not one of ours
	 */
	public static String isOurs(Location loc) {
		// Main.getString must produce the same string that was stored in "signL".
		String locs = Main.getString(loc);
		Iterator<String> iterator = Main.pl.getConfig().getStringList("signL").iterator();
		while (iterator.hasNext()) {
			String s = iterator.next();
			// Entries are "<location> | <uuid>". Splitting on spaces puts the uuid at index 2 only
			// if the location string has no spaces.
			String[] split = s.split(" | ");
			if (split[0].equals(locs)) {
				// The first matching entry wins.
				return split[2]; // the uuid
			}
		}
		return null;
	}

	/**
	 * opens the shop folder of a sign when it is clicked
	 * 
	 * @param e : the interact event
	 */
	@EventHandler
	public void interactEvent(PlayerInteractEvent e) {
		// The clicked block is null when no block was clicked, such as clicking air.
		Block b = e.getClickedBlock();
		if (b == null) {
			return;
		} else if (b.getType() != Material.SIGN_POST && b.getType() != Material.WALL_SIGN) {
			return;
		}

		Location loc = b.getLocation();

		String uuid = isOurs(loc);

		if (uuid == null) {
			return;
		}

		String folder = Main.pl.getConfig().getString("sign." + uuid + ".page");
		EventInventoryClick eic = new EventInventoryClick();
		// This opens the folder named by the sign's page, the same as clicking its icon on the
		// main page.
		eic.main(e.getPlayer(), folder);

	}
}
