// Stand-in for the Bukkit API, not the real one: only what this project calls, written from its callers.
package org.bukkit;

public enum Material {
	AIR, STONE, DIRT, GRASS, COBBLESTONE, WOOD, CHEST, SIGN_POST, WALL_SIGN, DIAMOND, EMERALD, APPLE, BREAD, IRON_SWORD,
	DIAMOND_SWORD, DIAMOND_PICKAXE, BOW;

	/**
	 * @return the material of that exact name, or null
	 */
	public static Material getMaterial(String name) {
		try {
			return valueOf(name);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
