// Stand-in for Bukkit's Player: a named sender with exactly the permissions that it is given.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final List<String> permissions;

	public Player(String name, String... permissions){
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	public void sendMessage(String message){
		System.out.println("[" + name + "] " + message);
	}

	/**
	 * Ignores plugin.yml permission defaults, unlike Bukkit.
	 */
	public boolean hasPermission(String permission){
		return permissions.contains(permission);
	}
}
