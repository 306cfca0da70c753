/*
 * Dispatches /as folder by its third argument, where args[1] holds the folder name. "add",
 * "delete", "remove" and "create" go to the subFolder handlers, ignoring case. Fewer than three
 * arguments or any other word shows the folder help.
 */
package com.bellemex.guiShop.command.ashop;

import com.bellemex.guiShop.command.ashop.subFolder.Add;
import com.bellemex.guiShop.command.ashop.subFolder.Delete;
import com.bellemex.guiShop.command.ashop.subFolder.Help;
import com.bellemex.guiShop.command.ashop.subFolder.Remove;
import com.bellemex.guiShop.command.ashop.subFolder.create;

import org.bukkit.command.CommandSender;

public class CommandFolder implements MainAshop {

	@Override
	public void command(CommandSender sender, String[] args) {
		if (args.length < 3) {
			MainAshop cmd = new Help();
			cmd.command(sender, args);
			return;
		}
		MainAshop cmd;
		switch (args[2].toLowerCase()) {
		case "add":
			cmd = new Add();
			break;
		case "delete":
			cmd = new Delete();
			break;
		case "remove":
			cmd = new Remove();
			break;
		case "create":
			cmd=new create();
			break;
		default:
			cmd = new Help();
		}
		cmd.command(sender, args);
	}

}
