// Stand-in for the Minecraft server, not a rebuild of it: java -cp target/classes org.bukkit.Server NAME MESSAGE [PERMISSION...]
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Properties;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
	private final PluginManager pluginManager = new PluginManager();
	
	public PluginManager getPluginManager()
	{
		return pluginManager;
	}
	
	public JavaPlugin enable() throws Exception
	{
		// Loads plugin.yml as Java properties, which split on ':', so only flat lines parse;
		// Bukkit reads it as YAML.
		Properties description = new Properties();
		try(InputStream in = Server.class.getResourceAsStream("/plugin.yml"))
		{
			description.load(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
		plugin.init(this);
		plugin.onEnable();
		return plugin;
	}
	
	public static Player player(String name, String... permissions)
	{
		return new Player()
		{
			public String getName()
			{
				return name;
			}
			
			public boolean hasPermission(String permission)
			{
				return Arrays.asList(permissions).contains(permission);
			}
		};
	}
	
	public static void main(String[] args) throws Exception
	{
		new File("plugins").mkdir();
		Server server = new Server();
		JavaPlugin plugin = server.enable();
		Player player = player(args[0], Arrays.copyOfRange(args, 2, args.length));
		server.pluginManager.callEvent(new PlayerJoinEvent(player));
		PlayerChatEvent chat = new PlayerChatEvent(player, args[1]);
		server.pluginManager.callEvent(chat);
		System.out.println("<" + args[0] + "> " + chat.getMessage());
		server.pluginManager.callEvent(new PlayerQuitEvent(player));
		plugin.onDisable();
	}
}
