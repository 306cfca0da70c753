// Stand-in for Vault's economy API, not the real one: only what this project calls, written from its callers.
package net.milkbowl.vault.economy;

import org.bukkit.entity.Player;

public interface Economy {

	double getBalance(Player player);

	/**
	 * Takes the amount, or fails with an error message when the balance is too low.
	 */
	EconomyResponse withdrawPlayer(Player player, double amount);
}
