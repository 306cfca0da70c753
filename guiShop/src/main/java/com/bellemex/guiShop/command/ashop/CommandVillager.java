/*
 * Dispatches "npc" subcommands by args[1] to Create, Delete, List or Help, each receiving the full
 * args array. Fewer than two args, "help", or any unknown word shows Help.
 */
package com.bellemex.guiShop.command.ashop;

import com.bellemex.guiShop.command.ashop.subNpc.Create;
import com.bellemex.guiShop.command.ashop.subNpc.Delete;
import com.bellemex.guiShop.command.ashop.subNpc.Help;
import com.bellemex.guiShop.command.ashop.subNpc.List;

import org.bukkit.command.CommandSender;

public class CommandVillager implements MainAshop {

	@Override
	public void command(CommandSender sender, String[] args) {

		MainAshop cmd = new Help();
		if (args.length < 2) {
			cmd.command(sender, args);
			return;
		}

		switch (args[1]) {
		
		case "create":
			cmd = new Create();
			break;
			
		case "delete":
			cmd = new Delete();
			break;
			
		case "list":
			cmd = new List();
			break;
			
		case "help":
		default:
			cmd = new Help();
		}
		cmd.command(sender, args);
	}

}
