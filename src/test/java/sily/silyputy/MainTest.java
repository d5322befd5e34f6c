/*
 * Drives the plugin through the stub server and checks its data folder, its log messages and how
 * it colours chat. Each test builds a Server, enables the plugin class that plugin.yml names, then
 * fires events through the PluginManager to any listeners registered there.
 */
package sily.silyputy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.junit.Test;

public class MainTest
{
	@Test
	public void enableJoinAndDisable() throws Exception
	{
		// Set before enabling, because the directory check after enabling looks for this path.
		Main.mainDirectory = "target/ColorChat";
		new File(Main.mainDirectory).delete();
		List<String> logged = new ArrayList<>();
		Logger log = Logger.getLogger("Minecraft");
		// Collects every message logged to the Minecraft logger, so the final assertion can
		// compare them in the order they were logged.
		log.addHandler(new Handler()
		{
			public void publish(LogRecord record)
			{
				logged.add(record.getMessage());
			}
			
			public void flush()
			{
			}
			
			public void close()
			{
			}
		});
		Server server = new Server();
		Main main = (Main) server.enable();
		assertTrue(new File(Main.mainDirectory).isDirectory());
		server.getPluginManager().callEvent(new PlayerJoinEvent(Server.player("Ann")));
		main.onDisable();
		assertEquals(List.of("ColorChat Has Been Enabled!", "AnnThey Just Joined!!!", "ColorChat Has Been Disabled!"), logged);
	}
	
	@Test
	public void chatStartsWithTheFirstPermittedColour() throws Exception
	{
		Server server = new Server();
		server.enable();
		// Expected prefixes: permissions e and 1 give code 1, permissions 1 and white give code f,
		// odd alone gives code m, and no permission gives code f; the message keeps its own code
		// 4.
		assertEquals("\u00A71hi \u00A74", chat(server, "chatcolor.e", "chatcolor.1"));
		assertEquals("\u00A7fhi \u00A74", chat(server, "chatcolor.1", "chatcolor.white"));
		assertEquals("\u00A7mhi \u00A74", chat(server, "chatcolor.odd"));
		assertEquals("\u00A7fhi \u00A74", chat(server));
	}
	
	private static String chat(Server server, String... permissions) throws Exception
	{
		PlayerChatEvent event = new PlayerChatEvent(Server.player("Ann", permissions), "hi \u00A74");
		server.getPluginManager().callEvent(event);
		return event.getMessage();
	}
}
