/*
 * Deletes an item definition. The name in args[1] must appear in the itemL list; it is then
 * removed from that list, its items.<name> value is set to an empty string, the config is saved
 * and Shop.enable() runs.
 */
package com.bellemex.guiShop.command.ashop.subItems;

import com.bellemex.guiShop.Main;
import com.bellemex.guiShop.command.Shop;
import com.bellemex.guiShop.command.ashop.MainAshop;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * handles deleting an item from the config
 *
 */
public class Delete implements MainAshop {

	/**
	 * @see com.bellemex.guiShop.command.ashop.MainAshop#command(org.bukkit.command.CommandSender,
	 *      java.lang.String[])
	 */
	@Override
	public void command(CommandSender sender, String[] args) {
		if (!sender.hasPermission("guishop.item.delete")) {
			sender.sendMessage(ChatColor.GOLD + "you do not have permission to do that");
			return;
		}

		FileConfiguration conf = Main.pl.getConfig();
		List<String> items = conf.getStringList("itemL");
		// args[1] is the item name, as in /ashop item <itemName> delete.
		String item = args[1];
		// A name not in itemL ends the command before the config is touched.
		if (!items.contains(item)) {
			sender.sendMessage(ChatColor.GOLD + "that is not a item!");
			return;
		}

		items.remove(item);
		conf.set("itemL", items);
		// The key stays in the config, holding an empty string, rather than being removed.
		conf.set("items." + item, "");
		Main.pl.saveConfig();

		Shop.enable();

		sender.sendMessage(ChatColor.GOLD + "The item has been removed");
	}

}
