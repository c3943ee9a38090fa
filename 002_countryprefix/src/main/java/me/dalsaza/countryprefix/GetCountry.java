/*
 * Looks up a country code for a player's IP or host string with a blocking HTTP request to
 * ip-api.com and returns the reply body as text.
 */
package me.dalsaza.countryprefix;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class GetCountry {

    String host;

    public GetCountry(String host){
        this.host = host;
    }

    //Get country code
    public String Get() throws Exception {
        URL url = new URL("http://ip-api.com/line/" + host + "?fields=countryCode");
        URLConnection connection = url.openConnection();
        // Both limits are in milliseconds, so a stalled connect or read throws instead of hanging;
        // callers catch it and fall back.
        connection.setConnectTimeout(2000);
        connection.setReadTimeout(2000);
        try (BufferedReader in = new BufferedReader(
                new InputStreamReader(connection.getInputStream()))) {

            String inputLine;
            StringBuilder str = new StringBuilder();
            // Lines are joined without separators, so a one-line reply comes back unchanged.
            while ((inputLine = in.readLine()) != null)
                str.append(inputLine);
            return str.toString();
        }
    }
}
