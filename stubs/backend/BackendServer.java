// Stand-in for the app's backend and the ad server (neither can be had here): one JDK HttpServer on
// 127.0.0.1 at a free port, its state in memory in the area handlers (UserApi, WithdrawApi, AdApi).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class BackendServer {
    private static final Gson GSON = new Gson();
    private final HttpServer server;
    public final UserApi user = new UserApi();
    public final WithdrawApi withdraw = new WithdrawApi();
    public final AdApi ad = new AdApi();

    private BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        user.register(server);
        withdraw.register(server);
        ad.register(server);
        server.start();
    }

    public static BackendServer start() throws IOException {
        return new BackendServer();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The query string and a form body together, decoded as UTF-8. */
    public static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> map = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String part : (ex.getRequestURI().getRawQuery() + "&" + body).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }

    public static void ok(HttpExchange ex, Object data) throws IOException {
        JsonObject json = new JsonObject();
        json.addProperty("code", 0);
        json.add("data", GSON.toJsonTree(data));
        send(ex, 200, "application/json", json.toString());
    }

    public static void fail(HttpExchange ex, String msg) throws IOException {
        JsonObject json = new JsonObject();
        json.addProperty("code", 1);
        json.addProperty("msg", msg);
        send(ex, 200, "application/json", json.toString());
    }

    public static void send(HttpExchange ex, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", contentType + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
