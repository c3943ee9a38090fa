// Stand-in for PlaceholderAPI.
package me.clip.placeholderapi;

import java.util.*;
import java.util.regex.*;
import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import org.bukkit.entity.Player;

public final class PlaceholderAPI {
	private static final Map<String, PlaceholderExpansion> expansions = new HashMap<>();

	public static void registerExpansion(PlaceholderExpansion expansion) {
		expansions.put(expansion.getIdentifier(), expansion);
	}

	/**
	 * Unlike PlaceholderAPI, which lowercases identifiers before lookup, this stub matches them
	 * case-sensitively.
	 */
	public static String setPlaceholders(Player player, String text) {
		return Pattern.compile("%([^%_]+)_([^%]*)%").matcher(text).replaceAll(placeholder -> {
			PlaceholderExpansion expansion = expansions.get(placeholder.group(1));
			String value = expansion == null ? null : expansion.onPlaceholderRequest(player, placeholder.group(2));
			return Matcher.quoteReplacement(value == null ? placeholder.group() : value);
		});
	}
}
