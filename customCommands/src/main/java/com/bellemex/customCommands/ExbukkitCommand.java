/*
 * Handles a config-defined text command: after a permission check, it reads an optional page
 * number from the first argument. It then loads the string list stored under the command's label
 * and prints that page through Pages, between gold header and footer lines.
 */
package com.bellemex.customCommands;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.defaults.BukkitCommand;

public class ExbukkitCommand extends BukkitCommand{

	protected ExbukkitCommand(String name) {
		super(name);

	}

	@Override
	public boolean execute(CommandSender sender, String label, String[] args) {
		int page = 1;

		// The permission node is built from the label actually typed, so each alias checks its own
		// node.
		if (!sender.hasPermission("ccommand." + label)) {
			sender.sendMessage(ChatColor.RED + "You do not have permission to do that!");
			return true;
		}

		if (args.length > 0) {
			try {
				System.out.println("1");
				page = Integer.parseInt(args[0]);
			} catch (NumberFormatException e) {
				System.out.println("2");
				e.printStackTrace();
				// A non-numeric argument falls back to page 1, so "/rules abc" shows the first
				// page.
				page = 1;
			}
		}
		System.out.println(page);

		List<String> text = Main.pl.getConfig().getStringList("commands." + label);

		Pages p = new Pages(text, page);
		List<String> lines = p.getLines();

		// A null result means the page starts past the end of the list, so only the header and
		// footer are sent.
		if (lines == null) {

			sender.sendMessage(ChatColor.GOLD + "----- " + label + " " + page + " -----");
			sender.sendMessage(ChatColor.GOLD + "Do /" + label + " <page> for other pages");
			return true;
		}

		sender.sendMessage(ChatColor.GOLD + "----- " + label + " " + page + " -----");

		for (String line : lines) {
			if (line != null) {
				// Config lines may use '&' colour codes, which are translated here.
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', line));
			}
		}

		sender.sendMessage(ChatColor.GOLD + "Do /" + label + " <page> for other pages");

		return true;
	}
}
