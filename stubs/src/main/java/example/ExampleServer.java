// Example host: ExampleServer <plug-in jar> <name>=<address>... prints each player's tab line, chat line, placeholder.
package example;

import java.io.File;
import java.net.*;
import java.util.Map;
import me.clip.placeholderapi.PlaceholderAPI;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Team;
import org.yaml.snakeyaml.Yaml;

public class ExampleServer {
	public static void enable(ClassLoader loader) throws Exception {
		// Old listeners are dropped, but the old plugin's onDisable is never called, unlike a
		// Bukkit server, which disables a plugin before it goes.
		Bukkit.getPluginManager().clearPlugins();
		String main = new Yaml().<Map<String, String>>load(loader.getResourceAsStream("plugin.yml")).get("main");
		((JavaPlugin) loader.loadClass(main).getConstructor().newInstance()).onEnable();
	}

	public static String join(Player player) throws Exception {
		Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player));
		Team team = Bukkit.getScoreboardManager().getMainScoreboard().getPlayerTeam(player);
		return (team == null ? "" : team.getPrefix()) + player.getName();
	}

	public static String chat(Player player, String message) throws Exception {
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player);
		Bukkit.getPluginManager().callEvent(event);
		return String.format(event.getFormat(), player.getName(), message);
	}

	public static void main(String[] args) throws Exception {
		enable(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}));
		for (int i = 1; i < args.length; i++) {
			String[] nameAddress = args[i].split("=", 2);
			Player player = new Player(nameAddress[0], InetSocketAddress.createUnresolved(nameAddress[1], 0));
			System.out.println(join(player) + "\n" + chat(player, "hello") + "\n"
					+ PlaceholderAPI.setPlaceholders(player, "%countryprefix_country%"));
		}
	}
}
