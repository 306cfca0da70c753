/*
 * Prints what each Gui item helper returns, shown through getItemString, from a plain main method
 * with no plugin around it. It then shows getSize rounding and how Pages splits ten stacks.
 */
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import com.bellemex.api.Gui.Gui;
import com.bellemex.api.Gui.Pages;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

/**
 * What the item helpers in com.bellemex.api.Gui return; each item is shown as its getItemString.
 */
public class GuiExample {

	public static void main(String[] args) {
		Gui gui = new Gui();
		List<String> lore = Arrays.asList("Sharp", "Old");

		System.out.println("getItem(name, type): " + gui.getItemString(gui.getItem("Stone", Material.STONE)));
		System.out.println("getItem(name, \"type\", amount, lore, [\"NAME,level\"], safe): " + gui.getItemString(
				gui.getItem("Pick", "DIAMOND_PICKAXE", 1, lore, Arrays.asList("DIG_SPEED,5"), false)));

		HashMap<Enchantment, Integer> safe = new HashMap<Enchantment, Integer>();
		// DURABILITY at level 3 is within its limit, so the safe path, addEnchantment, accepts it.
		safe.put(Enchantment.DURABILITY, 3);
		System.out.println("getItem(name, type, amount, enchants, lore, safe), DURABILITY 3 of 3: "
				+ gui.getItemString(gui.getItem("Blade", Material.DIAMOND_SWORD, 1, safe, lore, false)));

		HashMap<Enchantment, Integer> over = new HashMap<Enchantment, Integer>();
		over.put(Enchantment.DAMAGE_ALL, 10);
		// DAMAGE_ALL 10 is over its limit of 5, but unsafe true adds it through
		// addUnsafeEnchantment, and this overload also sets damage 5 on the stack.
		System.out.println("getItem(name, type, amount, enchants, lore, damage, unsafe), DAMAGE_ALL 10 of 5: "
				+ gui.getItemString(gui.getItem("Blade", Material.DIAMOND_SWORD, 1, over, lore, (short) 5, true)));
		try {
			// The same over-limit map with unsafe false goes through addEnchantment, which throws
			// IllegalArgumentException, so the catch prints the refusal.
			gui.getItem("Blade", Material.DIAMOND_SWORD, 1, over, lore, false);
		} catch (IllegalArgumentException e) {
			System.out.println("the same, safe: refused: " + e.getMessage());
		}

		String text = gui.getItemString(gui.getItem("Apple", Material.APPLE, 3, safe, lore, false));
		System.out.println("getItemString: " + text);
		// The parser rebuilds the stack from the name, type, amount, durability, lore and enchant
		// fields of that string.
		ItemStack back = gui.getItem(text);
		System.out.println("getItem(that string): name " + back.getItemMeta().getDisplayName() + ", lore "
				+ back.getItemMeta().getLore() + ", enchantments " + back.getEnchantments().size());

		// 10 is rounded up to 18 (two rows), 54 is already six full rows, and 55 gives -1.
		System.out.println("getSize(10) = " + gui.getSize(10) + ", getSize(54) = " + gui.getSize(54)
				+ ", getSize(55) = " + gui.getSize(55));

		List<ItemStack> items = new ArrayList<ItemStack>();
		for (int i = 1; i <= 10; i++) {
			items.add(new ItemStack(Material.STONE, i));
		}
		// Ten stacks at seven a page give 7 on page 1, the last 3 on page 2 and none on page 3.
		System.out.println("Pages of 10 items, 7 a page: page 1 has " + new Pages(items, 1).getObjects().size()
				+ ", page 2 has " + new Pages(items, 2).getObjects().size() + ", page 3 has "
				+ new Pages(items, 3).getObjects().size());
		Pages pages = new Pages(items, 2);
		// The printed count shows what page 2 holds after setOnPage(4) on the same ten stacks.
		pages.setOnPage(4);
		System.out.println("setOnPage(4): page 2 has " + pages.getObjects().size());
	}
}
