/*
 * Lists every folder name stored under folders in the config, one message per name after a header;
 * senders without guishop.folder get only a refusal.
 */
package com.bellemex.guiShop.command.ashop.subFolder;

import com.bellemex.guiShop.Main;
import com.bellemex.guiShop.command.ashop.MainAshop;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

/**
 * give a list of each folder that exists
 */
public class Help implements MainAshop {

	/**
	 * @see com.bellemex.guiShop.command.ashop.MainAshop#command(org.bukkit.command.CommandSender,
	 *      java.lang.String[])
	 */
	@Override
	public void command(CommandSender sender, String[] args) {
		if (!sender.hasPermission("guishop.folder")) {
			sender.sendMessage(ChatColor.GOLD + "You do not have permission to do that!");
			return;
		}

		sender.sendMessage(ChatColor.GOLD + "A list of folders:");
		// With no folders configured, only the header is sent.
		for (String folder : Main.pl.getConfig().getStringList("folders")) {
			sender.sendMessage(folder);
		}

	}

}
