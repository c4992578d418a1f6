// Stand-in for the Minecraft server and its Bukkit API (see README): one world, the players online,
// the plug-ins in plugins/, and the typed lines that stand for what players and the server do.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final World world = new World();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final List<JavaPlugin> plugins = new ArrayList<>();

	public Player[] getOnlinePlayers() {
		return players.values().toArray(new Player[0]);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	/** Hands the plug-in this server and its data folder, then enables it. */
	public void enable(JavaPlugin plugin, File dataFolder) {
		plugin.initialize(this, dataFolder);
		plugin.onEnable();
		plugins.add(plugin);
		System.out.println("enabled " + dataFolder.getName());
	}

	/** Carries out one typed line. */
	public void command(String line) {
		String[] w = line.trim().split(" +");
		switch (w[0]) {
		case "join":
			// Here op only sets isOp, and hasPermission checks the listed names alone. On Bukkit,
			// an op holds every permission that defaults to op.
			boolean op = w.length > 2 && w[2].equals("op");
			Player joined = new Player(w[1], op, new HashSet<>(Arrays.asList(w).subList(op ? 3 : 2, w.length)),
					new Location(world, 0, 64, 0));
			players.put(w[1], joined);
			System.out.println(w[1] + " joined at " + joined.getLocation());
			break;
		case "sign":
			Block block = world.getBlockAt(location(w, 2));
			block.setTypeId(63);
			SignChangeEvent sign = new SignChangeEvent(block, players.get(w[1]),
					new String[] { line.trim().split(" +", 6)[5], "", "", "" });
			pluginManager.callEvent(sign);
			System.out.println("sign at " + block.getLocation() + " reads " + sign.getLine(0));
			break;
		case "move":
			Location to = location(w, 2);
			pluginManager.callEvent(new PlayerMoveEvent(players.get(w[1]), to));
			players.get(w[1]).setLocation(to);
			System.out.println(w[1] + " is at " + to);
			break;
		case "break":
			// The block changes with no event, unlike a player breaking a block on Bukkit, which
			// fires BlockBreakEvent.
			world.getBlockAt(location(w, 1)).setTypeId(0);
			break;
		case "kill":
			for (LivingEntity creature : world.getLivingEntities()) {
				if (!creature.isDead()) {
					creature.setHealth(0);
				}
			}
			break;
		case "tick":
			// Time passes only through this command, whereas a real server ticks by itself.
			scheduler.tick(Long.parseLong(w[1]));
			break;
		default:
			System.out.println("commands: join NAME [op] [PERMISSION...] | sign NAME X Y Z TEXT | move NAME X Y Z"
					+ " | break X Y Z | kill | tick N | quit");
		}
	}

	private Location location(String[] w, int from) {
		return new Location(world, Double.parseDouble(w[from]), Double.parseDouble(w[from + 1]),
				Double.parseDouble(w[from + 2]));
	}

	/** Enables every plug-in jar in plugins/, then carries out typed lines until quit or end of input. */
	public static void main(String[] args) throws IOException {
		Server server = new Server();
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			// The loader stays open: the plug-in loads its classes from the jar as it runs.
			URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader());
			try (InputStream yml = loader.findResource("plugin.yml").openStream()) {
				Map<String, Object> description = new Yaml().load(yml);
				JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor()
						.newInstance();
				server.enable(plugin, new File("plugins", (String) description.get("name")));
			} catch (Exception e) {
				System.out.println("could not enable " + jar + ": " + e);
			}
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");) {
			try {
				server.command(line);
			} catch (RuntimeException e) {
				System.out.println("could not do that: " + e);
			}
		}
		for (JavaPlugin plugin : server.plugins) {
			plugin.onDisable();
		}
	}
}
