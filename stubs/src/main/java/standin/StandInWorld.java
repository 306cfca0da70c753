// Stand-in for a server's world, not a real one: blocks that are set, signs, and villagers.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Villager;
import org.bukkit.inventory.MerchantRecipe;

class StandInWorld implements World {

	private final StandInServer server;
	private final String name;
	private final Map<String, StandInBlock> blocks = new HashMap<String, StandInBlock>();
	private final List<Entity> entities = new ArrayList<Entity>();

	StandInWorld(StandInServer server, String name) {
		this.server = server;
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	Block getBlockAt(Location loc) {
		String key = StandInServer.where(loc);
		StandInBlock block = blocks.get(key);
		if (block == null) {
			block = new StandInBlock(loc);
			blocks.put(key, block);
		}
		return block;
	}

	/**
	 * Spawns a villager, the one entity this world has.
	 */
	@Override
	public Entity spawnEntity(Location location, EntityType type) {
		// Bukkit spawns any spawnable type here.
		if (type != EntityType.VILLAGER) {
			throw new UnsupportedOperationException("only villagers spawn here");
		}
		Entity villager = new StandInVillager(location);
		entities.add(villager);
		return villager;
	}

	/**
	 * @return the first entity in that block, or null
	 */
	Entity getEntityAt(Location loc) {
		for (Entity entity : entities) {
			if (StandInServer.where(entity.getLocation()).equals(StandInServer.where(loc))) {
				return entity;
			}
		}
		return null;
	}

	/**
	 * A block, and the sign state of a sign block.
	 */
	private class StandInBlock implements Block, Sign {

		private final Location location;
		/**
		 * A block that was never set is AIR, with no generated terrain as in a Bukkit world.
		 */
		private Material type = Material.AIR;
		private final String[] lines = { "", "", "", "" };

		StandInBlock(Location location) {
			this.location = location;
		}

		@Override
		public Material getType() {
			return type;
		}

		@Override
		public void setType(Material type) {
			this.type = type;
		}

		@Override
		public Location getLocation() {
			return location;
		}

		@Override
		public BlockState getState() {
			// The block itself comes back, so setLine writes straight into it, while Bukkit
			// returns a snapshot that changes nothing until update.
			return this;
		}

		@Override
		public void setLine(int index, String line) {
			lines[index] = line;
		}

		@Override
		public boolean update() {
			server.print("sign at " + StandInServer.where(location) + " shows: " + String.join(" | ", lines));
			return true;
		}
	}

	/**
	 * A villager standing still; its settings change nothing here.
	 */
	private static class StandInVillager implements Villager {

		private final Location location;

		StandInVillager(Location location) {
			this.location = location;
		}

		@Override
		public Location getLocation() {
			return location;
		}

		@Override
		public EntityType getType() {
			return EntityType.VILLAGER;
		}

		@Override
		public void setCustomName(String name) {
		}

		@Override
		public void setCustomNameVisible(boolean flag) {
		}

		@Override
		public void setCanPickupItems(boolean pickup) {
		}

		@Override
		public void setAI(boolean ai) {
		}

		@Override
		public void setRecipes(List<MerchantRecipe> recipes) {
		}

		@Override
		public void setBreed(boolean breed) {
		}

		@Override
		public void setGravity(boolean gravity) {
		}

		@Override
		public void setCollidable(boolean collidable) {
		}
	}
}
