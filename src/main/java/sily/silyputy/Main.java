/*
 * Bukkit entry point for the ColorChat plugin. On enable it makes sure its data directory exists,
 * keeps a reference to the server, and registers a ServerListeners instance built with this plugin
 * so that the listener can use the shared log field. Enable and disable are each logged.
 */
package sily.silyputy;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
	public static String mainDirectory = "plugins/ColorChat";
	
	public Logger log = Logger.getLogger("Minecraft");
	
	public ServerListeners serverlistener;
	
	public Server bukkit;
	
	@Override
	public void onEnable()
	{
		
		
		if(!new File(mainDirectory).exists())
		{
			new File(mainDirectory).mkdir();
		}
		
		bukkit = getServer();
		
		// The listener is built with this plugin before it is registered, because its handlers
		// read the log field.
		serverlistener = new ServerListeners(this);
		
		PluginManager pm = this.getServer().getPluginManager();
		
		pm.registerEvents(this.serverlistener, this);
		
		
		log.info("ColorChat Has Been Enabled!");
		
		
	}
	
	@Override
	public void onDisable()
	{

		log.info("ColorChat Has Been Disabled!");
	}
	
	
	
	
}
