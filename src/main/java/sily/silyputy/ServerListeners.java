/*
 * Reacts to player join and chat events for the plugin. On join, it logs the player's name through
 * the plugin's shared logger. On chat, it rewrites the message so that it begins with a single
 * color or format code, chosen from the player's chatcolor permissions.
 */
package sily.silyputy;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class ServerListeners implements Listener 
{
	private Main plugin;
	
	/**
	 * Keeps the plugin instance so the handlers can reach its log field.
	 */
	public ServerListeners(Main instance) {
		plugin = instance;
	}

	
	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerJoin(PlayerJoinEvent event)
	{
		Player player = event.getPlayer();
		plugin.log.info(player.getName() + "They Just Joined!!!");
		
	}
	
	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerQuit(PlayerQuitEvent event)
	{
		@SuppressWarnings("unused")
		Player player = event.getPlayer();
	}
	
	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerChat(PlayerChatEvent event)
	{

		Player player = event.getPlayer();
		
		// Prefix the message with the color code of the first matching permission
		String msg = "";
		
		// Checks run in this fixed order and the first match wins. A player holding both
		// chatcolor.1 and chatcolor.c gets DARK_BLUE, and a player holding chatcolor.white gets
		// WHITE whatever else they hold.
		if(player.hasPermission("chatcolor.white"))
		{
			msg += ChatColor.WHITE;
		}
		else if(player.hasPermission("chatcolor.1"))
		{
			msg += ChatColor.DARK_BLUE;
		}
		else if(player.hasPermission("chatcolor.2"))
		{
			msg += ChatColor.DARK_GREEN;
		}
		else if(player.hasPermission("chatcolor.3"))
		{
			msg += ChatColor.DARK_AQUA;
		}
		else if(player.hasPermission("chatcolor.4"))
		{
			msg += ChatColor.DARK_RED;
		}
		else if(player.hasPermission("chatcolor.5"))
		{
			msg += ChatColor.DARK_PURPLE;
		}
		else if(player.hasPermission("chatcolor.6"))
		{
			msg += ChatColor.GOLD;
		}
		else if(player.hasPermission("chatcolor.7"))
		{
			msg += ChatColor.GRAY;
		}
		else if(player.hasPermission("chatcolor.8"))
		{
			msg += ChatColor.DARK_GRAY;
		}
		else if(player.hasPermission("chatcolor.9"))
		{
			msg += ChatColor.BLUE;
		}
		else if(player.hasPermission("chatcolor.0"))
		{
			msg += ChatColor.BLACK;
		}
		else if(player.hasPermission("chatcolor.a"))
		{
			msg += ChatColor.GREEN;
		}
		else if(player.hasPermission("chatcolor.b"))
		{
			msg += ChatColor.AQUA;
		}
		else if(player.hasPermission("chatcolor.c"))
		{
			msg += ChatColor.RED;
		}
		else if(player.hasPermission("chatcolor.d"))
		{
			msg += ChatColor.LIGHT_PURPLE;
		}
		else if(player.hasPermission("chatcolor.e"))
		{
			msg += ChatColor.YELLOW;
		}
		else if(player.hasPermission("chatcolor.magic"))
		{
			// MAGIC and STRIKETHROUGH are format codes, not colors, so these two branches add only
			// a format with no color in front of it.
			msg += ChatColor.MAGIC;
		}
		else if(player.hasPermission("chatcolor.odd"))
		{
			msg += ChatColor.STRIKETHROUGH;
		}
		else
		{
			// With no matching permission the prefix falls back to WHITE, so every chat message
			// ends up with exactly one code in front.
			msg += ChatColor.WHITE;
		}
		
		msg += event.getMessage();
		
		// The message on the event is replaced, so any later handling of this event sees the
		// prefixed text.
		event.setMessage(msg);
		
	}
	
	
	
}
