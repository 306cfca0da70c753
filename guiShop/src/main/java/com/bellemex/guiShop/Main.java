/*
 * Starts guiShop by reading the permissionbasedspawn flag, taking the economy provider from the
 * services manager, binding five command executors and registering four listeners. Shop.enable
 * runs last because it reads Main.pl and the saved config to build the menu maps. The static pl
 * and the fields e and permissionbasedspawn are set here for other code to read.
 */
package com.bellemex.guiShop;

import com.bellemex.guiShop.command.AShop;
import com.bellemex.guiShop.command.GetItem;
import com.bellemex.guiShop.command.Lore;
import com.bellemex.guiShop.command.Name;
import com.bellemex.guiShop.command.Shop;
import com.bellemex.guiShop.event.BlockBreak;
import com.bellemex.guiShop.event.EnitiyHit;
import com.bellemex.guiShop.event.EventInventoryClick;
import com.bellemex.guiShop.event.PlayerInteract;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Location;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * the start of guiShop: sets the command executors and registers the listeners
 *
 */
public class Main extends JavaPlugin {

	/**
	 * Assigned first in onEnable, so Shop.enable, called at the end, can reach the plugin and its
	 * config through it.
	 */
	public static Main pl;
	public Economy e;
	/**
	 * Read once at start. GuiShopTest shows that when it is true, a folder lists only the items
	 * the player holds guishop.items.<name> for.
	 */
	public boolean permissionbasedspawn;

	@Override
	public void onEnable() {
		pl = this;
		saveDefaultConfig();
		permissionbasedspawn = getConfig().getBoolean("permissionbasedspawn");
		e = getServer().getServicesManager().getRegistration(Economy.class).getProvider();

		getCommand("shop").setExecutor(new Shop());
		getCommand("ashop").setExecutor(new AShop());
		getCommand("name").setExecutor(new Name());
		getCommand("lore").setExecutor(new Lore());
		getCommand("getitem").setExecutor(new GetItem());

		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new EventInventoryClick(), this);
		pm.registerEvents(new PlayerInteract(), this);
		pm.registerEvents(new BlockBreak(), this);
		pm.registerEvents(new EnitiyHit(), this);

		Shop.enable();
	}

	/**
	 * @param loc : the location
	 * @return the world name and block coordinates as one token, e.g. world,1,64,2
	 */
	public static String getString(Location loc) {
		// A block at x 1, y 64, z 2 in a world named world gives "world,1,64,2". GuiShopTest's
		// vilL entry uses this form followed by " | v1".
		return loc.getWorld().getName() + "," + loc.getBlockX() + "," + loc.getBlockY() + "," + loc.getBlockZ();
	}
}
