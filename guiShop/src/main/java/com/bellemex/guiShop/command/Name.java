/*
 * Sets the display name of the item in the player's hand from the command text, after checks for
 * permission, arguments, sender type and an empty hand.
 */
package com.bellemex.guiShop.command;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * This will change the name of the item in your hand
 */
public class Name implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!sender.hasPermission("guishop.name")) {
			sender.sendMessage(ChatColor.GOLD + "You do not have permission to do that");
			return true;
		}
		if (args.length == 0) {
			sender.sendMessage(ChatColor.GOLD + "/name <name>");
			return true;
		}
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.GOLD + "you must be a player to run that command");
			return true;
		}
		Player p = (Player) sender;
		ItemStack is = p.getItemInHand();
		if (is.getType() == Material.AIR) {
			sender.sendMessage(ChatColor.GOLD + "you must hold an item to run that command");
			return true;
		}
		// The stack is taken out of the hand and re-added after editing, so it goes to the first
		// free inventory slot.
		p.getInventory().setItemInHand(null);
		ItemMeta im = is.getItemMeta();
		String toTrans = "";
		// Each argument gets a trailing space: "/name &6Gold Bar" becomes "§6Gold Bar " after
		// colour translation.
		for (String temp : args) {
			toTrans = toTrans + temp + " ";
		}
		im.setDisplayName(ChatColor.translateAlternateColorCodes('&', toTrans));
		is.setItemMeta(im);
		p.getInventory().addItem(is);
		return true;
	}
}
