package com.bellemex.guiShop.event;

import com.bellemex.api.Gui.Gui;
import com.bellemex.guiShop.Main;
import com.bellemex.guiShop.command.Shop;

import java.util.HashMap;

import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * handles new induvcation of a player buying something
 *
 */
public class EventInventoryClick implements Listener {

	/**
	 * handles clicks inside a shop inventory
	 * 
	 * @param e : the click event
	 */
	@EventHandler
	public void playerIE(InventoryClickEvent e) {
		// Clicks on empty slots carry no shop item.
		if (e.getCurrentItem() == null) {
			return;
		} else if (e.getCurrentItem().getType() == Material.AIR) {
			return;
		}

		Inventory inv = e.getInventory();
		// shop pages are titled "Shop | <folder>"; the regex " | " splits on
		// spaces into at most three parts, so the whole folder name is the third part
		String[] split = inv.getName().split(" | ", 3);
		if (split[0].equals("Shop")) {
			// Cancelling stops the clicked stack from being taken out of the shop inventory.
			e.setCancelled(true);
			// a click in the player's own inventory below the shop buys nothing
			if (e.getRawSlot() >= inv.getSize()) {
				return;
			}
			if (split[2].equals("main")) {
				// The clicked stack must equal a key in Shop.mainItems to resolve to a folder
				// name.
				main((Player) e.getWhoClicked(), Shop.mainItems.get(e.getCurrentItem()));
			} else {
				notMain((Player) e.getWhoClicked(), split[2], split, e.getCurrentItem());
			}
		}
	}

	/**
	 * for a non main page
	 * 
	 * @param p      : the player which clicked the item
	 * @param folder : the folder they clicked from
	 * @param splits : the split of the inventory name
	 * @param is     : the item they clicked
	 */
	private void notMain(Player p, String folder, String[] splits, ItemStack is) {
		HashMap<ItemStack, String> items = Shop.items.get(folder);

		// The lookup uses ItemStack equality, so amount and meta must match the stored key.
		String s = items.get(is);

		// The value "sword, 10" splits on ", " into ["sword", "10"], giving a price of 10.0.
		String[] split = s.split(", ");
		double amount = Double.parseDouble(split[1]);// the price is the second value

		// The balance is checked first, and the withdrawal result is still checked before the item
		// is given.
		if (amount <= Main.pl.e.getBalance(p)) {
			EconomyResponse r = Main.pl.e.withdrawPlayer(p, amount);
			if (r.transactionSuccess()) {
				// The stored stack itself is given, including its amount.
				p.getInventory().addItem(is);
			} else {
				p.sendMessage(String.format("An error occured: %s", r.errorMessage));
			}
		} else {
			p.sendMessage(ChatColor.GOLD + "You do not have enough money");
			// The inventory closes only on insufficient funds. After a purchase it stays open for
			// further buys.
			p.closeInventory();
		}
	}

	/**
	 * opens a folder of the shop for a player
	 * 
	 * @param p      : the player which open the folder
	 * @param folder : the folder they wanted to open
	 */
	public void main(Player p, String folder) {
		Gui gi = new Gui();
		HashMap<ItemStack, String> items = Shop.items.get(folder);
		int size = gi.getSize(items.size());
		// 54 slots, 6 rows of 9, is the largest chest inventory. Items beyond it are not placed.
		if (size > 54) {
			size = 54;
		}
		// The title must follow "Shop | <folder>" for playerIE to recognise and parse it.
		Inventory i = Bukkit.createInventory(null, size, "Shop | " + folder);
		for (ItemStack is : items.keySet()) {
			if (Main.pl.permissionbasedspawn) {
				// The permission node is built from the item name, the first field of the map value.
				if (!p.hasPermission("guishop.items." + items.get(is).split(",")[0])) {
					continue;
				}
			}
			i.addItem(is);
		}

		p.openInventory(i);
	}

}
