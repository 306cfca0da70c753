/*
 * Removes one item entry from a folder's list under folderI.<folder>, matching on the text before
 * the first comma of each entry, then saves the config and calls Shop.enable().
 */
package com.bellemex.guiShop.command.ashop.subFolder;

import com.bellemex.guiShop.Main;
import com.bellemex.guiShop.command.Shop;
import com.bellemex.guiShop.command.ashop.MainAshop;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * handles removing an item from a folder
 *
 */
public class Remove implements MainAshop {

	/**
	 * @see com.bellemex.guiShop.command.ashop.MainAshop#command(org.bukkit.command.CommandSender,
	 *      java.lang.String[])
	 */
	@Override
	public void command(CommandSender sender, String[] args) {
		if (!sender.hasPermission("guishop.folder.remove")) {
			sender.sendMessage(ChatColor.GOLD + "you do not have permission to do that!");
			return;
		}
		// args[3] holds the item name, so at least four arguments are required.
		if (args.length < 4) {
			sender.sendMessage(ChatColor.GOLD + "/as folder <name> remove <itemName>");
			return;
		}

		FileConfiguration conf = Main.pl.getConfig();
		String folder = args[1];
		if (!conf.getStringList("folders").contains(folder)) {
			sender.sendMessage(ChatColor.GOLD + "That is not a folder");
			return;
		}

		List<String> items = conf.getStringList("folderI." + folder);
		boolean worked = false;
		String toRemove = "";
		for (String s : items) {
			// Entries look like "sword, 25", so split[0] is "sword" and can be compared to args[3]
			// directly.
			String[] split = s.split(",");
			System.out.println("Here 1");
			if (split[0].equals(args[3])) {
				worked = true;
				toRemove = s;
				// Only the first match is taken; with duplicate names, a second run removes the
				// next one.
				break;
			}
		}

		if (!worked) {
			sender.sendMessage(ChatColor.GOLD + "That is not an item");
			return;
		}

		items.remove(toRemove);
		conf.set("folderI." + folder, items);

		Main.pl.saveConfig();

		Shop.enable();

		sender.sendMessage(ChatColor.GOLD + "That item has been removed");

	}

}
