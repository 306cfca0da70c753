// Stand-in for the Bukkit API, not the real one: only what this project calls, written from its callers.
package org.bukkit.inventory;

public interface InventoryHolder {
}
