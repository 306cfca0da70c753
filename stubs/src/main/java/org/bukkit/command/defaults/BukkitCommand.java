// Stand-in for the Bukkit API, not the real one: only what this project calls, written from its callers.
package org.bukkit.command.defaults;

import org.bukkit.command.Command;

public abstract class BukkitCommand extends Command {

	protected BukkitCommand(String name) {
		super(name);
	}
}
