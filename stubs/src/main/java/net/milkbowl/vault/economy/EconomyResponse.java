// Stand-in for Vault's economy API, not the real one: only what this project calls, written from its callers.
package net.milkbowl.vault.economy;

public class EconomyResponse {

	private final boolean success;
	public final String errorMessage;

	public EconomyResponse(boolean success, String errorMessage) {
		this.success = success;
		this.errorMessage = errorMessage;
	}

	public boolean transactionSuccess() {
		return success;
	}
}
