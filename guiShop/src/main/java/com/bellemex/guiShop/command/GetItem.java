/*
 * Handles a player command that turns the held item into a string through Gui, shows it to the
 * player and the console, stores it under the config key "item", saves the config, then gives the
 * player an item rebuilt from that string.
 */
package com.bellemex.guiShop.command;

import com.bellemex.api.Gui.Gui;
import com.bellemex.guiShop.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GetItem implements CommandExecutor{
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Returning false makes Bukkit show the command's usage message to a non-player sender.
		if(!(sender instanceof Player))
			return false;
		
		Player p = (Player) sender;
		// An empty hand reports as AIR, so there is nothing to convert.
		if (p.getItemInHand().getType() == Material.AIR) {
			p.sendMessage(ChatColor.GOLD + "you must hold an item to run that command");
			return true;
		}
		
		Gui gui = new Gui();
		
		String s = gui.getItemString(p.getItemInHand());
		p.sendMessage(s);
		System.out.println(s);
		Main.pl.getConfig().set("item", s);
		Main.pl.saveConfig();
		
		p.getInventory().addItem(gui.getItem(s));
		
		return true;
	}

}
