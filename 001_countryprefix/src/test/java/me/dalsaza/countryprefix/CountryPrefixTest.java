/*
 * Drives the CountryPrefix plugin through the example host to check that TabEnable switches the
 * join prefix and ChatEnable switches the chat format. It also checks that the country placeholder
 * resolves. The plugin's address lookups go to the local IP-to-country proxy, which is started
 * once for the class, and each enableMain call writes the flags before the plugin is re-enabled.
 */
package me.dalsaza.countryprefix;

import static example.ExampleServer.*;
import static org.junit.Assert.*;

import example.IpApiServer;
import java.net.InetSocketAddress;
import java.nio.file.*;
import me.clip.placeholderapi.PlaceholderAPI;
import org.bukkit.entity.Player;
import org.junit.*;

public class CountryPrefixTest {
	/**
	 * The address is left unresolved so the dotted string reaches the proxy, and the tests expect
	 * it to map to GB.
	 */
	static final Player ANNA = new Player("Anna", InetSocketAddress.createUnresolved("81.2.69.160", 0));

	@BeforeClass
	public static void startIpApi() throws Exception {
		IpApiServer.startAsProxy();
	}

	void enableMain(boolean tab, boolean chat) throws Exception {
		// Only these two keys are written, so on a merge by getConfig every other setting still
		// comes from the jar's config.yml.
		Path config = Files.createDirectories(Path.of("plugins/CountryPrefix")).resolve("config.yml");
		Files.writeString(config, "TabEnable: " + tab + "\nChatEnable: " + chat);
		enable(getClass().getClassLoader());
	}

	@Test
	public void joinObeysTabEnable() throws Exception {
		enableMain(true, false);
		assertEquals("\u00A76[GB] \u00A7rAnna", join(ANNA));
		enableMain(false, false);
		assertEquals("\u00A7rAnna", join(ANNA));
	}

	@Test
	public void chatObeysChatEnableAndFallsToErrorPrefix() throws Exception {
		enableMain(false, true);
		assertEquals("\u00A76[GB] \u00A7r<Anna> hi", chat(ANNA, "hi"));
		// With no address, no country can be found, so the grey [?] error prefix is used instead.
		assertEquals("\u00A77[?] \u00A7r<Ben> hi", chat(new Player("Ben", null), "hi"));
		enableMain(true, false);
		assertEquals("<Anna> hi", chat(ANNA, "hi"));
	}

	@Test
	public void placeholderGivesCountryCode() throws Exception {
		enableMain(true, true);
		assertEquals("GB", PlaceholderAPI.setPlaceholders(ANNA, "%countryprefix_country%"));
	}
}
