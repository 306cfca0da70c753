/*
 * Runs guiShop on StandInServer with its shipped config.yml plus a small shop, and checks the text
 * printed for console lines. The lines cover browsing, buying, the /as admin commands, signs,
 * villagers, /name, /lore and /getitem. Each test calls start first, which writes the config and
 * loads the plugin fresh. run then joins the output of several lines in order, and assertHas looks
 * for fragments in it.
 */
package com.bellemex.guiShop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.bukkit.ChatColor;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/**
 * guiShop on the stand-in server, loaded from its plugin.yml, driven by console lines.
 */
class GuiShopTest {

	// the shape the /as commands and subNpc/Create write
	private static final String SHOP = "folders: [tools, my weapons]\n"
			+ "items: {tools: 'Tools:CHEST:1:0::', my weapons: 'null:STONE:1:0::', pick: 'null:DIAMOND_PICKAXE:1:0::',"
			+ " sword: 'Blade:IRON_SWORD:1:0:Sharp::'}\n"
			+ "folderI: {tools: ['pick, 5'], my weapons: ['sword, 10', 'pick, 4']}\n"
			+ "vilL: ['world,5,64,5 | v1']\n"
			+ "vil: {v1: {page: tools}}\n";

	/**
	 * Each test gets a new directory, so every start writes its own plugins/guiShop/config.yml.
	 */
	@TempDir
	File dir;

	private StandInServer server;

	/**
	 * Starts guiShop with its shipped config.yml and the shop above.
	 */
	private void start(boolean permissionBased) throws Exception {
		// The replace needs the shipped config to contain exactly "permissionbasedspawn: false".
		// Otherwise the flag keeps its shipped value. The SHOP text is appended after it.
		String shipped = new String(Files.readAllBytes(Paths.get(getClass().getResource("/config.yml").toURI())),
				StandardCharsets.UTF_8);
		File data = new File(dir, "plugins/guiShop");
		data.mkdirs();
		// The file is written before the server loads the plugin, so onEnable and Shop.enable read
		// this config.
		Files.write(new File(data, "config.yml").toPath(),
				(shipped.replace("permissionbasedspawn: false", "permissionbasedspawn: " + permissionBased) + SHOP)
						.getBytes(StandardCharsets.UTF_8));
		server = new StandInServer(dir, null);
		server.load(getClass().getClassLoader());
	}

	/**
	 * Outputs are appended in the order the lines run, so one assertion can span several commands.
	 */
	private String run(String... lines) {
		StringBuilder out = new StringBuilder();
		for (String line : lines) {
			out.append(server.run(line));
		}
		return out.toString();
	}

	/**
	 * Each part must appear somewhere in the output; the order between parts is not checked.
	 */
	private static void assertHas(String out, String... parts) {
		for (String part : parts) {
			assertTrue(out.contains(part), "expected " + part + " in:\n" + out);
		}
	}

	@Test
	void shopShowsOnlyTheFoldersSteveMayOpen() throws Exception {
		start(false);
		String out = run("perm guishop.folder.tools", "/shop");
		// Two folders round up to 9 slots, and only the tools icon passes its permission check, so
		// the STONE icon of "my weapons" is left out.
		assertHas(out, "Steve opens \"Shop | main\" (9 slots)\n  slot 0: CHEST x1 name=\"Tools\"\n");
		assertFalse(out.contains("STONE"), out);
		assertHas(run("console shop"), "[console] " + ChatColor.GOLD + "You must be a player to run that command!");
	}

	@Test
	void folderIconOpensItsItemsWithTheirPrices() throws Exception {
		start(false);
		// The first click opens the folder. The second tries to buy the sword at 10 with no money
		// set, which gives the refusal.
		String out = run("perm guishop.folder.my weapons", "/shop", "click 0", "click 0");
		assertHas(out, "Steve opens \"Shop | my weapons\"", "IRON_SWORD x1 name=\"Blade\" lore=[Sharp, §aprice: §610.0]",
				"DIAMOND_PICKAXE x1 lore=[§aprice: §64.0]", "You do not have enough money");

		// start is called again to replace the server with one that has permissionbasedspawn set
		// to true.
		start(true);
		// Only the sword has its guishop.items permission, so the pick is left out of the folder.
		out = run("perm guishop.folder.my weapons", "perm guishop.items.sword", "/shop", "click 0");
		assertHas(out, "Steve opens \"Shop | my weapons\"", "IRON_SWORD");
		assertFalse(out.contains("DIAMOND_PICKAXE"), out);
	}

	@Test
	void buyingChargesAndGivesTheItemWithoutItsPrice() throws Exception {
		start(false);
		// A balance of 12 covers two picks at 5 each, but not a third.
		run("perm guishop.folder.tools", "money 12", "hold DIAMOND", "/shop");
		// slot 9 is Steve's own first slot, below the 9 of the shop page
		assertEquals("", run("click 9"));
		run("click 0");
		assertEquals("", run("click 9"));
		// Two buys at 5 take 12 down to 2.0. Each pick arrives as a plain DIAMOND_PICKAXE, without
		// the price lore.
		String out = run("click 0", "click 0", "balance", "inv");
		assertHas(out, "Steve's balance: 2.0", "Steve's inventory:\n  slot 0: DIAMOND x1\n"
				+ "  slot 1: DIAMOND_PICKAXE x1\n  slot 2: DIAMOND_PICKAXE x1\n");

		// A third buy with 2.0 left fails, closes the page and leaves the balance unchanged.
		assertHas(run("click 0", "balance"), "[Steve] " + ChatColor.GOLD
				+ "You do not have enough money\nSteve closes \"Shop | tools\"\nSteve's balance: 2.0\n");
	}

	@Test
	void ashopWithoutAKnownSubcommandGivesTheHelp() throws Exception {
		start(false);
		String help = run("/as");
		assertHas(help, "/as folder <name> add <itemNAME> <price>", "/as sign <folder> <custom text>");
		// An unknown subcommand prints the same help as no subcommand.
		assertEquals(help, run("/as nonsense"));
	}

	@Test
	void foldersAreCreatedFilledEmptiedAndDeleted() throws Exception {
		start(false);
		// Creating a folder with an empty hand asks for an icon and creates nothing.
		assertHas(run("op", "/as folder food create"), "Please hold the item you want to be the folder icon");
		// The later shop view shows food ending up with pick priced at 3.0.
		String out = run("hold APPLE", "/as folder food create", "/as folder food add pick 2.5",
				"/as folder nope add pick 3", "/as folder food add pick 3", "/as folder food remove sword",
				"/as folder");
		assertHas(out, "That folder has been created!", "/as folder <name> add <itemName> <price>",
				"That is not a folder", "That item has been added", "That is not an item",
				"A list of folders:\n[Steve] tools\n[Steve] my weapons\n[Steve] food\n");
		// After deop, the folder is reached through its guishop.folder permission alone.
		assertHas(run("deop", "perm guishop.folder.food", "/shop", "click 0"), "Steve opens \"Shop | food\"",
				"DIAMOND_PICKAXE x1 lore=[§aprice: §63.0]");

		out = run("op", "/as folder food remove pick", "/as folder food delete", "/as folder");
		assertHas(out, "That item has been removed", "The folder has been removed",
				"A list of folders:\n[Steve] tools\n[Steve] my weapons\n");
		// Once deleted, food must be gone from the folder list.
		assertFalse(out.contains("food\n"), out);
	}

	@Test
	void itemsAreCreatedFromTheHeldStackAndDeleted() throws Exception {
		start(false);
		String out = run("op", "hold DIAMOND", "/as item gem create", "/as item");
		assertHas(out, "That item has been created!", "/ashop item <itemName> create",
				"/ashop item <itemName> delete", "A list of items:\n[Steve] gem\n");
		// The second delete finds no gem and is refused, and the item list is left empty.
		out = run("/as item gem delete", "/as item gem delete", "/as item");
		assertHas(out, "The item has been removed", "that is not a item!");
		assertTrue(out.endsWith("A list of items:\n"), out);
	}

	@Test
	void signsOpenTheirFolderAndAreBrokenOnlyWithPermission() throws Exception {
		start(false);
		// A STONE block is refused, because the command needs a sign.
		assertHas(run("op", "block 1 64 2 STONE", "look 1 64 2", "/as sign tools Buy here"),
				"You must be looking at a sign");
		// The sign's third line shows the custom text joined without spaces, "Costs$5". A second
		// sign for the same block is refused as already registered.
		String out = run("block 1 64 2 SIGN_POST", "/as sign nope x", "/as sign tools Costs $5", "/as sign tools x");
		assertHas(out, "That is not a folder!", "sign at 1 64 2 shows: §1[Shop] | §0tools | §0Costs$5 | ",
				"That sign has been created", "That sign is already registed");

		// Without guishop.sign.break, the break is cancelled, while interacting still opens the
		// tools page.
		out = run("deop", "interact 1 64 2", "break 1 64 2");
		assertHas(out, "Steve opens \"Shop | tools\"", "You do not have permissions to break that sign!",
				"break at 1 64 2 cancelled");
		// After a permitted break, a new sign at the same spot opens nothing, because its
		// registration was deleted.
		out = run("perm guishop.sign.break", "break 1 64 2", "block 1 64 2 SIGN_POST", "interact 1 64 2");
		assertHas(out, "That sign has been deleted", "break at 1 64 2: now AIR");
		assertFalse(out.contains("opens"), out);
	}

	@Test
	void nameAndLoreChangeTheHeldItem() throws Exception {
		start(false);
		// /getitem puts an equal copy of the held sword beside it, which neither command touches
		assertHas(run("perm guishop.name", "perm guishop.lore", "hold DIAMOND_SWORD", "/getitem", "/lore Sharp,Old",
				"/getitem", "/name &6Excalibur", "inv"), "slot 0: DIAMOND_SWORD x1 name=\"§6Excalibur \" lore=[Sharp, Old ]\n"
				+ "  slot 1: DIAMOND_SWORD x1\n  slot 2: DIAMOND_SWORD x1 lore=[Sharp, Old ]\n");
		// /name, /lore and /getitem each refuse an empty hand with the same message.
		String empty = "[Steve] " + ChatColor.GOLD + "you must hold an item to run that command\n";
		assertEquals("Steve holds AIR x1\n" + empty + empty + empty, run("hold AIR", "/name x", "/lore x", "/getitem"));
		String refused = "[console] " + ChatColor.GOLD + "you must be a player to run that command";
		assertHas(run("/name"), "/name <name>");
		assertHas(run("/lore"), "/lore <name>");
		assertHas(run("console name x"), refused);
		assertHas(run("console lore x"), refused);
	}

	@Test
	void getitemStoresTheHeldItemAndGivesACopy() throws Exception {
		start(false);
		// The enchanted, lored sword is written by /getitem in the item string format, with "null"
		// for its unset name.
		String out = run("perm guishop.lore", "hold DIAMOND_SWORD", "enchant DURABILITY 3", "/lore Sharp",
				"/getitem", "inv");
		String sword = "DIAMOND_SWORD x1 lore=[Sharp ] DURABILITY=3";
		assertHas(out, "[Steve] null:DIAMOND_SWORD:1:0:Sharp :DURABILITY-3:", "slot 0: " + sword,
				"slot 1: " + sword);
		// The same string must also be stored in the config file on disk under the key item.
		assertTrue(new String(Files.readAllBytes(new File(dir, "plugins/guiShop/config.yml").toPath()),
				StandardCharsets.UTF_8).contains("item: 'null:DIAMOND_SWORD:1:0:Sharp :DURABILITY-3:'"));
	}

	@Test
	void aListedVillagerIsUnhurtAndOpensItsFolder() throws Exception {
		start(false);
		// Only the villager at 5 64 5 matches the vilL entry, so only its damage is cancelled.
		assertHas(run("villager 5 64 5", "villager 9 64 9", "hit 5 64 5", "hit 9 64 9"), "damage at 5 64 5 cancelled",
				"damage at 9 64 9 done");
		// Right-clicking an unlisted villager prints nothing.
		assertEquals("", run("rightclick 9 64 9"));
		assertHas(run("rightclick 5 64 5"), "Steve opens \"Shop | tools\"");
	}
}
