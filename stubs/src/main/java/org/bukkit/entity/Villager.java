// Stand-in for the Bukkit API, not the real one: only what this project calls, written from its callers.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.inventory.MerchantRecipe;

public interface Villager extends Entity {

	void setCustomName(String name);

	void setCustomNameVisible(boolean flag);

	void setCanPickupItems(boolean pickup);

	void setAI(boolean ai);

	void setRecipes(List<MerchantRecipe> recipes);

	void setBreed(boolean breed);

	void setGravity(boolean gravity);

	void setCollidable(boolean collidable);
}
