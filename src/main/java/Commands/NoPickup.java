/*
 * Handles the nopickup command: senders with nopickup.admin can set the NoPickup config flag, and
 * it is saved immediately. MainListener checks that flag on every pickup event and cancels pickups
 * for players lacking nopickup.bypass.
 */
package Commands;

import me.valnolor.Hubtools;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class NoPickup implements CommandExecutor{

	/**
	 * Shared static reference set by the constructor; Hubtools.onEnable creates this executor, so
	 * the reference is set before any command arrives.
	 */
	public static Hubtools plugin;
	public NoPickup(Hubtools instance){
		plugin = instance;
	}
	public boolean onCommand(CommandSender user, Command cmd, String label,
			String[] args) {
		if(cmd.getName().equalsIgnoreCase("nopickup")){
			if(user.hasPermission("nopickup.admin")){
				if(args.length == 0){
					user.sendMessage(ChatColor.RED + "/nopickup on or off");
					return true;
				}
			}else{
				user.sendMessage(ChatColor.RED + "You have no permission to do that");
				return true;
			}
			if(args[0].equalsIgnoreCase("on")){
				if(user.hasPermission("nopickup.admin")){
					plugin.getConfig().set("NoPickup", true);
					plugin.saveConfig();
					user.sendMessage(ChatColor.GREEN + "NoPickup has been enabled");
					return true;
				}else{
					user.sendMessage(ChatColor.RED + "You have no permission to do that");
				}
			}
			if(args[0].equalsIgnoreCase("off")){
				if(user.hasPermission("nopickup.admin")){
					plugin.getConfig().set("NoPickup", false);
					plugin.saveConfig();
					user.sendMessage(ChatColor.RED + "NoPickup has been disabled");
					return true;
				}else{
					user.sendMessage(ChatColor.RED + "You have no permission to do that");
				}
			}else{
				// An unrecognised argument such as "toggle" gets this message and then reaches
				// return false, so Bukkit also sends the command's usage text.
				user.sendMessage(ChatColor.RED + "Command not found use /nopickup for help");
			}
		}
		return false;
	}

}
