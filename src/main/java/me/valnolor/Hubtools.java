/*
 * Plugin entry point: on enable it registers MainListener, writes default config values to the
 * config file, and binds the three commands to their executors, each of which receives this
 * instance.
 */
package me.valnolor;

import Commands.NoDrop;
import Commands.NoPickup;
import Commands.cmd;

import Listeners.MainListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Hubtools extends JavaPlugin {
	public void onEnable(){
		PluginManager pm = Bukkit.getServer().getPluginManager();
		System.out.println("Hubtools successfully enabled");
		pm.registerEvents(new MainListener(this), this);
		// Copies the bundled defaults into the loaded config, so saveConfig writes any keys that
		// are missing.
		getConfig().options().copyDefaults(true);
		saveConfig();
		
		//Commands
		getCommand("nodrop").setExecutor(new NoDrop(this));
		getCommand("nopickup").setExecutor(new NoPickup(this));
		getCommand("hubtools").setExecutor(new cmd(this));
	}
	
	public void onDisable(){
		System.out.println("Hubtools successfully disabled");
	}

}
