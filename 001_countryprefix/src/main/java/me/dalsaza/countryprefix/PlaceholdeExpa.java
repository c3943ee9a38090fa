/*
 * Placeholder expansion under the identifier countryprefix that answers with GetCountry's result
 * for the player's host string.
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
	    return "countryprefix";
	  }
	  
	  @Override
	  public String getVersion() {
	    return "1.3.0";
	  }
	  

	  @Override
	  public String onPlaceholderRequest(Player player, String identifier){
		  // The identifier is ignored, so every placeholder of this expansion gives the same
		  // value. A null player or any failed lookup returns ERROR.
		  try {
		    	
		        return new GetCountry(player.getAddress().getHostString()).Get();
		    	
		    }
		    catch (Exception e) {
		    	
		        return "ERROR";
		    }
	    }
	

}
