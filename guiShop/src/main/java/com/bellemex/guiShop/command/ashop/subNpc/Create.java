/*
 * Handles npc create. It checks permission, sender type and arg count, then checks that no
 * villager is recorded at the player's exact location and that the folder exists. Only then does
 * it spawn a villager with AI off and record it in config under vilL and vil.<uuid>, saving at the
 * end.
 */
package com.bellemex.guiShop.command.ashop.subNpc;

import com.bellemex.guiShop.Main;
import com.bellemex.guiShop.Vil;
import com.bellemex.guiShop.command.ashop.MainAshop;

import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class Create implements MainAshop {

	@Override
	public void command(CommandSender sender, String[] args) {
		if (!sender.hasPermission("guishop.npc")) {
			sender.sendMessage(ChatColor.RED + "You do not have permission to do that!");
			return;
		}

		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "You must be a player to run that command!");
			return;
		}

		if (args.length < 4) {
			sender.sendMessage(ChatColor.RED + "/as npc create <folder> <Custom name>");
			return;
		}

		Player p = (Player) sender;
		// Vil.isOurs matches the exact location string, so a villager only a block away still
		// counts as a new spot.
		if (Vil.isOurs(p.getLocation()) != null) {
			p.sendMessage(ChatColor.RED + "There is already a villager at that location");
			return;
		}

		String folder = args[2];
		String custom = "";
		for (int i = 3; i < args.length; i++) {
			// Name words join without spaces: "Bob the" becomes "Bobthe".
			custom += args[i];
		}

		FileConfiguration conf = Main.pl.getConfig();

		if (!conf.getStringList("folders").contains(folder)) {
			p.sendMessage(ChatColor.RED + "That is not a folder!");
			return;
		}

		Vil vil = new Vil(p.getLocation());
		vil.summonVillager(custom, false);

		System.out.println("1");

		String uuid = UUID.randomUUID().toString();

		System.out.println("2");

		// fully qualified, the List in this package is the subcommand
		java.util.List<String> vilL = conf.getStringList("vilL");

		System.out.println("3");

		// Vil.isOurs splits this "<loc> | <uuid>" entry on single spaces into loc, "|", uuid and
		// returns the uuid as index 2.
		vilL.add(Main.getString(p.getLocation()) + " | " + uuid);

		System.out.println("4");

		// The list from getStringList is written back so the added entry is stored in the config.
		conf.set("vilL", vilL);

		System.out.println("5");

		conf.set("vil." + uuid + ".loc", Main.getString(p.getLocation()));
		conf.set("vil." + uuid + ".page", folder);

		System.out.println("6");

		conf.set("vil." + uuid + ".custom", custom);

		// Persists every set above; without it the villager record exists only in memory.
		Main.pl.saveConfig();

		p.sendMessage(ChatColor.GOLD + "That villager has been created");

	}

}
