// Stand-in for the Bukkit API, not the real one: only what this project calls, written from its callers.
package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * 36 slots; slot 0 is the held one.
 */
public class PlayerInventory extends Inventory {

	public PlayerInventory() {
		super(36, "Player");
	}

	public ItemStack getItemInHand() {
		ItemStack held = getItem(0);
		return held == null ? new ItemStack(Material.AIR) : held;
	}

	public void setItemInHand(ItemStack item) {
		setItem(0, item);
	}
}
