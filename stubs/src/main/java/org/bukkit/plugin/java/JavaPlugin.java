// Stand-in for Bukkit's JavaPlugin: a plug-in's commands, and its config.yml in its data folder.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	public File dataFolder;
	private FileConfiguration config;

	public void onEnable(){
	}

	public void onDisable(){
	}

	public Command getCommand(String name){
		return Bukkit.getServer().commands.get(name);
	}

	public FileConfiguration getConfig(){
		if(config == null){
			reloadConfig();
		}
		return config;
	}

	public void saveConfig(){
		try{
			getConfig().save(new File(dataFolder, "config.yml"));
		}catch(IOException e){
			// Bukkit's saveConfig logs a failed save; this stub throws instead.
			throw new UncheckedIOException(e);
		}
	}

	public void reloadConfig(){
		try{
			config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"), new File(dataFolder, "config.yml"));
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
}
