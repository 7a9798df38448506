/*
 * Handles the nodrop command: senders with nodrop.admin can set the NoDrop config flag on or off,
 * and it is saved at once. MainListener reads that flag on each drop event to decide whether to
 * cancel the drop.
 */
package Commands;

import me.valnolor.Hubtools;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class NoDrop implements CommandExecutor{

	/**
	 * Static, so every NoDrop object shares the instance from the last constructor call; it must
	 * be set before onCommand runs.
	 */
	public static Hubtools plugin;
	public NoDrop(Hubtools instance){
		plugin = instance;
	}


	@Override
	public boolean onCommand(CommandSender user, Command cmd, String label,
			String[] args) {
		if(cmd.getName().equalsIgnoreCase("nodrop")){
			if(user.hasPermission("nodrop.admin")){
				if(args.length == 0){
					user.sendMessage(ChatColor.RED + "/nodrop on or off");
					return true;
				}
			}else{
				user.sendMessage(ChatColor.RED + "You have no permission to do that");
				return true;
			}
			
			// A sender without nodrop.admin has already returned above, so this check always
			// passes here; matching ignores case, so "/nodrop ON" also enables.
			if(args[0].equalsIgnoreCase("on")){
				if(user.hasPermission("nodrop.admin")){
					plugin.getConfig().set("NoDrop", true);
					plugin.saveConfig();
					user.sendMessage(ChatColor.GREEN + "NoDrop is now enabled");
					return true;
				}else{
					user.sendMessage(ChatColor.RED + "You have no permission to do that");
				}
			}
			if(args[0].equalsIgnoreCase("off")){
				if(user.hasPermission("nodrop.admin")){
					plugin.getConfig().set("NoDrop", false);
					plugin.saveConfig();
					user.sendMessage(ChatColor.RED + "NoDrop is now disabled");
					return true;
				}else{
					user.sendMessage(ChatColor.RED + "You have no permission to do that");
				}
			}else{
				user.sendMessage(ChatColor.RED + "Command not found use /nodrop for help");
				return true;
			}
		}
		return false;
	}

}
