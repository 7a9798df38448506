/*
 * Cancels item pickups and drops while the NoPickup or NoDrop config flag is true, except for
 * players holding the matching bypass permission. The flags are read on every event, so command
 * toggles apply at once.
 */
package Listeners;

import me.valnolor.Hubtools;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class MainListener implements Listener{

	public static Hubtools plugin;
	public MainListener(Hubtools instance){
		plugin = instance;
	}

	@EventHandler
	public void onPlayerPickupItem(PlayerPickupItemEvent e){
		Player user = e.getPlayer();
		if(user == null){
			return;
		}
		// getBoolean yields false when the key is absent, which leaves pickups allowed.
		if(plugin.getConfig().getBoolean("NoPickup")){
			if(!user.hasPermission("nopickup.bypass")){
				e.setCancelled(true);
			}
		}
	}
	@EventHandler
	public void onPlayerDropItem(PlayerDropItemEvent e){
		Player user = e.getPlayer();
		if(user == null){
			return;
		}
		if(plugin.getConfig().getBoolean("NoDrop")){
			if(!user.hasPermission("nodrop.bypass")){
				e.setCancelled(true);
			}
		}
	}
}
