/*
 * Implements the npc list subcommand; its command method takes no action.
 */
package com.bellemex.guiShop.command.ashop.subNpc;

import com.bellemex.guiShop.command.ashop.MainAshop;

import org.bukkit.command.CommandSender;

public class List implements MainAshop {

	@Override
	public void command(CommandSender sender, String[] args) {

	}

}
