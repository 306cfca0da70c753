// Stand-in for a Bukkit server, not a real one: it loads plug-ins from their plugin.yml, plays one
// world and one player, Steve, and takes console lines (listed in the README) from standard input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandMap;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server {

	private final CommandMap commandMap = new CommandMap();
	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager servicesManager = new ServicesManager();
	private final Logger logger = Logger.getAnonymousLogger();
	private final StringBuilder out = new StringBuilder();
	private final PrintStream echo;
	private final File folder;
	private final StandInEconomy economy = new StandInEconomy();
	final StandInWorld world = new StandInWorld(this, "world");
	private final StandInPlayer steve = new StandInPlayer(this, new Location(world, 0, 64, 0));
	private final CommandSender console = new CommandSender() {

		@Override
		public String getName() {
			return "CONSOLE";
		}

		@Override
		public void sendMessage(String message) {
			print("[console] " + message);
		}

		@Override
		public boolean hasPermission(String name) {
			// This sender holds every node, even one whose declared default is false, which a
			// Bukkit console would lack.
			return true;
		}
	};

	/**
	 * @param folder the server folder, holding plugins/
	 * @param echo   where each printed line also goes as it is printed, or null
	 */
	public StandInServer(File folder, PrintStream echo) {
		this.folder = folder;
		this.echo = echo;
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {

			@Override
			public void publish(LogRecord record) {
				print("[" + record.getLevel() + "] " + record.getMessage());
				if (record.getThrown() != null) {
					StringWriter trace = new StringWriter();
					record.getThrown().printStackTrace(new PrintWriter(trace));
					print(trace.toString().trim());
				}
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
		// Vault and an economy plug-in, there before the plug-ins load
		servicesManager.register(Economy.class, economy);
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File("."), System.out);
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		Arrays.sort(jars);
		for (File jar : jars) {
			server.load(new URLClassLoader(new URL[] { jar.toURI().toURL() }, StandInServer.class.getClassLoader()));
		}
		server.print("Done. Steve is at 0 64 0 in world; type stop to end.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			server.run(line);
		}
	}

	/**
	 * Loads the plug-in whose plugin.yml, classes and config.yml the loader holds, registers its
	 * commands and enables it; a failure is logged and the server goes on.
	 */
	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader) {
		try (InputStream yml = loader.getResourceAsStream("plugin.yml")) {
			Map<String, Object> description = new Yaml().load(yml);
			String name = (String) description.get("name");
			JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader)
					.getDeclaredConstructor().newInstance();
			Map<String, PluginCommand> commands = new LinkedHashMap<String, PluginCommand>();
			Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
			if (declared != null) {
				for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
					PluginCommand command = new PluginCommand(entry.getKey());
					Map<String, Object> details = entry.getValue();
					if (details != null && details.get("usage") != null) {
						command.setUsage(details.get("usage").toString());
					}
					if (details != null && details.get("aliases") != null) {
						command.setAliases((List<String>) details.get("aliases"));
					}
					commands.put(entry.getKey().toLowerCase(), command);
					commandMap.register(name, command);
				}
			}
			// Each plug-in is enabled as soon as it loads, in jar file name order, and onLoad is
			// not called; Bukkit orders plug-ins by depend and softdepend and runs every onLoad
			// before enabling any.
			plugin.init(name, this, new File(folder, "plugins/" + name), commands);
			logger.info("Enabling " + name);
			plugin.onEnable();
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Could not load a plug-in", e);
		}
	}

	void print(String line) {
		out.append(line).append('\n');
		if (echo != null) {
			echo.println(line);
		}
	}

	/**
	 * Runs one console line.
	 * 
	 * @return what it printed
	 */
	public String run(String line) {
		out.setLength(0);
		line = line.trim();
		try {
			if (line.startsWith("/")) {
				dispatch(steve, line.substring(1));
			} else {
				consoleLine(line.split("\\s+"), line);
			}
		} catch (RuntimeException e) {
			print("Cannot do that: " + e);
		}
		return out.toString();
	}

	private void consoleLine(String[] a, String line) {
		switch (a[0]) {
		case "":
			break;
		case "console":
			dispatch(console, line.substring("console".length()).trim());
			break;
		case "op":
		case "deop":
			steve.op = a[0].equals("op");
			print("Steve is " + (steve.op ? "op" : "not op"));
			break;
		case "perm":
			steve.permissions.add(line.substring("perm".length()).trim());
			print("Steve has " + steve.permissions);
			break;
		case "money":
			economy.setBalance(steve.getName(), Double.parseDouble(a[1]));
			// fall through
		case "balance":
			print("Steve's balance: " + economy.getBalance(steve));
			break;
		case "hold":
			Material type = material(a[1]);
			steve.getInventory().setItem(0,
					type == Material.AIR ? null : new ItemStack(type, a.length > 2 ? Integer.parseInt(a[2]) : 1));
			print("Steve holds " + describe(steve.getItemInHand()));
			break;
		case "enchant":
			Enchantment enchantment = Enchantment.getByName(a[1]);
			if (enchantment == null) {
				throw new IllegalArgumentException("no enchantment " + a[1]);
			}
			steve.getItemInHand().addUnsafeEnchantment(enchantment, Integer.parseInt(a[2]));
			print("Steve holds " + describe(steve.getItemInHand()));
			break;
		case "inv":
			print("Steve's inventory:");
			printSlots(steve.getInventory());
			break;
		case "block":
			block(a).setType(material(a[4]));
			print("block at " + where(location(a)) + " is " + a[4].toUpperCase());
			break;
		case "look":
			steve.target = block(a);
			print("Steve looks at " + where(location(a)));
			break;
		case "tp":
			steve.location = location(a);
			print("Steve is at " + where(location(a)));
			break;
		case "interact":
			// Only the event is fired; whatever the listeners do with it, nothing in the world
			// follows from it.
			pluginManager.callEvent(new PlayerInteractEvent(steve, block(a)));
			break;
		case "break":
			Block block = block(a);
			BlockBreakEvent breakEvent = new BlockBreakEvent(block, steve);
			pluginManager.callEvent(breakEvent);
			if (!breakEvent.isCancelled()) {
				// Unless the event is cancelled, the block only turns to AIR; no items drop, as
				// they would in Bukkit.
				block.setType(Material.AIR);
			}
			print("break at " + where(location(a)) + (breakEvent.isCancelled() ? " cancelled" : ": now AIR"));
			break;
		case "click":
			int slot = Integer.parseInt(a[1]);
			if (steve.open == null || slot < 0 || slot >= steve.open.getSize() + steve.getInventory().getSize()) {
				throw new IllegalStateException("Steve has no inventory open with a slot " + slot);
			}
			// Only the event is fired; no item moves whether a listener cancels it or not, unlike
			// a Bukkit click.
			pluginManager.callEvent(new InventoryClickEvent(steve, steve.open, slot));
			break;
		case "villager":
			// No spawn event goes to the plug-ins here, while Bukkit fires a creature spawn event
			// for each entity it spawns.
			world.spawnEntity(location(a), EntityType.VILLAGER);
			print("villager at " + where(location(a)));
			break;
		case "hit":
			EntityDamageEvent damage = new EntityDamageEvent(entity(a));
			// Not cancelled only prints done; the entity takes no damage as a Bukkit entity would.
			pluginManager.callEvent(damage);
			print("damage at " + where(location(a)) + (damage.isCancelled() ? " cancelled" : " done"));
			break;
		case "rightclick":
			// Nothing follows the event; in Bukkit, right-clicking a villager that is not
			// cancelled opens its trades.
			pluginManager.callEvent(new PlayerInteractEntityEvent(steve, entity(a)));
			break;
		default:
			print("Unknown console line: " + a[0]);
		}
	}

	/**
	 * Runs a command from plugin.yml or the command map; an exception in it is logged.
	 */
	private void dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.split("\\s+");
		String label = words[0].toLowerCase();
		Command command = commandMap.getCommand(label);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
			logger.log(Level.SEVERE, "Exception executing command '" + commandLine + "'", e);
		}
	}

	private static Material material(String name) {
		Material type = Material.getMaterial(name.toUpperCase());
		if (type == null) {
			throw new IllegalArgumentException("no material " + name);
		}
		return type;
	}

	private Location location(String[] a) {
		return new Location(world, Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
	}

	private Block block(String[] a) {
		return world.getBlockAt(location(a));
	}

	private Entity entity(String[] a) {
		Entity entity = world.getEntityAt(location(a));
		if (entity == null) {
			throw new IllegalArgumentException("no entity at " + where(location(a)));
		}
		return entity;
	}

	static String where(Location loc) {
		return loc.getBlockX() + " " + loc.getBlockY() + " " + loc.getBlockZ();
	}

	void printSlots(Inventory inventory) {
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			if (inventory.getItem(slot) != null) {
				print("  slot " + slot + ": " + describe(inventory.getItem(slot)));
			}
		}
	}

	private static String describe(ItemStack item) {
		String text = item.getType() + " x" + item.getAmount();
		ItemMeta meta = item.getItemMeta();
		if (meta != null && meta.getDisplayName() != null) {
			text += " name=\"" + meta.getDisplayName() + "\"";
		}
		if (meta != null && meta.getLore() != null) {
			text += " lore=" + meta.getLore();
		}
		for (Map.Entry<Enchantment, Integer> enchantment : item.getEnchantments().entrySet()) {
			text += " " + enchantment.getKey().getName() + "=" + enchantment.getValue();
		}
		return text;
	}

	@Override
	public PluginManager getPluginManager() {
		return pluginManager;
	}

	@Override
	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	@Override
	public Logger getLogger() {
		return logger;
	}
}
