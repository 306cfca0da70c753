package com.bellemex.customCommands;

import java.lang.reflect.Field;

import org.bukkit.command.CommandMap;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * the start of customCommands: registers one command for each key under "commands" in the config
 *
 */
public class Main extends JavaPlugin {

	public static Main pl;

	@Override
	public void onEnable() {
		pl = this;
		saveDefaultConfig();
		try {
			// the server keeps its command map in a private field
			Field f = getServer().getClass().getDeclaredField("commandMap");
			f.setAccessible(true);
			CommandMap map = (CommandMap) f.get(getServer());
			for (String name : getConfig().getConfigurationSection("commands").getKeys(false)) {
				map.register(getName(), new ExbukkitCommand(name));
			}
		} catch (NoSuchFieldException | IllegalAccessException e) {
			e.printStackTrace();
		}
	}
}
