// Stand-in for the Bukkit API, not the real one: only what this project calls, written from its callers.
package org.bukkit.command;

import java.util.HashMap;
import java.util.Map;

public class CommandMap {

	private final Map<String, Command> known = new HashMap<String, Command>();

	/**
	 * Registers the command under its name and its aliases, in lower case.
	 */
	public boolean register(String fallbackPrefix, Command command) {
		known.put(command.getName().toLowerCase(), command);
		for (String alias : command.getAliases()) {
			known.put(alias.toLowerCase(), command);
		}
		return true;
	}

	public Command getCommand(String name) {
		return known.get(name.toLowerCase());
	}
}
