// Stand-in for Vault and an economy plug-in, not real ones: a balance per player, in memory.
package standin;

import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.entity.Player;

/**
 * Keys balances by player name; an unknown name reads as 0, and overdrawing fails unchanged.
 */
public class StandInEconomy implements Economy {

	private final Map<String, Double> balances = new HashMap<String, Double>();

	void setBalance(String name, double amount) {
		balances.put(name, amount);
	}

	@Override
	public double getBalance(Player player) {
		Double balance = balances.get(player.getName());
		return balance == null ? 0 : balance;
	}

	@Override
	public EconomyResponse withdrawPlayer(Player player, double amount) {
		double balance = getBalance(player);
		if (amount > balance) {
			return new EconomyResponse(false, "Insufficient funds");
		}
		balances.put(player.getName(), balance - amount);
		return new EconomyResponse(true, null);
	}
}
