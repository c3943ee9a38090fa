// Stand-in for ip-api.com, as an HTTP proxy: /line/<host> gives the first ip-countries.csv row's code that holds it.
package example;

import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.math.BigInteger;
import java.net.*;

public class IpApiServer {
	public static HttpServer start(int port) throws IOException {
		String[] rows = new String(IpApiServer.class.getResourceAsStream("/ip-countries.csv").readAllBytes()).split("\n");
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/line/", exchange -> {
			String countryCode = "";
			try {
				// Only the path after /line/ picks the reply, so any query string, where
				// ip-api.com takes its fields list, is ignored. The body holds just the country
				// code line.
				byte[] address = InetAddress.getByName(exchange.getRequestURI().getPath().substring(6)).getAddress();
				for (String line : rows) {
					String[] row = line.split("[/,]");
					byte[] network = InetAddress.getByName(row[0]).getAddress();
					int hostBits = network.length * 8 - Integer.parseInt(row[1]);
					if (network.length == address.length
							&& new BigInteger(1, network).shiftRight(hostBits).equals(new BigInteger(1, address).shiftRight(hostBits))) {
						countryCode = row[2];
						break;
					}
				}
			} catch (UnknownHostException e) {
				// A host that doesn't resolve has no country.
			}
			byte[] body = (countryCode + "\n").getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void startAsProxy() throws IOException {
		HttpServer server = start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
	}
}
