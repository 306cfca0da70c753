package com.bellemex.guiShop.command.ashop.subItems;

import com.bellemex.api.Gui.Gui;
import com.bellemex.guiShop.Main;
import com.bellemex.guiShop.command.Shop;
import com.bellemex.guiShop.command.ashop.MainAshop;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * handles creating an item and storing the information in the config
 *
 */
public class Create implements MainAshop {

	/**
	 * @see com.bellemex.guiShop.command.ashop.MainAshop#command(org.bukkit.command.CommandSender,
	 *      java.lang.String[])
	 */
	@Override
	public void command(CommandSender sender, String[] args) {
		if (!sender.hasPermission("guishop.item.create")) {
			sender.sendMessage(ChatColor.GOLD + "You do not have permission to do that");
			return;
		}

		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.GOLD + "you must be a player to run that command");
			return;
		}

		Player p = (Player) sender;

		Gui gui = new Gui();
		if (p.getItemInHand().getType() == Material.AIR) {
			sender.sendMessage(ChatColor.GOLD + "Please hold the item you want to be the folder icon in  your hand");
			return;
		}
		String item = gui.getItemString(p.getItemInHand());
		// args[1] is the item name, as in /ashop item <itemName> create.
		String iName = args[1];

		FileConfiguration conf = Main.pl.getConfig();

		// This writes to the same "items.<name>" key that folder icons use, so an equal name
		// replaces a folder's icon.
		conf.set("items." + iName, item);
		// Names are appended to the item name list "itemL" without a duplicate check.
		List<String> items = conf.getStringList("itemL");
		items.add(iName);
		conf.set("itemL", items);

		Main.pl.saveConfig();

		Shop.enable();

		p.sendMessage(ChatColor.GOLD + "That item has been created!");
	}

}
