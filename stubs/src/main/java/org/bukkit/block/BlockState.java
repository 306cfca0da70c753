// Stand-in for the Bukkit API, not the real one: only what this project calls, written from its callers.
package org.bukkit.block;

public interface BlockState {

	/**
	 * Writes this state to the block in the world.
	 */
	boolean update();
}
