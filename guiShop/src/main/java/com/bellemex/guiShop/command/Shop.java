/*
 * Builds shop menus from config and opens the main menu for players. enable must run before any
 * command, since it sets plugin and both maps: one display item per folder, plus per folder a map
 * of priced items. onCommand creates an inventory sized to the folder count, and fillInv adds only
 * the main items the player has guishop.folder.<folder> permission for.
 */
package com.bellemex.guiShop.command;

import com.bellemex.api.Gui.Gui;
import com.bellemex.guiShop.Main;

import java.util.ArrayList;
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
import org.bukkit.inventory.meta.ItemMeta;

public class Shop implements CommandExecutor {

	private static Main plugin;
	/**
	 * Maps each folder's display item to its folder name.
	 */
	public static HashMap<ItemStack, String> mainItems;
	/**
	 * Maps folder name to a map from priced item to its raw "item, price" config entry.
	 */
	public static HashMap<String, HashMap<ItemStack, String>> items;

	@SuppressWarnings("deprecation")
	public static void enable() {
		plugin = Main.pl;
		Gui gui = new Gui();
		try {
			Bukkit.getLogger().info("loading menu");
			mainItems = new HashMap<>();
			List<String> main = plugin.getConfig().getStringList("folders");
			for (String temp : main) {
				// Each name in "folders" needs an item string at items.<name> in Gui.getItem's
				// format.
				mainItems.put(gui.getItem(plugin.getConfig().getString("items." + temp)), temp);
			}

			items = new HashMap<>();

			for (String f : plugin.getConfig().getStringList("folders")) {
				HashMap<ItemStack, String> temp = new HashMap<>();
				for (String s : plugin.getConfig().getStringList("folderI." + f)) {
					String[] split = s.split(",");
					// Example: the entry "stone, 5" gives split[0] "stone" as the item key and
					// priceSplit[1] "5" as the price.
					ItemStack is = gui.getItem(plugin.getConfig().getString("items." + split[0]));

					// Entries must read "item, price" with a space after the comma, or priceSplit[1] is
					// missing.
					String[] priceSplit = s.split(", ");
					double amount = Double.parseDouble(priceSplit[1]);

					List<String> lore = is.getItemMeta().getLore();
					if (lore == null) {
						lore = new ArrayList<>();
					}
					ItemMeta im = is.getItemMeta();
					// The price is printed as a double, so 5 shows as "5.0"; the line goes after
					// any existing lore.
					lore.add(ChatColor.GREEN + "price: " + ChatColor.GOLD + amount);
					im.setLore(lore);
					is.setItemMeta(im);

					System.out.println("set lore: new Lore: " + lore);
					System.out.println("older lore" + is.getItemMeta().getLore());
					// Keys are ItemStacks, so an entry whose item equals an earlier one replaces
					// it in the HashMap.
					temp.put(is, s);
				}
				items.put(f, temp);
			}

		} catch (Exception e) {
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

		Inventory i = fillInv(Bukkit.createInventory(null,
				new Gui().getSize(plugin.getConfig().getStringList("folders").size()), "Shop | main"), "main", p);

		p.openInventory(i);

		return true;
	}

	public static Inventory fillInv(Inventory gui, String folder, Player p) {
		// Only "main" is filled; any other folder name returns the inventory unchanged.
		if (folder.equals("main")) {
			// HashMap iteration order is unspecified, so slot order need not match the config
			// order.
			for (ItemStack is : mainItems.keySet()) {
				if (p.hasPermission("guishop.folder." + mainItems.get(is))) {
					gui.addItem(is);
				}
			}

		}

		return gui;
	}

}
