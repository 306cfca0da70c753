// Stand-in for the Bukkit API, not the real one: only what this project calls, written from its callers.
package org.bukkit.command;

public interface CommandSender {

	String getName();

	void sendMessage(String message);

	boolean hasPermission(String name);
}
