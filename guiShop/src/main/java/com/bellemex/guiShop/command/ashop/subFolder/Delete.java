/*
 * Removes the folder named by args[1]. It drops the name from the folders list, replaces that
 * folder's item list under folderI.<folder> with an empty list, saves the config and then calls
 * Shop.enable().
 */
package com.bellemex.guiShop.command.ashop.subFolder;

import com.bellemex.guiShop.Main;
import com.bellemex.guiShop.command.Shop;
import com.bellemex.guiShop.command.ashop.MainAshop;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * handles deleting a folder from the config
 *
 */
public class Delete implements MainAshop {

	/**
	 * @see com.bellemex.guiShop.command.ashop.MainAshop#command(org.bukkit.command.CommandSender,
	 *      java.lang.String[])
	 */
	@Override
	public void command(CommandSender sender, String[] args) {
		System.out.println("removing the folder");
		if (!sender.hasPermission("guishop.folder.delete")) {
			sender.sendMessage(ChatColor.GOLD + "you do not have permission to do that");
			return;
		}

		FileConfiguration conf = Main.pl.getConfig();
		List<String> folders = conf.getStringList("folders");
		String folder = args[1];
		// An unknown name stops here, before anything in the config is changed.
		if (!folders.contains(folder)) {
			sender.sendMessage(ChatColor.GOLD + "that is not a folder!");
			return;
		}

		folders.remove(folder);
		conf.set("folders", folders);
		// The folder's items are cleared by storing an empty list, so the key itself stays in the
		// config.
		conf.set("folderI." + folder, new ArrayList<>());
		Main.pl.saveConfig();

		Shop.enable();

		sender.sendMessage(ChatColor.GOLD + "The folder has been removed");
	}

}
