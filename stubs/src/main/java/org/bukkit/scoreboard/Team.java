// Stand-in for Bukkit's Team.
package org.bukkit.scoreboard;

import java.util.*;
import org.bukkit.entity.Player;

public class Team {
	private final Set<Player> players = new HashSet<>();
	private String prefix = "";

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	/**
	 * Bukkit moves the player off any other team on the scoreboard, but here the player stays on
	 * both.
	 */
	public void addPlayer(Player player) {
		players.add(player);
	}

	public boolean hasPlayer(Player player) {
		return players.contains(player);
	}
}
