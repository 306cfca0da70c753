// Stand-in for the Bukkit API, not the real one: only what this project calls, written from its callers.
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
