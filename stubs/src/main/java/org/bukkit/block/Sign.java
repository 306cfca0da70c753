// Stand-in for the Bukkit API, not the real one: only what this project calls, written from its callers.
package org.bukkit.block;

public interface Sign extends BlockState {

	void setLine(int index, String line);
}
