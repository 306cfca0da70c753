package com.bellemex.guiShop.event;

import com.bellemex.guiShop.Main;

import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

/**
 * handles breaking a block
 *
 */
public class BlockBreak implements Listener {

	/**
	 * handles the breaking of blocks
	 * 
	 * @param e : the event which takes place
	 */
	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		// The result is null unless this block's location matches an entry in "signL".
		String uuid = PlayerInteract.isOurs(e.getBlock().getLocation());

		// only shop signs are handled here
		if (uuid == null) {
			return;
		}
		if (e.getPlayer().hasPermission("guishop.sign.break")) {
			// This explicitly uncancels, overriding a cancel set by a listener that ran earlier.
			e.setCancelled(false);
		} else {
			e.setCancelled(true);
			e.getPlayer().sendMessage(ChatColor.RED + "You do not have permissions to break that sign!");
			return;
		}

		// updating config, removing the sign
		FileConfiguration conf = Main.pl.getConfig();
		List<String> signL = conf.getStringList("signL");
		// The entry is rebuilt as "<location> | <uuid>". It must match the stored string exactly,
		// or nothing is removed.
		signL.remove(Main.getString(e.getBlock().getLocation()) + " | " + uuid);
		conf.set("signL", signL);
		// Sign data is replaced by an empty string, not deleted.
		conf.set("sign." + uuid, "");
		Main.pl.saveConfig();

		e.getPlayer().closeInventory();
		e.getPlayer().sendMessage(ChatColor.GOLD + "That sign has been deleted");
	}

}
