/*
 * Tests the Gui item string round trip, getSize rounding and Pages slicing of item lists. It uses
 * ItemStack and Enchantment values directly, with no server.
 */
package com.bellemex.api.Gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class GuiTest {

	private final Gui gui = new Gui();

	@Test
	void itemStringRoundTripKeepsNameLoreAndEnchantments() {
		HashMap<Enchantment, Integer> enchants = new HashMap<Enchantment, Integer>();
		enchants.put(Enchantment.DURABILITY, 3);
		enchants.put(Enchantment.DAMAGE_ALL, 7);
		// Unsafe is true, so DAMAGE_ALL 7 is accepted above its limit. The round trip must then
		// restore both enchantments for the stacks to be equal.
		ItemStack sword = gui.getItem("Blade", Material.DIAMOND_SWORD, 1, enchants, Arrays.asList("Sharp", "Old"), true);
		assertEquals(sword, gui.getItem(gui.getItemString(sword)));

		ItemStack apples = new ItemStack(Material.APPLE, 3);
		// A plain stack has no display name, so its string begins with "null", which the parser
		// skips, leaving the name unset.
		ItemStack back = gui.getItem(gui.getItemString(apples));
		assertNull(back.getItemMeta().getDisplayName());
		assertEquals(apples, back);
	}

	@Test
	void sizeRoundsUpToWholeRowsAndRefusesOverSixRows() {
		assertEquals(18, gui.getSize(10));
		assertEquals(-1, gui.getSize(55));
	}

	@Test
	void pagesShortenTheLastPageAndAreEmptyPastTheEnd() {
		List<ItemStack> items = new ArrayList<ItemStack>();
		for (int i = 1; i <= 10; i++) {
			items.add(new ItemStack(Material.STONE, i));
		}
		// With seven a page, page 2 holds indices 7 to 9, the last three stacks.
		assertEquals(items.subList(7, 10), new Pages(items, 2).getObjects());
		assertEquals(0, new Pages(items, 3).getObjects().size());
	}
}
