package me.dalsaza.countryprefix;

import static example.ExampleServer.*;
import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import example.IpApiServer;
import java.net.InetSocketAddress;
import java.nio.file.*;
import me.clip.placeholderapi.PlaceholderAPI;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.*;

public class CountryPrefixTest {
	static final Path CONFIG = Path.of("plugins/CountryPrefix/config.yml");
	static final Player ANNA = new Player("Anna", InetSocketAddress.createUnresolved("81.2.69.160", 0));
	static final Player NO_ADDRESS = new Player("Ben", null);
	static HttpServer ipApi;

	@BeforeClass
	public static void startIpApi() throws Exception {
		ipApi = IpApiServer.startAsProxy();
	}

	@AfterClass
	public static void stopIpApi() {
		ipApi.stop(0);
	}

	@Before
	public void enableWithDefaultConfig() throws Exception {
		Files.deleteIfExists(CONFIG);
		enable(getClass().getClassLoader());
	}

	@Test
	public void joinPutsPlayerInOwnTeamWithCountryPrefixOrErrorPrefix() throws Exception {
		assertEquals("\u00A76[GB] \u00A7rAnna", join(ANNA));
		assertTrue(Bukkit.getScoreboardManager().getMainScoreboard().getTeam("Anna").hasPlayer(ANNA));
		assertEquals("\u00A77[?] \u00A7rBen", join(NO_ADDRESS));
	}

	@Test
	public void placeholderGivesCountryCodeOrError() {
		assertEquals("GB", PlaceholderAPI.setPlaceholders(ANNA, "%countryprefix_country%"));
		assertEquals("ERROR", PlaceholderAPI.setPlaceholders(NO_ADDRESS, "%countryprefix_country%"));
	}

	@Test
	public void enableWritesConfigAndKeepsAnEditedOne() throws Exception {
		assertTrue(Files.readString(CONFIG).contains("CountryPrefix: '&6[%country%] '"));
		Files.writeString(CONFIG, "CountryPrefix: '%country%|'\n");
		enable(getClass().getClassLoader());
		assertEquals("GB|\u00A7rAnna", join(ANNA));
	}
}
