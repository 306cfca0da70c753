/*
 * Routes the /as admin command by its first argument, ignoring case. "folder", "item" and "sign"
 * go to their handlers, while no arguments or any other word shows the help list. Each handler
 * receives the whole argument array, so args[0] is still the subcommand word.
 */
package com.bellemex.guiShop.command;

import com.bellemex.guiShop.command.ashop.CommandFolder;
import com.bellemex.guiShop.command.ashop.CommandHelp;
import com.bellemex.guiShop.command.ashop.CommandItem;
import com.bellemex.guiShop.command.ashop.MainAshop;
import com.bellemex.guiShop.command.ashop.commandSign;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class AShop implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Without this check, reading args[0] below would throw on a bare /as.
		if(args.length==0) {
			MainAshop cmd = new CommandHelp();
			cmd.command(sender, args);
			return true;
		}
		MainAshop cmd;
		switch (args[0].toLowerCase()) {
		case "folder":
			cmd = new CommandFolder();
			break;
		case "item":
			cmd = new CommandItem();
			break;
		case "sign":
			cmd = new commandSign();
			break;
		default:
			cmd = new CommandHelp();
			break;
		}
		cmd.command(sender, args);

		return true;
	}

}
