// Stand-in for the Bukkit API, not the real one: only what this project calls, written from its callers.
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

/**
 * A server implementation keeps its command map in a private field named commandMap.
 */
public interface Server {

	PluginManager getPluginManager();

	ServicesManager getServicesManager();

	Logger getLogger();
}
