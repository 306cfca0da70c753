/*
 * Cancels damage to, and opens a shop page on right-click of, any villager for which Vil.isOurs
 * returns a non-null string at its location; that string selects the page folder from the plugin
 * config.
 */
package com.bellemex.guiShop.event;

import com.bellemex.guiShop.Main;
import com.bellemex.guiShop.Vil;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class EnitiyHit implements Listener {

	
	@EventHandler
	public void onHit(EntityDamageEvent e) {

		if(e.getEntityType() != EntityType.VILLAGER) {
			return;
		}

		// A null result means the villager is not a shop villager, so the event is left untouched.
		String s = Vil.isOurs(e.getEntity().getLocation());
		if(s == null) {
			return;
		}
		
		e.setCancelled(true);
	}
	
	
	@EventHandler
	public void entityInteract(PlayerInteractEntityEvent e) {

		if(e.getRightClicked().getType() != EntityType.VILLAGER) {
			return;
		}

		String s = Vil.isOurs(e.getRightClicked().getLocation());
		if(s == null) {
			return;
		}
		
		// The cast holds because the type check above admits only villagers.
		ours(e.getPlayer(), (Villager) e.getRightClicked(), s);
		
	}
	
	public void ours(Player p, Villager v, String uuid) {
		
		// The id from isOurs forms the config key "vil.<id>.page", whose value names the folder
		// that main opens.
		String folder = Main.pl.getConfig().getString("vil." + uuid + ".page");
		
		new EventInventoryClick().main(p, folder);
		
	}
	
}
