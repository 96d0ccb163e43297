// Stand-in for the DNS server's HTTP API: a small server on 127.0.0.1 that answers the app's calls
// from its own state (settings, counters, cache, update offer, session) and checks the API token.
package app.ui;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONException;
import org.json.JSONObject;

public final class DnsServer {
    public volatile String version = "1.0.0";
    public volatile boolean enableBlocking = true;
    public volatile long totalQueries;
    public volatile long totalClients;
    public volatile long totalBlocked;
    // The cached names; totalCached is its size.
    public final Set<String> cache = ConcurrentHashMap.newKeySet();
    // The endpoint that answers with counters: "stats" (stats/get), "metrics" (metrics/json) or none.
    public volatile String countersFrom = "stats";
    public volatile boolean updateAvailable;
    public volatile String updateVersion = "";
    public volatile String updateTitle = "";
    public volatile String changeLog = "";
    public volatile String username = "admin";
    // Runs while an update check is in flight, before its reply is sent.
    public volatile Runnable onUpdateCheck = () -> { };
    private final String token;
    private final HttpServer server;

    private DnsServer(int port, String token) throws IOException {
        this.token = token;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static DnsServer start(int port, String token) {
        try {
            return new DnsServer(port, token);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot listen on port " + port, e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        byte[] body;
        try {
            body = answer(exchange.getRequestURI().getPath(), query).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized JSONObject answer(String path, Map<String, String> query) throws JSONException {
        if (!token.equals(query.get("token"))) {
            return error("invalid-token", "Invalid token or session expired.");
        }
        JSONObject response = new JSONObject();
        switch (path) {
            // Only enableBlocking is read from the call, and any other setting sent is ignored,
            // whereas the real server applies the settings it is given.
            case "/api/settings/set":
                if (query.containsKey("enableBlocking")) {
                    enableBlocking = Boolean.parseBoolean(query.get("enableBlocking"));
                }
                // fall through: the reply holds the settings as they are now
            case "/api/settings/get":
                response.put("version", version).put("enableBlocking", enableBlocking);
                break;
            case "/api/user/checkForUpdate":
                // The offer comes from the fields set on this object rather than from an online
                // check as the real server makes.
                onUpdateCheck.run();
                response.put("updateAvailable", updateAvailable).put("currentVersion", version)
                        .put("updateVersion", updateVersion).put("updateTitle", updateTitle).put("changeLog", changeLog);
                break;
            case "/api/dashboard/stats/get":
            case "/api/dashboard/metrics/json":
                boolean stats = path.endsWith("stats/get");
                if (!countersFrom.equals(stats ? "stats" : "metrics")) {
                    return error("error", "No counters at " + path);
                }
                JSONObject counters = stats ? new JSONObject() : response;
                counters.put("totalQueries", totalQueries).put("totalClients", totalClients)
                        .put("totalCached", cache.size()).put("totalBlocked", totalBlocked);
                if (stats) {
                    response.put("stats", counters);
                }
                break;
            case "/api/cache/flush":
                // Only the name set behind totalCached is emptied, since there is no resolver
                // cache here as on the real server.
                cache.clear();
                break;
            case "/api/user/session/get":
                response.put("username", username);
                break;
            default:
                return error("error", "Unknown API call: " + path);
        }
        return new JSONObject().put("status", "ok").put("response", response);
    }

    private static JSONObject error(String status, String message) throws JSONException {
        return new JSONObject().put("status", status).put("errorMessage", message);
    }

    public static void main(String[] args) {
        DnsServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 5380, args.length > 1 ? args[1] : "demo-token");
        System.out.println("DNS server stand-in at " + server.url());
    }
}
