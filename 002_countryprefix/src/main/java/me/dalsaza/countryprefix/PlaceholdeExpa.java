/*
 * Serves a PlaceholderAPI value equal to the player's country code, fetched fresh on every
 * request.
 */
package me.dalsaza.countryprefix;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.entity.Player;

public class PlaceholdeExpa extends PlaceholderExpansion {
    @Override
    public String getAuthor() {
        return "ExampleAuthor";
    }

    @Override
    public String getIdentifier() {
        // The params argument is ignored, so any %countryprefix_...% placeholder resolves the
        // same.
        return "countryprefix";
    }


    @Override
    public String getVersion() {
        return "1.2.0";
    }

//Work only with player
    @Override
    public String onPlaceholderRequest(Player p, String params) {
        //Resolve placeholder to the player's country code
        try {
            // A null player or address, or a lookup failure, throws here and yields ERROR.
            return new GetCountry(p.getAddress().getHostString()).Get();//Return country code
        } catch (Exception e){}
        return "ERROR";
    }
}
