// Stand-in for Bukkit's ChatColor: the colour codes that the plug-in prints.
package org.bukkit;

public class ChatColor {
	public static final String DARK_AQUA = "\u00a73";
	public static final String GREEN = "\u00a7a";
	public static final String RED = "\u00a7c";
}
