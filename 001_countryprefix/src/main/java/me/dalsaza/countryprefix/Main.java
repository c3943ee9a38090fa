/*
 * Plugin entry point: writes the default config if it is missing, then registers the join and chat
 * listeners and the placeholder expansion.
 */
package me.dalsaza.countryprefix;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	
	public void onEnable() {
	    this.getConfig().options().copyDefaults();
	    saveDefaultConfig();
	    
	    PluginManager pluginmng = Bukkit.getPluginManager();
	    // Both listeners read the config in their constructors, so it must be saved first.
	    pluginmng.registerEvents(new JoinListen(this), this);
	    pluginmng.registerEvents(new ChatEvent(this), this);
	    new PlaceholdeExpa().register();
	  }
	
	public void onDisable() {
		
	}
}
