// Stand-in for Bukkit's Scoreboard.
package org.bukkit.scoreboard;

import java.util.*;
import org.bukkit.entity.Player;

public class Scoreboard {
	private final Map<String, Team> teams = new HashMap<>();

	public Team getTeam(String name) {
		return teams.get(name);
	}

	/**
	 * Bukkit throws when the name is already taken, but here the old team is replaced.
	 */
	public Team registerNewTeam(String name) {
		teams.put(name, new Team());
		return teams.get(name);
	}

	public Team getPlayerTeam(Player player) {
		return teams.values().stream().filter(team -> team.hasPlayer(player)).findFirst().orElse(null);
	}
}
