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
    String stringCountryPrefix;
    String stringErrorPrefix;

    //Store plugin & prefix strings
    JoinListen(Plugin plugin, String stringCountryPrefix, String stringErrorPrefix) {
        this.plugin = plugin;
        this.stringCountryPrefix = stringCountryPrefix;
        this.stringErrorPrefix = stringErrorPrefix;

    }

    /**
     * Read once when the listener is built. Every per-player team lives on the server's main
     * scoreboard.
     */
    Scoreboard board = Bukkit.getScoreboardManager().getMainScoreboard();

    //Set team prefix - by country code
    @EventHandler
    public void OnJoin(PlayerJoinEvent event) {
        Player p = event.getPlayer(); //Get player

        // One team per player name. A rejoining player reuses the same team, and its prefix is
        // overwritten on each join.
        Team team = board.getTeam(p.getName()); // Get player team | null if it doesn't exist
        if (team == null)
            team = board.registerNewTeam(p.getName()); // Create a team for the player

        // Any failure, such as a missing address or a network or HTTP error, falls through to the
        // error prefix. RESET keeps prefix colors off the name.
        try {
            //Set country prefix
            team.setPrefix(ChatColor.translateAlternateColorCodes('&',
                    stringCountryPrefix
                            .replaceAll("%country%", new GetCountry(p.getAddress().getHostString()).Get())) + ChatColor.RESET.toString());
        } catch (Exception e) {
            //Set error prefix
            team.setPrefix(ChatColor.translateAlternateColorCodes('&',
                    stringErrorPrefix) + ChatColor.RESET.toString());
        }

        // The player is added only after the prefix is set.
        team.addPlayer(p); //Adding player to team
    }
}
