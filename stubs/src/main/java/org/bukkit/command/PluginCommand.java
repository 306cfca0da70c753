// Stand-in for the Bukkit API, not the real one: only what this project calls, written from its callers.
package org.bukkit.command;

public final class PluginCommand extends Command {

	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/**
	 * When the executor returns false, the sender gets the usage from plugin.yml.
	 */
	@Override
	public boolean execute(CommandSender sender, String commandLabel, String[] args) {
		if ((executor == null || !executor.onCommand(sender, this, commandLabel, args)) && !getUsage().isEmpty()) {
			for (String line : getUsage().replace("<command>", commandLabel).split("\n")) {
				sender.sendMessage(line);
			}
		}
		return true;
	}
}
