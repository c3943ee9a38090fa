/*
 * On each join, puts the player in a main-scoreboard team named after them. The team's prefix is
 * CountryPrefix with %country% filled from GetCountry for the player's host string, or ErrorPrefix
 * if that throws.
 */
package me.dalsaza.countryprefix;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class JoinListen implements Listener {
	Plugin plugin;
	JoinListen(Plugin main){
		plugin = main;
		// If TabEnable is false, both prefixes keep their empty defaults, so teams are still made
		// but carry only a reset code.
		if(plugin.getConfig().getBoolean("TabEnable")==true) {
		stringCountryPrefix = plugin.getConfig().getString("CountryPrefix");
		stringErrorPrefix = plugin.getConfig().getString("ErrorPrefix");
		}
	}
	/**
	 * These initializers run before the constructor body despite their position, so the config
	 * values overwrite them.
	 */
	String stringCountryPrefix ="", stringErrorPrefix ="";

	
	
	Scoreboard board = Bukkit.getScoreboardManager().getMainScoreboard();
	
	@EventHandler
	public void OnJoin(PlayerJoinEvent event) {
		
		Player player = event.getPlayer();
		
		// Reusing an existing team covers rejoins, since registering a duplicate name throws.
		Team team = board.getTeam(player.getName());
		if( team == null )
		    team = board.registerNewTeam( player.getName() );
		
		try {
			
			team.setPrefix( org.bukkit.ChatColor.translateAlternateColorCodes('&', stringCountryPrefix.replaceAll("%country%", new GetCountry(player.getAddress().getHostString()).Get() ) )+ChatColor.RESET.toString() );
			
		}
		catch (Exception e) {
			team.setPrefix( org.bukkit.ChatColor.translateAlternateColorCodes('&', stringErrorPrefix)+ChatColor.RESET.toString() );
		}
		
		team.addPlayer( player );
		}
	}
