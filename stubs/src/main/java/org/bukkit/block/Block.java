// Stand-in for the Bukkit API, not the real one: only what this project calls, written from its callers.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public interface Block {

	Material getType();

	void setType(Material type);

	Location getLocation();

	BlockState getState();
}
