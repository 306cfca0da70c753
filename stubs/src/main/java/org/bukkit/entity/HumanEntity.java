// Stand-in for the Bukkit API, not the real one: only what this project calls, written from its callers.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends Entity {

	PlayerInventory getInventory();

	/**
	 * @return the held stack itself, or an AIR stack when the hand is empty
	 */
	ItemStack getItemInHand();

	void openInventory(Inventory inventory);

	void closeInventory();
}
