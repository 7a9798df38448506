/*
 * Handles the hubtools command for senders with hubtools.admin. With no arguments it prints plugin
 * info; with "reload" it rereads the config from disk, so edits to the NoDrop and NoPickup keys
 * take effect in MainListener.
 */
package Commands;

import me.valnolor.Hubtools;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class cmd implements CommandExecutor{

	public static Hubtools plugin;

	public cmd(Hubtools instance){
		plugin = instance;
	}


	public boolean onCommand(CommandSender user, Command command, String label,
			String[] args) {
		if(command.getName().equalsIgnoreCase("hubtools")){
			if(user.hasPermission("hubtools.admin")){
				if(args.length == 0){
					user.sendMessage(ChatColor.DARK_AQUA+"Hubtools v1.0");
					user.sendMessage(ChatColor.DARK_AQUA+"Made by Jordan");
					user.sendMessage(ChatColor.DARK_AQUA+"Description : disable pickup and drop items");
					user.sendMessage(ChatColor.DARK_AQUA+"Give me credits please :D paypal email : donations@mail.example");
					user.sendMessage(ChatColor.DARK_AQUA+"or join at server website : play.server.example");
					return true;
				}
				if(args[0].equalsIgnoreCase("reload")){
					if(user.hasPermission("hubtools.admin")){
						// Replaces the in-memory config with the file contents; toggles from the
						// nodrop and nopickup commands were already saved, so they survive this.
						plugin.reloadConfig();
						user.sendMessage(ChatColor.GREEN + "config has been reloaded");
						return true;
					}else{
						user.sendMessage(ChatColor.RED + "You have no permission to do that");
					}
				}else{
					user.sendMessage(ChatColor.RED + "Unknown command use /hubtools for help");
				}
			}else{
				user.sendMessage(ChatColor.RED + "You have no permission to do that");
			}
		}
		// Reached after an unknown argument or denied permission; returning false makes Bukkit
		// also send the command's usage.
		return false;

	}

}
