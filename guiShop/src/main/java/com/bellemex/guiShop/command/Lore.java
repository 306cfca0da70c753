/*
 * Replaces the lore of the item in the player's hand with the command text, split into lines at
 * commas. The checks run in this order: permission first, then that arguments were given, then
 * that the sender is a player, then that the hand is not empty.
 */
package com.bellemex.guiShop.command;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Lore implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!sender.hasPermission("guishop.lore")) {
			sender.sendMessage(ChatColor.GOLD + "You do not have permission to do that");
			return true;
		}
		if (args.length == 0) {
			sender.sendMessage(ChatColor.GOLD + "/lore <name>");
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
		// The hand is cleared and the edited stack is re-added below, so it lands in the first
		// free slot, which is not necessarily the hand.
		p.getInventory().setItemInHand(null);
		ItemMeta im = is.getItemMeta();
		String message = "";
		// Joins the arguments with a trailing space each: "/lore &aFirst line,Second" becomes
		// "&aFirst line,Second ".
		for (String temp : args) {
			message = message + temp + " ";
		}
		message = ChatColor.translateAlternateColorCodes('&', message);
		// After colour translation, the example gives the lines "§aFirst line" and "Second ".
		String[] split = message.split(",");
		im.setLore(Arrays.asList(split));
		is.setItemMeta(im);
		p.getInventory().addItem(is);
		return true;
	}

}
