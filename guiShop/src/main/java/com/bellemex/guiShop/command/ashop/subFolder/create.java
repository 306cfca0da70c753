/*
 * Creates a folder from the item the player is holding. The held stack is turned into a string by
 * Gui.getItemString and stored as the folder icon under items.<name>. The name is appended to the
 * folders list before the config is saved and Shop.enable() runs.
 */
package com.bellemex.guiShop.command.ashop.subFolder;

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
 * handles creating a folder and storing the information in the config
 *
 */
public class create implements MainAshop {

	/**
	 * @see com.bellemex.guiShop.command.ashop.MainAshop#command(org.bukkit.command.CommandSender,
	 *      java.lang.String[])
	 */
	@Override
	public void command(CommandSender sender, String[] args) {
		if (!sender.hasPermission("guishop.folder.create")) {
			sender.sendMessage(ChatColor.GOLD + "You do not have permission to do that");
			return;
		}

		if (args.length < 3) {
			sender.sendMessage(ChatColor.GOLD + "/as folder <name> create");
			return;
		}

		// Only players have a hand to read the icon from, so console senders are refused.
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
		String fName = args[1];

		FileConfiguration conf = Main.pl.getConfig();

		// Folder icons share the items section with item definitions, so a folder and an item of
		// the same name write the same key.
		conf.set("items." + fName, item);
		List<String> folders = conf.getStringList("folders");
		folders.add(fName);
		conf.set("folders", folders);

		Main.pl.saveConfig();

		Shop.enable();

		p.sendMessage(ChatColor.GOLD + "That folder has been created!");
	}

}
