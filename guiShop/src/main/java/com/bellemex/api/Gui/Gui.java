/*
 * Builds Bukkit ItemStacks from arguments or from a colon-separated text form, writes stacks back
 * into that form, and rounds slot counts up to chest sizes. The text form is
 * name:type:amount:durability:lore:enchants. Lore lines are joined by commas and enchantments are
 * NAME-level pairs joined by commas. getItem(String) reads this form and getItemString writes it.
 * All argument overloads end in the seven-parameter getItem, which applies enchantments first and
 * then name and lore. The class holds no state, so callers create a fresh instance as needed.
 */
package com.bellemex.api.Gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Gui {

    public Gui() {

    }

    /**
     * Rounds up to the next multiple of nine: 10 gives 18, 54 stays 54, 0 stays 0, and anything
     * above 54 gives -1.
     */
    public int getSize(int amount) {
	if (amount > 54) {
	    return -1;
	} else {
	    while (amount % 9 != 0) {
		amount++;
	    }
	}
	return amount;
    }

    public ItemStack getItem(String name, Material type) {
	return getItem(name, type, 1, new HashMap<Enchantment, Integer>(), new ArrayList<String>(), (short) 0, false);
    }

    /**
     * Returns null for an unknown material name. Each enchant string here is "NAME,level" with a
     * comma, unlike the dash in the text form. A missing level or a non-numeric level throws.
     */
    public ItemStack getItem(String name, String type, int amount, List<String> lore, List<String> enchants,
	    boolean unsafe) {
	Material m = Material.getMaterial(type);
	if (m == null) {
	    return null;
	}
	HashMap<Enchantment, Integer> ench = new HashMap<Enchantment, Integer>();
	for (String s : enchants) {
	    String[] split = s.split(",");
	    Enchantment e = Enchantment.getByName(split[0]);
	    Integer level = Integer.parseInt(split[1]);
	    ench.put(e, level);
	}
	return getItem(name, m, amount, ench, lore, (short) 0, unsafe);
    }

    public ItemStack getItem(String name, Material type, int amount, HashMap<Enchantment, Integer> enchants,
	    List<String> lore, boolean unsafe) {
	return getItem(name, type, amount, enchants, lore, (short) 0, unsafe);
    }

    /**
     * With unsafe set, addUnsafeEnchantment skips Bukkit's level and item-type checks, which
     * addEnchantment enforces by throwing.
     */
    public ItemStack getItem(String name, Material type, int amount, HashMap<Enchantment, Integer> enchant,
	    List<String> lore, short damage, boolean unsafe) {
	ItemStack is = new ItemStack(type, amount, damage);
	if (unsafe) {
	    for (Enchantment ench : enchant.keySet()) {
		is.addUnsafeEnchantment(ench, enchant.get(ench));
	    }
	} else {
	    for (Enchantment ench : enchant.keySet()) {
		is.addEnchantment(ench, enchant.get(ench));
	    }
	}
	ItemMeta im = is.getItemMeta();
	im.setDisplayName(name);
	im.setLore(lore);

	is.setItemMeta(im);

	return is;
    }

    /**
     * Example: "Blade:DIAMOND_SWORD:1:0:A,B:DAMAGE_ALL-5" splits into six fields. The first four
     * fields must be present and numeric where expected.
     */
    public ItemStack getItem(String details) {

	System.out.println("details = " + details);
	String[] split = details.split(":");
	System.out.println("split.length = " + split.length);
	/**
	 * order: 0 name 1 Type 2 amount 3 durablity 4 lore 5 enchants
	 **/
	ItemStack is = new ItemStack(Material.getMaterial(split[1]), Integer.parseInt(split[2]),
		Short.parseShort(split[3]));

	// String.split drops trailing empty fields, so the trailing "::" that getItemString writes for
	// no lore and no enchantments leaves only four fields.
	if (split.length > 5) {
	    is = addEnchants(is, split[5]);
	}
	// The meta is read after enchanting, so writing it back below keeps those enchantments.
	ItemMeta im = is.getItemMeta();
	if (split.length > 4 && !split[4].isEmpty()) {
	    im = addLore(im, split[4]);
	}
	// getItemString writes "null" when the item has no display name, so this keeps such items
	// unnamed when read back.
	if (!split[0].equals("null")) {
	    im.setDisplayName(split[0]);
	}

	is.setItemMeta(im);

	return is;
    }

    private ItemMeta addLore(ItemMeta im, String lore) {
	im.setLore(Arrays.asList(lore.split(",")));
	return im;
    }

    /**
     * Each comma-separated part is "NAME-level", for example "DAMAGE_ALL-5".
     */
    private ItemStack addEnchants(ItemStack is, String enchants) {
	String[] split = enchants.split(",");
	for (String s : split) {
	    String[] ssplit = s.split("-");
	    is.addUnsafeEnchantment(Enchantment.getByName(ssplit[0]), Integer.parseInt(ssplit[1]));
	}
	return is;
    }

    /**
     * Example: a stack named Blade, DIAMOND_SWORD, amount 1, durability 0, lore [A, B] and
     * DAMAGE_ALL 5 gives "Blade:DIAMOND_SWORD:1:0:A,B:DAMAGE_ALL-5:".
     */
    public String getItemString(ItemStack is) {
	ItemMeta im = is.getItemMeta();
	// add name
	String toReturn = im.getDisplayName() + ":" + is.getType() + ":" + is.getAmount() + ":" + is.getDurability() + ":";
	List<String> lore = im.getLore();
	String lores;
	if (lore != null) {
	    lores = "";
	    for (String s : lore) {
		lores = lores + "," + s;
	    }
	    // drop the leading separator
	    if (!lores.isEmpty()) {
		// ",A,B" becomes "A,B".
		lores = lores.substring(1);
	    }

	} else {
	    lores = "";
	}
	toReturn = toReturn + lores + ":";
	String string = "";
	if (is.getEnchantments() != null && is.getEnchantments().size() != 0) {
	    for (Enchantment ech : is.getEnchantments().keySet()) {

		string = string + ech.getName() + "-" + is.getEnchantmentLevel(ech) + ",";

	    }

	    // Cuts the trailing comma after the last NAME-level pair.
	    string = string.substring(0, string.length() - 1);
	}

	toReturn = toReturn + string + ":";

	return toReturn;
    }

}
