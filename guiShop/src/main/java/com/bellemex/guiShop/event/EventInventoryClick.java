package com.bellemex.guiShop.event;

import com.bellemex.api.Gui.Gui;
import com.bellemex.guiShop.Main;
import com.bellemex.guiShop.command.Shop;

import java.util.HashMap;
import java.util.List;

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
import org.bukkit.inventory.meta.ItemMeta;

public class EventInventoryClick implements Listener {

	@EventHandler
	public void playerIE(InventoryClickEvent e) {
		// Clicks on empty slots carry no shop item, so they are ignored before the title is
		// parsed.
		if (e.getCurrentItem() == null) {
			return;
		}
		if (e.getCurrentItem().getType() == Material.AIR) {
			return;
		}
		Inventory inv = e.getInventory();
		String name = inv.getName();
		// the regex " | " matches a single space, so "Shop | my folder" gives at most three parts,
		// {"Shop", "|", "my folder"}
		String[] split = name.split(" | ", 3);
		if (split[0].equals("Shop")) {
			// Cancelling keeps the clicked item in its slot; purchases are delivered through
			// addItem.
			e.setCancelled(true);
			// a click in the player's own inventory below the shop buys nothing
			if (e.getRawSlot() >= inv.getSize()) {
				return;
			}
			
			if(split[2].equals("main")) {
				// On the main page, Shop.mainItems maps the clicked item to the folder it opens.
				main((Player) e.getWhoClicked(), Shop.mainItems.get(e.getCurrentItem()));
				return;
			}
			
			
			notMain((Player) e.getWhoClicked(), split[2], split, e.getCurrentItem());
		}
	}

	
	/**
	 * Charges the player the price of the clicked item and gives them the item
	 * 
	 * @param p
	 * @param folder
	 * @param splits
	 * @param is
	 */
	private void notMain(Player p, String folder, String[] splits, ItemStack is) {
		
		HashMap<ItemStack, String> items = Shop.items.get(folder);
		
		String s = items.get(is);
		// The price is the second ", "-separated field, so "x, 12.5" costs 12.5.
		String[] split = s.split(", ");

		double amount = Double.parseDouble(split[1]);

		// A player who cannot afford the item gets a message and the inventory closes, with no
		// withdrawal attempted.
		if(amount <= Main.pl.e.getBalance(p) ) {
			EconomyResponse r = Main.pl.e.withdrawPlayer(p, amount);
			if(r.transactionSuccess()) {
				// drop the last lore line from a copy before handing the item over
				is = is.clone();
				List<String> lore = is.getItemMeta().getLore();
				ItemMeta im = is.getItemMeta();
				lore.remove(lore.size() - 1);
				im.setLore(lore);
				is.setItemMeta(im);
				System.out.println("set lore: new Lore: " + lore);
				System.out.println("older lore" + is.getItemMeta().getLore());
				p.getInventory().addItem(is);
			} else {
				p.sendMessage(String.format("An error occured: %s", r.errorMessage));
			}
		} else {
			p.sendMessage(ChatColor.GOLD + "You do not have enough money");
			p.closeInventory();
		}

	}

	/**
	 * Opens the shop page for the given folder
	 * 
	 * @param p
	 * @param folder
	 */
	public void main(Player p, String folder) {

		Gui gui = new Gui();

		HashMap<ItemStack, String> items = Shop.items.get(folder);
		int size = gui.getSize(items.size());

		// 54 is the six-row chest maximum.
		if (size > 54) {
			size = 54;
		}
		
		// playerIE parses this "Shop | folder" title to route clicks, so both must change
		// together.
		Inventory i = Bukkit.createInventory(null, size, "Shop | " + folder);

		for (ItemStack is : items.keySet()) {
			if(Main.pl.permissionbasedspawn) {
				// With permissionbasedspawn on, an item is shown only with permission
				// "guishop.items." plus its name, the stored string's first field.
				if (p.hasPermission("guishop.items."+items.get(is).split(",")[0])) {
					i.addItem(is);
				}
			} else {
				i.addItem(is);
			}
		}

		p.openInventory(i);
	}

}
