/*
 * Contract for /as subcommand handlers, each given the sender and the full argument array.
 */
package com.bellemex.guiShop.command.ashop;

import org.bukkit.command.CommandSender;

public interface MainAshop {

	public void command(CommandSender sender, String[] args);

}
