/*
 * Prints usage lines for the four npc subcommands; it ignores args entirely. It uses the
 * BungeeCord ChatColor, whose GOLD prefix concatenates into each message.
 */
package com.bellemex.guiShop.command.ashop.subNpc;

import com.bellemex.guiShop.command.ashop.MainAshop;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.CommandSender;

public class Help implements MainAshop {

	@Override
	public void command(CommandSender sender, String[] args) {
		sender.sendMessage(ChatColor.GOLD + "/as npc create <folder> <name> - creates an npc where you are standing");
		sender.sendMessage(ChatColor.GOLD + "/as npc delete - deletes the npc you are standing in");
		sender.sendMessage(ChatColor.GOLD + "/as npc list - lists all the npcs");
		sender.sendMessage(ChatColor.GOLD + "/as npc help - this");
	}

}
