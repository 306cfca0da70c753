// Stand-in for the Bukkit API, not the real one: only what this project calls, written from its callers.
package org.bukkit.inventory;

/**
 * One villager trade; the project only hands on empty lists of them.
 */
public class MerchantRecipe {
}
