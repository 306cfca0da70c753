/*
 * Converts between ItemStacks and colon-separated item strings, and rounds slot counts to
 * inventory sizes. getItem parses "name:material:amount:durability[:lore][:enchants]", applying
 * enchants first, then lore and display name. getItemString writes the same layout back, always
 * ending with the lore and enchant fields and a trailing colon.
 */
package com.bellemex.api.Gui;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Gui {

	// rounds up to a multiple of 9, -1 if more than a double chest can hold
	@SuppressWarnings("deprecation")
	public int getSize(int amount) {
		if (amount > 54) {
			return -1;
		}
		// Example: 10 counts up to 18, while 0 and exact multiples such as 27 are returned as they
		// are.
		while (amount % 9 != 0) {
			amount++;
		}
		return amount;
	}

	// format: name:material:amount:durability[:lore1,lore2][:ENCHANT-level,...]
	@SuppressWarnings("deprecation")
	public ItemStack getItem(String details) {
		String[] split = details.split(":");

		for (int i = 0; i < split.length; i++) {

		}

		// Fields 1 to 3 are required, so a string with fewer than four colon-separated parts
		// throws ArrayIndexOutOfBoundsException.
		ItemStack is = new ItemStack(Material.getMaterial(split[1]), Integer.parseInt(split[2]),
				Short.parseShort(split[3]));

		// Enchants go onto the stack before its meta is read, so the meta copy edited below
		// already carries them.
		if (split.length > 5) {
			is = addEnchants(is, split[5]);
		}

		ItemMeta im = is.getItemMeta();

		// String.split drops trailing empty fields, so "a:STONE:1:0::" has length 4 and skips
		// lore, while "a:STONE:1:0::SHARPNESS-1" keeps an empty split[4] and still skips it.
		if (split.length > 4 && !split[4].isEmpty()) {
			im = addLore(im, split[4]);
		}

		// The literal text "null" in the name field leaves the display name unset.
		if (!split[0].equals("null")) {
			im.setDisplayName(split[0]);
		}

		is.setItemMeta(im);

		return is;

	}

	private ItemMeta addLore(ItemMeta im, String lore) {
		String[] lores = lore.split(",");
		List<String> loresl = Arrays.asList(lores);
		im.setLore(loresl);
		return im;
	}

	private ItemStack addEnchants(ItemStack is, String enchants) {
		String[] split = enchants.split(",");
		for (String s : split) {
			String[] ssplit = s.split("-");
			// Each entry must contain a '-', or ssplit[1] throws; the unsafe variant accepts
			// levels above the enchantment's normal maximum.
			is.addUnsafeEnchantment(Enchantment.getByName(ssplit[0]), Integer.parseInt(ssplit[1]));
		}
		return is;
	}

	public String getItemString(ItemStack is) {
		ItemMeta im = is.getItemMeta();
		String toReturn = im.getDisplayName() + ":" + is.getType() + ":" + is.getAmount() + ":" + is.getDurability()
				+ ":";

		List<String> lore = im.getLore();
		String lores;
		if (lore != null) {
			lores = "";
			for (String s : lore) {
				lores += ("," + s);
			}
			// drop the leading separator
			if (!lores.isEmpty()) {
				lores = lores.substring(1);
			}
		} else {
			lores = "";
		}
		toReturn += lores + ":";

		String string = "";
		if (!(is.getEnchantments() == null || is.getEnchantments().size() == 0)) {
			for (Enchantment ech : is.getEnchantments().keySet()) {
				// Example: two enchants build "A-2,B-1," and the final comma is trimmed below.
				string += ech.getName() + "-" + is.getEnchantmentLevel(ech) + ",";
			}
			string = string.substring(0, string.length() - 1);
		}
		// The result always ends in ':', such as "Sword:DIAMOND_SWORD:1:0:a,b:DAMAGE_ALL-2:",
		// which getItem reads back because split discards the trailing empty field.
		toReturn += string + ":";

		return toReturn;
	}
}
