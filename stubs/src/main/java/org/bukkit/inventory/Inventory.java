// Stand-in for the Bukkit API, not the real one: only what this project calls, written from its callers.
package org.bukkit.inventory;

import java.util.HashMap;

public class Inventory {

	private final String title;
	private final ItemStack[] contents;

	public Inventory(int size, String title) {
		this.title = title;
		contents = new ItemStack[size];
	}

	public String getName() {
		return title;
	}

	public int getSize() {
		return contents.length;
	}

	/**
	 * @return the stack in that slot itself, or null
	 */
	public ItemStack getItem(int index) {
		return contents[index];
	}

	public void setItem(int index, ItemStack item) {
		contents[index] = item;
	}

	/**
	 * Stores copies in the first empty slots.
	 * 
	 * @return the stacks that found no empty slot, by their index in items
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < items.length; i++) {
			left.put(i, items[i]);
			for (int slot = 0; slot < contents.length; slot++) {
				if (contents[slot] == null) {
					contents[slot] = items[i].clone();
					left.remove(i);
					break;
				}
			}
		}
		return left;
	}

	/**
	 * Empties every slot holding a stack equal to item.
	 */
	public void remove(ItemStack item) {
		for (int slot = 0; slot < contents.length; slot++) {
			if (item.equals(contents[slot])) {
				contents[slot] = null;
			}
		}
	}
}
