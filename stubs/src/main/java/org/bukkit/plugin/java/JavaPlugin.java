// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.Map;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Here a plugin can be built with a plain constructor, whereas Bukkit's JavaPlugin throws unless
 * its own plugin class loader loaded it.
 */
public abstract class JavaPlugin implements Plugin {
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	private Path configFile() {
		return Path.of("plugins", new Yaml().<Map<String, String>>load(getClass().getResourceAsStream("/plugin.yml")).get("name"), "config.yml");
	}

	@Override
	public FileConfiguration getConfig() {
		if (config == null) {
			// The jar's config.yml gives the keys that the saved one lacks.
			Map<String, Object> values = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
			Path file = configFile();
			if (Files.exists(file)) {
				try (InputStream in = Files.newInputStream(file)) {
					values.putAll(new Yaml().load(in));
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}
			config = new FileConfiguration(values);
		}
		return config;
	}

	public void saveDefaultConfig() {
		Path file = configFile();
		try {
			if (!Files.exists(file)) {
				Files.createDirectories(file.getParent());
				Files.copy(getClass().getResourceAsStream("/config.yml"), file);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
