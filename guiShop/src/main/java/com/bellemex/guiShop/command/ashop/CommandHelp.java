/*
 * Prints the /as usage lines. Its arguments are ignored, and AShop sends both bare /as and unknown
 * subcommands here.
 */
package com.bellemex.guiShop.command.ashop;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class CommandHelp implements MainAshop {

	@Override
	public void command(CommandSender sender, String[] args) {
		sender.sendMessage(ChatColor.GOLD + "/as folder <name> create");
		sender.sendMessage(ChatColor.GOLD + "/as folder <name> add <itemNAME> <price>");
		sender.sendMessage(ChatColor.GOLD + "/as folder <name> remove <itemNAME>");
		sender.sendMessage(ChatColor.GOLD + "/as item <name>");
		// The red lines point to the separate /name and /lore commands, which edit the item held
		// in hand.
		sender.sendMessage(ChatColor.RED + "If you want to change your items data");
		sender.sendMessage(ChatColor.RED + "use /name <name> - to change the item's name");
		sender.sendMessage(ChatColor.RED + "use /lore <LINE1,LINE2> - to change the items lore");
		sender.sendMessage(ChatColor.GOLD + "/as sign <folder> <custom text> - look at a sign and when that sign is clicked ");

	}

}
