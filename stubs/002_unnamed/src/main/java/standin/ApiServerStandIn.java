/*
 * Stand-in for the app's API server, which cannot be had here. Like the licence server it is, it
 * refuses every request that carries a licence (X-SkyOS-Lic) and the licence-gated actions
 * politika and destek_izni_durum; it answers vod from the small catalogue file it is given. It
 * listens on this machine's loopback address and records each request.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ApiServerStandIn implements AutoCloseable {
    public static final class Request {
        public final String method, action, licence, contentType, body;

        Request(String method, String action, String licence, String contentType, String body) {
            this.method = method;
            this.action = action;
            this.licence = licence;
            this.contentType = contentType;
            this.body = body;
        }
    }

    public final List<Request> requests = new CopyOnWriteArrayList<>();
    private final JSONArray catalogue;
    private final HttpServer server;

    public ApiServerStandIn(Path catalogueFile) throws Exception {
        catalogue = new JSONArray(Files.readString(catalogueFile));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Base URL to set as ApiConfig.host. */
    public String host() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String action = null;
        for (String part : query == null ? new String[0] : query.split("&")) {
            if (part.startsWith("a=")) {
                action = part.substring(2);
            }
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Request request = new Request(exchange.getRequestMethod(), action,
                exchange.getRequestHeaders().getFirst("X-SkyOS-Lic"),
                exchange.getRequestHeaders().getFirst("Content-Type"), body);
        requests.add(request);
        JSONObject json;
        try {
            json = new JSONObject(body);
        } catch (Exception e) {
            json = null;
        }
        if (!"POST".equals(request.method) || action == null || json == null) {
            reply(exchange, 400, "{\"error\":\"bad request\"}");
        } else if (request.licence != null || action.equals("politika") || action.equals("destek_izni_durum")) {
            reply(exchange, 403, "{\"error\":\"licence refused\"}");
        } else if (action.equals("vod")) {
            JSONObject item = find(json.optString("kind"), json.optString("id"));
            reply(exchange, item == null ? 404 : 200, item == null ? "{\"error\":\"no such item\"}" : item.toString());
        } else {
            reply(exchange, 404, "{\"error\":\"unknown action\"}");
        }
    }

    private JSONObject find(String kind, String id) {
        for (int i = 0; i < catalogue.length(); i++) {
            JSONObject item = catalogue.optJSONObject(i);
            if (item.optString("kind").equals(kind) && item.optString("id").equals(id)) {
                return item;
            }
        }
        return null;
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
