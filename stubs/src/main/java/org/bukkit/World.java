// Stand-in for the Bukkit API, not the real one: only what this project calls, written from its callers.
package org.bukkit;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public interface World {

	String getName();

	Entity spawnEntity(Location location, EntityType type);
}
