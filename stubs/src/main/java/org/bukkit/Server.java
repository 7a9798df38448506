// Stand-in for a Bukkit server, with no game behind it. It loads the plug-in's jar named by its
// first argument, reads lines from standard input until they end, then disables the plug-in:
//   join NAME [PERMISSION...]   a player of that name joins with exactly those permissions
//   NAME /COMMAND [ARGS...]     that player types the command
//   NAME drop, NAME pickup      that player drops or picks up an item; prints whether it is cancelled
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final Map<String, Command> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager(){
		return pluginManager;
	}

	@SuppressWarnings("unchecked")
	public JavaPlugin load(File jar) throws Exception {
		Bukkit.server = this;
		ClassLoader loader = new URLClassLoader(new URL[]{jar.toURI().toURL()}, Server.class.getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) description.get("commands");
		declared.forEach((name, command) -> commands.put(name, new Command(name, command.get("usage"))));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
		plugin.dataFolder = new File(jar.getParentFile(), (String) description.get("name"));
		plugin.onEnable();
		return plugin;
	}

	/**
	 * An unknown command name throws NullPointerException here, where Bukkit's dispatchCommand
	 * returns false.
	 */
	public void dispatch(CommandSender sender, String line){
		String[] words = line.split(" ");
		commands.get(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin plugin = server.load(new File(args[0]));
		Map<String, Player> players = new HashMap<>();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;){
			String[] words = line.split(" ");
			if(words[0].equals("join")){
				players.put(words[1], new Player(words[1], Arrays.copyOfRange(words, 2, words.length)));
			}else if(words[1].startsWith("/")){
				server.dispatch(players.get(words[0]), line.substring(words[0].length() + 2));
			}else{
				Player player = players.get(words[0]);
				PlayerEvent event = words[1].equals("drop") ? new PlayerDropItemEvent(player) : new PlayerPickupItemEvent(player);
				System.out.println(words[1] + (server.pluginManager.callEvent(event).isCancelled() ? " cancelled" : " allowed"));
			}
		}
		plugin.onDisable();
	}
}
