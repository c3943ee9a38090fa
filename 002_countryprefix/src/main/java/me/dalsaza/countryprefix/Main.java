/*
 * On enable, writes the default config, reads both prefix strings once for the join listener, and
 * registers the PlaceholderAPI expansion.
 */
package me.dalsaza.countryprefix;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {


    @Override
    public void onEnable() {
        //Config - Plugin
        getConfig().options().copyDefaults();
        // Writes the bundled config only when no file exists yet, so server edits are kept.
        saveDefaultConfig();

        //Get manager
        PluginManager pm = Bukkit.getPluginManager();
        //Register event by config
        pm.registerEvents(new JoinListen(this, getConfig().getString("CountryPrefix"),
                getConfig().getString("ErrorPrefix")), this);
        //Register placeholder expansion
        new PlaceholdeExpa().register();

    }

    @Override
    public void onDisable() {
    }
}
