/*
 * Loads the shop menu from the plugin config into two static maps and opens the main shop chest
 * for players. enable() has to run before onCommand or fillInv, because it sets the plugin
 * reference and mainItems that both of them read. It takes the "folders" list, builds one icon per
 * folder from "items.<folder>", and then maps each folder to items built from its
 * "folderI.<folder>" entries. The /shop command sizes a chest to the folder count and lets fillInv
 * add the icons.
 */
package com.bellemex.guiShop.command;

import com.bellemex.api.Gui.Gui;
import com.bellemex.guiShop.Main;

import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Shop implements CommandExecutor {

	private static Main plugin;
	/**
	 * Maps each folder icon to its folder name; if two folders build equal ItemStacks, the later
	 * folder replaces the earlier one.
	 */
	public static HashMap<ItemStack, String> mainItems;
	/**
	 * Maps each folder name to its items, each item keyed to the full config entry it was built
	 * from.
	 */
	public static HashMap<String, HashMap<ItemStack, String>> items;

	public static void enable() {
		plugin = Main.pl;
		Gui gui = new Gui();
		try {

			Bukkit.getLogger().info("loading menu");
			mainItems = new HashMap<ItemStack, String>();
			List<String> main = plugin.getConfig().getStringList("folders");
			for (String temp : main) {
				// A missing "items.<folder>" key gives getItem a null string, which throws and
				// ends up in the catch below.
				mainItems.put(gui.getItem(plugin.getConfig().getString("items." + temp)), temp);
			}
			Bukkit.getLogger().info("loading Items");
			items = new HashMap<String, HashMap<ItemStack, String>>();
			for (String f : plugin.getConfig().getStringList("folders")) {
				HashMap<ItemStack, String> temp = new HashMap<ItemStack, String>();
				for (String s : plugin.getConfig().getStringList("folderI." + f)) {
					// For an entry such as "sword,10", split[0] is "sword" and selects
					// "items.sword"; the whole string "sword,10" is kept as the value.
					String[] split = s.split(",");
					temp.put(gui.getItem(plugin.getConfig().getString("items." + split[0])), s);

				}
				items.put(f, temp);
			}
		} catch (Exception e) {
			// Loading stops at the first exception, so the maps keep whatever was filled so far; a
			// failure in the first loop leaves items unassigned.
			e.printStackTrace();
			Bukkit.getLogger().warning("SOMETHING IS WRONG WITH YOUR CONFIG, ABORT ABORT");
		}
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.GOLD + "You must be a player to run that command!");
			return true;
		}
		Player p = (Player) sender;
		// getSize rounds the folder count up to a multiple of nine, so 10 folders give an 18-slot
		// chest.
		Inventory inv = Bukkit.createInventory(null,
				new Gui().getSize(plugin.getConfig().getStringList("folders").size()), "Shop | main");
		inv = fillInv(inv, "main", p);
		p.openInventory(inv);

		return true;
	}

	/**
	 * For "main", adds each folder icon only if the player has guishop.folder.<name>. Icons fill
	 * the first free slots in HashMap order, not config order. Any other folder name returns the
	 * inventory unchanged.
	 */
	public static Inventory fillInv(Inventory gui, String folder, Player p) {
		if (folder.equals("main")) {
			for (ItemStack is : mainItems.keySet()) {
				// check permission
				if (p.hasPermission("guishop.folder." + mainItems.get(is))) {
					gui.addItem(is);
				}
			}
			return gui;
		} else {
			return gui;
		}
	}
}
