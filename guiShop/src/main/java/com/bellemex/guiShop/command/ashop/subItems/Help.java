/*
 * Prints the usage of the item create and delete subcommands, then every name stored in the itemL
 * config list, one message each.
 */
package com.bellemex.guiShop.command.ashop.subItems;

import com.bellemex.guiShop.Main;
import com.bellemex.guiShop.command.ashop.MainAshop;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

/**
 * gives a list of items that currently exist
 *
 */
public class Help implements MainAshop {

	/**
	 * @see com.bellemex.guiShop.command.ashop.MainAshop#command(org.bukkit.command.CommandSender,
	 *      java.lang.String[])
	 */
	@Override
	public void command(CommandSender sender, String[] args) {
		// The whole listing needs guishop.item; without it, the sender only gets the refusal.
		if (!sender.hasPermission("guishop.item")) {
			sender.sendMessage(ChatColor.GOLD + "You do not have permission to do that!");
			return;
		}

		sender.sendMessage(ChatColor.GOLD + "/ashop item <itemName> create - creates an item from what you are holding");
		sender.sendMessage(ChatColor.GOLD + "/ashop item <itemName> delete - deletes the item specified");
		sender.sendMessage(ChatColor.GOLD + "A list of items:");
		// An empty itemL leaves only the usage lines and the header.
		for (String item : Main.pl.getConfig().getStringList("itemL")) {
			sender.sendMessage(item);
		}

	}

}
