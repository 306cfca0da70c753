// Stand-in for a server's player, not a real one: Steve, who prints what he is sent and shown.
package standin;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

class StandInPlayer implements Player {

	private final StandInServer server;
	private final PlayerInventory inventory = new PlayerInventory();
	final Set<String> permissions = new HashSet<String>();
	boolean op;
	Location location;
	Block target;
	Inventory open;

	StandInPlayer(StandInServer server, Location location) {
		this.server = server;
		this.location = location;
	}

	@Override
	public String getName() {
		// Every instance answers Steve, where a Bukkit player returns that player's own name.
		return "Steve";
	}

	@Override
	public void sendMessage(String message) {
		server.print("[Steve] " + message);
	}

	@Override
	public boolean hasPermission(String name) {
		return op || permissions.contains(name);
	}

	@Override
	public Location getLocation() {
		return location;
	}

	@Override
	public EntityType getType() {
		return EntityType.PLAYER;
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	@Override
	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	@Override
	public void openInventory(Inventory inventory) {
		open = inventory;
		server.print("Steve opens \"" + inventory.getName() + "\" (" + inventory.getSize() + " slots)");
		server.printSlots(inventory);
	}

	@Override
	public void closeInventory() {
		if (open != null) {
			server.print("Steve closes \"" + open.getName() + "\"");
			open = null;
		}
	}

	/**
	 * @return the block set with the look line, else the one Steve stands in
	 */
	@Override
	public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
		// Both arguments are ignored; Bukkit traces the line of sight up to maxDistance, passing
		// through the given materials.
		return target != null ? target : server.world.getBlockAt(location);
	}
}
