/*
 * Checks the plugin with its default settings: country or error prefixes on join, the placeholder,
 * and how the config file is written and kept. Before each test the saved config is deleted and
 * the plugin re-enabled, so each test starts from the jar's defaults.
 */
package me.dalsaza.countryprefix;

import static example.ExampleServer.*;
import static org.junit.Assert.*;

import example.IpApiServer;
import java.net.*;
import java.nio.file.*;
import me.clip.placeholderapi.PlaceholderAPI;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.*;

public class CountryPrefixTest {
	static final Path CONFIG = Path.of("plugins/CountryPrefix/config.yml");
	static final Player ANNA = new Player("Anna", InetSocketAddress.createUnresolved("81.2.69.160", 0));
	static final Player NO_ADDRESS = new Player("Ben", null);

	@BeforeClass
	public static void startIpApi() throws Exception {
		IpApiServer.startAsProxy();
	}

	@Before
	public void enableWithDefaultConfig() throws Exception {
		// Deleting first makes enable write a fresh default file, which
		// enableWritesConfigAndKeepsAnEditedOne then reads.
		Files.deleteIfExists(CONFIG);
		enable(getClass().getClassLoader());
	}

	@Test(timeout = 9000)
	public void joinPutsPlayerInOwnTeamWithCountryPrefixOrErrorPrefix() throws Exception {
		assertEquals("\u00A76[GB] \u00A7rAnna", join(ANNA));
		assertTrue(Bukkit.getScoreboardManager().getMainScoreboard().getTeam("Anna").hasPlayer(ANNA));
		assertEquals("\u00A77[?] \u00A7rBen", join(NO_ADDRESS));
		// This socket is never accepted from, so a lookup through it gets no reply and has to time
		// out into the error prefix. The 9000 ms timeout stops the test if it never does.
		try (ServerSocket silentIpApi = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", "" + silentIpApi.getLocalPort());
			assertEquals("\u00A77[?] \u00A7rAnna", join(ANNA));
		}
		// The silent proxy's port is still set in http.proxyPort, so a fresh proxy is started here
		// for the tests that run later.
		IpApiServer.startAsProxy();
	}

	@Test
	public void placeholderGivesCountryCodeOrError() {
		assertEquals("GB", PlaceholderAPI.setPlaceholders(ANNA, "%countryprefix_country%"));
		assertEquals("ERROR", PlaceholderAPI.setPlaceholders(NO_ADDRESS, "%countryprefix_country%"));
	}

	@Test
	public void enableWritesConfigAndKeepsAnEditedOne() throws Exception {
		assertTrue(Files.readString(CONFIG).contains("CountryPrefix: '&6[%country%] '"));
		// For example, the edited prefix '%country%|' becomes "GB|" with no colour code, and "§r"
		// still comes before the name. Re-enabling must keep this file rather than overwrite it.
		Files.writeString(CONFIG, "CountryPrefix: '%country%|'\n");
		enable(getClass().getClassLoader());
		assertEquals("GB|\u00A7rAnna", join(ANNA));
	}
}
