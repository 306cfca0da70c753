// Stand-in for the Bukkit API, not the real one: only what this project calls, written from its callers.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Level;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	private String name;
	private Server server;
	private File dataFolder;
	private Map<String, PluginCommand> commands;
	private FileConfiguration config;

	/**
	 * What the server sets up before onEnable: the name and commands from plugin.yml and the data
	 * folder plugins/&lt;name&gt;/.
	 */
	public final void init(String name, Server server, File dataFolder, Map<String, PluginCommand> commands) {
		this.name = name;
		this.server = server;
		this.dataFolder = dataFolder;
		this.commands = commands;
	}

	public void onEnable() {
	}

	@Override
	public String getName() {
		return name;
	}

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	/**
	 * @return the command of that name from plugin.yml, or null
	 */
	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	private File configFile() {
		return new File(dataFolder, "config.yml");
	}

	/**
	 * @return the data folder's config.yml, read the first time
	 */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration();
			try {
				if (configFile().exists()) {
					config.load(configFile());
				}
			} catch (IOException e) {
				server.getLogger().log(Level.SEVERE, "Cannot load " + configFile(), e);
			}
		}
		return config;
	}

	public void saveConfig() {
		try {
			dataFolder.mkdirs();
			getConfig().save(configFile());
		} catch (IOException e) {
			server.getLogger().log(Level.SEVERE, "Could not save config to " + configFile(), e);
		}
	}

	/**
	 * Copies the jar's config.yml into the data folder when none is there.
	 */
	public void saveDefaultConfig() {
		if (configFile().exists()) {
			return;
		}
		dataFolder.mkdirs();
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			Files.copy(in, configFile().toPath());
		} catch (IOException e) {
			server.getLogger().log(Level.SEVERE, "Could not save config.yml to " + configFile(), e);
		}
	}
}
