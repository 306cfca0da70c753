// Stand-in for the Bukkit API, not the real one: only what this project calls, written from its callers.
package org.bukkit.inventory;

import java.util.Map;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Equal stacks have the same type, amount, durability and meta (name, lore, enchantments).
 */
public class ItemStack implements Cloneable {

	private final Material type;
	private final int amount;
	private final short durability;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = Objects.requireNonNull(type, "Material cannot be null");
		this.amount = amount;
		durability = damage;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public short getDurability() {
		return durability;
	}

	/**
	 * @return a copy of the meta, or null for AIR
	 */
	public ItemMeta getItemMeta() {
		return type == Material.AIR ? null : meta.clone();
	}

	/**
	 * Stores a copy of the meta, enchantments included.
	 */
	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta == null ? new ItemMeta() : itemMeta.clone();
		return true;
	}

	public Map<Enchantment, Integer> getEnchantments() {
		return meta.getEnchants();
	}

	public int getEnchantmentLevel(Enchantment ench) {
		Integer level = meta.getEnchants().get(ench);
		return level == null ? 0 : level;
	}

	/**
	 * @throws IllegalArgumentException for a level outside 1 to the enchantment's maximum
	 */
	public void addEnchantment(Enchantment ench, int level) {
		if (level < 1 || level > ench.getMaxLevel()) {
			throw new IllegalArgumentException("Enchantment level is either too low or too high (given " + level
					+ ", bounds are 1 to " + ench.getMaxLevel() + ")");
		}
		addUnsafeEnchantment(ench, level);
	}

	public void addUnsafeEnchantment(Enchantment ench, int level) {
		meta.addEnchant(ench, level, true);
	}

	@Override
	public ItemStack clone() {
		try {
			ItemStack copy = (ItemStack) super.clone();
			copy.meta = meta.clone();
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ItemStack)) {
			return false;
		}
		ItemStack other = (ItemStack) obj;
		return type == other.type && amount == other.amount && durability == other.durability
				&& meta.equals(other.meta);
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, amount, durability, meta);
	}
}
