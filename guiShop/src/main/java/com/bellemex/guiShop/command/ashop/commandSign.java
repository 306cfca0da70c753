/*
 * Registers the sign the player is looking at as a link to a shop folder. After checking
 * permission, sender type and arguments, it takes the target block within five blocks. It then
 * requires a standing or wall sign that PlayerInteract does not already know, and a folder listed
 * under "folders". A random UUID ties the config records together: a "signL" entry "<location> |
 * <uuid>" plus sign.<uuid>.loc, .page and .custom. After saving, it hands the sign to
 * PlayerInteract.setupSign.
 */
package com.bellemex.guiShop.command.ashop;

import com.bellemex.guiShop.Main;
import com.bellemex.guiShop.event.PlayerInteract;

import java.util.List;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class commandSign implements MainAshop {

	@Override
	public void command(CommandSender sender, String[] args) {
		if (!sender.hasPermission("guishop.sign")) {
			sender.sendMessage(ChatColor.RED + "You do not have permission to do that!");
			return;
		}
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "You must be a player to run that command!");
			return;
		}
		// Needs at least the folder and one word of custom text, so "/as sign Tools" is rejected.
		if (args.length < 3) {
			sender.sendMessage(ChatColor.RED + "/as sign <folder> <Custom message>");
			return;
		}
		Player p = (Player) sender;
		Block block = p.getTargetBlock(null, 5);
		if (block == null) {
			p.sendMessage(ChatColor.RED + "You must be looking at a sign to do that!");
			return;
		}
		if (block.getType() != Material.SIGN_POST && block.getType() != Material.WALL_SIGN) {
			p.sendMessage(ChatColor.RED + "You must be looking at a sign to do htat!");
			return;
		}
		if (PlayerInteract.isOurs(block.getLocation()) != null) {
			p.sendMessage(ChatColor.RED + "That sign is already registed, break it to remove it.!");
			return;
		}
		String folder = args[1];
		String custom = "";
		// Words are joined with no separator: "/as sign Tools Click here" stores "Clickhere".
		for (int i = 2; i < args.length; i++) {
			custom = custom + args[i];
		}
		FileConfiguration conf = Main.pl.getConfig();
		if (!conf.getStringList("folders").contains(folder)) {
			p.sendMessage(ChatColor.RED + "That is not a folder!");
			return;
		}
		UUID uuid = UUID.randomUUID();
		List<String> signL = conf.getStringList("signL");
		signL.add(Main.getString(block.getLocation()) + " | " + uuid);
		conf.set("signL", signL);
		conf.set("sign." + uuid + ".loc", Main.getString(block.getLocation()));
		conf.set("sign." + uuid + ".page", folder);
		conf.set("sign." + uuid + ".custom", custom);
		// The config is saved before setupSign, so the records exist when the sign is set up.
		Main.pl.saveConfig();
		PlayerInteract.setupSign((Sign) block.getState(), uuid.toString());
		p.sendMessage(ChatColor.GOLD + "That sign has been created");
		return;
	}

}
