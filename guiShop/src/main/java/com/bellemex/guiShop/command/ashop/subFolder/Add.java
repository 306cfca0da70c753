/*
 * Adds a priced item entry to an existing folder. After the permission and argument checks, it
 * appends the text "itemName, price" to the folder's list under folderI.<folder>, saves the config
 * and then calls Shop.enable(). Arguments follow /as folder <name> add <itemName> <price>, so
 * args[1] is the folder, args[3] the item name and args[4] the price.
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
 * allows to add an item to a folder
 *
 */
public class Add implements MainAshop {

	/**
	 * @see com.bellemex.guiShop.command.ashop.MainAshop#command(org.bukkit.command.CommandSender,
	 *      java.lang.String[])
	 */
	@Override
	public void command(CommandSender sender, String[] args) {
		if (!sender.hasPermission("guishop.folder.add")) {
			sender.sendMessage(ChatColor.GOLD + "you do not have permission to do that!");
			return;
		}
		System.out.println(args.length);
		if (args.length < 5) {
			sender.sendMessage(ChatColor.GOLD + "/as folder <name> add <itemName> <price>");
			return;
		}

		FileConfiguration conf = Main.pl.getConfig();
		String folder = args[1];
		if (!conf.getStringList("folders").contains(folder)) {
			sender.sendMessage(ChatColor.GOLD + "That is not a folder");
			return;
		}

		int price = 0;
		try {
			// Only whole numbers pass; 2.5 or a word sends the usage message back and nothing is
			// written.
			price = Integer.parseInt(args[4]);
		} catch (NumberFormatException ex) {
			sender.sendMessage(ChatColor.GOLD + "/as folder <name> add <itemName> <price>");
			return;
		}

		List<String> items = conf.getStringList("folderI." + folder);
		items.add(args[3] + ", " + price);
		conf.set("folderI." + folder, items);
		Main.pl.saveConfig();

		Shop.enable();

		sender.sendMessage(ChatColor.GOLD + "That item has been added");

	}
}
