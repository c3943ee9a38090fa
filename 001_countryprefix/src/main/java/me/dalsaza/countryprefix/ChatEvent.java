/*
 * Adds a configured prefix to the format of each chat message while ChatEnable is true. %country%
 * is replaced with what GetCountry returns for the sender's host string.
 */
package me.dalsaza.countryprefix;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.Plugin;

public class ChatEvent implements Listener {
	Plugin plugin;
	String stringCountryPrefix,stringErrorPrefix;
	public ChatEvent(Plugin main){
		plugin = main;
		// Both prefixes are read once here, but ChatEnable is read again on every message.
		stringCountryPrefix = plugin.getConfig().getString("CountryPrefix");
		stringErrorPrefix = plugin.getConfig().getString("ErrorPrefix");
		}
	
	@EventHandler
	public void format( final AsyncPlayerChatEvent event ) {
		if(plugin.getConfig().getBoolean("ChatEnable")==true) {
			// Any exception, such as one from GetCountry or a null CountryPrefix, falls through to
			// the error prefix. The & colour codes are translated, and a reset is appended so the
			// prefix's colours do not carry into the existing format.
			try {

				
				event.setFormat(org.bukkit.ChatColor.translateAlternateColorCodes('&', stringCountryPrefix.replaceAll("%country%", new GetCountry(event.getPlayer().getAddress().getHostString()).Get()))+ChatColor.RESET.toString() + event.getFormat());



			
			}	
catch (Exception e) {
				event.setFormat(org.bukkit.ChatColor.translateAlternateColorCodes('&', stringErrorPrefix)+ChatColor.RESET.toString() + event.getFormat());
			}
		
		}
	}
	
	}
