/*
 * Dispatches /as item by its third argument: "delete" and "create" go to the subItems handlers,
 * ignoring case. Fewer than three arguments or any other word shows the item help.
 */
package com.bellemex.guiShop.command.ashop;

import com.bellemex.guiShop.command.ashop.subItems.Create;
import com.bellemex.guiShop.command.ashop.subItems.Delete;
import com.bellemex.guiShop.command.ashop.subItems.Help;

import org.bukkit.command.CommandSender;

public class CommandItem implements MainAshop {

	@Override
	public void command(CommandSender sender, String[] args) {

		if (args.length < 3) {
			MainAshop cmd = new Help();
			cmd.command(sender, args);
			return;
		}
		MainAshop cmd;
		switch (args[2].toLowerCase()) {
		case "delete":
			cmd = new Delete();
			break;
		case "create":
			cmd = new Create();
			break;
		default:
			cmd = new Help();
		}
		cmd.command(sender, args);
	}

}
