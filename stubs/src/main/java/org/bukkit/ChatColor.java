// Stand-in for Bukkit's ChatColor.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
	/**
	 * Only RESET exists here, whereas Bukkit's ChatColor has a constant for each colour and format
	 * code.
	 */
	RESET;

	public static final char COLOR_CHAR = '\u00A7';

	@Override
	public String toString() {
		return COLOR_CHAR + "r";
	}

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return Pattern.compile(Pattern.quote("" + altColorChar) + "([0-9a-fk-or])", Pattern.CASE_INSENSITIVE).matcher(textToTranslate)
				.replaceAll(code -> COLOR_CHAR + code.group(1).toLowerCase());
	}
}
