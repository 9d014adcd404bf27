/*
 * Stand-in for the member-services server, which can't be had here. It listens on 127.0.0.1 and
 * answers each POST of a JSON object to /ChitcareServices.svc/<Operation> with 200 and
 * {"<Operation>Result": [...]}: the rows of that operation in its data whose fields equal every
 * field of the request that the row also has. An operation the data lacks gives an empty array.
 * It uses android-all's org.json, so it runs in-process beside the package under Robolectric.
 */
package memberservices;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberServicesStub {

	private static final String PATH = "/ChitcareServices.svc/";

	/**
	 * Starts the stand-in on the given port (0 picks a free one).
	 *
	 * @param data
	 *            : an object keyed by operation name, each an array of rows
	 */
	public static HttpServer start(int port, JSONObject data) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext(PATH, exchange -> {
			try {
				String operation = exchange.getRequestURI().getPath().substring(PATH.length());
				JSONObject request = new JSONObject(new String(exchange.getRequestBody()
						.readAllBytes(), StandardCharsets.UTF_8));
				JSONArray rows = data.optJSONArray(operation);
				JSONArray result = new JSONArray();
				for (int i = 0; rows != null && i < rows.length(); i++) {
					if (matches(rows.getJSONObject(i), request))
						result.put(rows.get(i));
				}
				byte[] body = new JSONObject().put(operation + "Result", result).toString()
						.getBytes(StandardCharsets.UTF_8);
				exchange.getResponseHeaders().set("Content-Type",
						"application/json; charset=utf-8");
				exchange.sendResponseHeaders(200, body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			} catch (JSONException e) {
				throw new IOException(e);
			}
		});
		server.start();
		return server;
	}

	/** The url that the setting memberservices.url takes for this server. */
	public static String url(HttpServer server) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	private static boolean matches(JSONObject row, JSONObject request) throws JSONException {
		for (Iterator<String> keys = request.keys(); keys.hasNext();) {
			String key = keys.next();
			if (row.has(key) && !row.get(key).equals(request.get(key)))
				return false;
		}
		return true;
	}

}
