/*
 * Tests the plug-in compiled into target/classes by loading it into the stub Server before each
 * test. Each test then sends commands through Server.dispatch and fires drop and pickup events
 * through the PluginManager. Test players hold exactly the permissions named, and every message
 * sent to them lands in told, so the tests can compare what the plug-in said. The config file is
 * deleted before each load, so every test starts with no saved values.
 */
package me.valnolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.junit.Before;
import org.junit.Test;

public class HubtoolsTest {
	/**
	 * Server.load puts the data folder beside the loaded path, under the plugin.yml name. So this
	 * path holds only for target/classes and a plug-in named Hubtools.
	 */
	private final File config = new File("target/Hubtools/config.yml");
	private final List<String> told = new ArrayList<>();
	private Server server;
	/**
	 * Passes every permission check and drops its messages, so console dispatches never add to
	 * told.
	 */
	private final CommandSender console = new CommandSender(){
		public void sendMessage(String message){
		}

		public boolean hasPermission(String permission){
			return true;
		}
	};

	@Before
	public void load() throws Exception {
		// Deleting before the load makes the plug-in enable with no saved values; delete just
		// returns false when there is no file.
		config.delete();
		server = new Server();
		// A new Server per test gives fresh commands and listeners, and load calls onEnable.
		server.load(new File("target/classes"));
	}

	private Player player(String... permissions){
		return new Player("player", permissions){
			public void sendMessage(String message){
				told.add(message);
			}
		};
	}

	private boolean cancelled(PlayerEvent event) throws Exception {
		// callEvent returns the same event after every matching handler ran, so its flag is the
		// plug-in's decision.
		return server.getPluginManager().callEvent(event).isCancelled();
	}

	@Test
	public void noDropCancelsDropsButForBypass() throws Exception {
		Player plain = player();
		server.dispatch(player("nodrop.admin"), "nodrop on");
		assertEquals(Arrays.asList(ChatColor.GREEN + "NoDrop is now enabled"), told);
		assertTrue(cancelled(new PlayerDropItemEvent(plain)));
		assertFalse(cancelled(new PlayerDropItemEvent(player("nodrop.bypass"))));
		// Pickups stay allowed while only NoDrop is on.
		assertFalse(cancelled(new PlayerPickupItemEvent(plain)));
		server.dispatch(player("nodrop.admin"), "nodrop off");
		assertFalse(cancelled(new PlayerDropItemEvent(plain)));
		// The console's confirmation is discarded, so only the event result is checked.
		server.dispatch(console, "nodrop on");
		assertTrue(cancelled(new PlayerDropItemEvent(plain)));
	}

	@Test
	public void noPickupCancelsPickupsButForBypassAndIsSaved() throws Exception {
		server.dispatch(player("nopickup.admin"), "nopickup on");
		assertTrue(cancelled(new PlayerPickupItemEvent(player())));
		assertFalse(cancelled(new PlayerPickupItemEvent(player("nopickup.bypass"))));
		// Switching NoPickup on already wrote the file, with both keys in this order and NoDrop
		// false though this test never set it.
		assertEquals(Arrays.asList("NoDrop: false", "NoPickup: true"), Files.readAllLines(config.toPath()));
		server.dispatch(console, "nopickup off");
		assertFalse(cancelled(new PlayerPickupItemEvent(player())));
	}

	@Test
	public void hubtoolsShowsInfoAndReloadsConfig() throws Exception {
		Player admin = player("hubtools.admin");
		server.dispatch(admin, "hubtools");
		assertEquals(ChatColor.DARK_AQUA + "Hubtools v1.0", told.get(0));
		// A hand-written file plus a reload must turn NoDrop on without any nodrop command.
		Files.write(config.toPath(), "NoDrop: true\n".getBytes());
		server.dispatch(admin, "hubtools reload");
		assertTrue(cancelled(new PlayerDropItemEvent(player())));
		// With the file gone, the reload gives NoDrop off again.
		config.delete();
		server.dispatch(console, "hubtools reload");
		assertFalse(cancelled(new PlayerDropItemEvent(player())));
	}

	@Test
	public void refusals(){
		server.dispatch(player(), "nodrop on");
		server.dispatch(player("nodrop.admin"), "nodrop");
		server.dispatch(player("nopickup.admin"), "nopickup maybe");
		server.dispatch(player("hubtools.admin"), "hubtools maybe");
		// Each dispatch adds its lines in order; the player lacking nodrop.admin gets only the
		// refusal.
		assertEquals(Arrays.asList(ChatColor.RED + "You have no permission to do that", ChatColor.RED + "/nodrop on or off",
				ChatColor.RED + "Command not found use /nopickup for help", "/nopickup <on|off>",
				ChatColor.RED + "Unknown command use /hubtools for help", "/hubtools [reload]"), told);
	}
}
