// Stand-in for the ad server (part of BackendServer): splash configs per position, report collection,
// and an endpoint that always answers 500.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdApi {
    /** Splash config per position id: showTime, skipTime (seconds). */
    public final Map<String, Map<String, Object>> splash = new ConcurrentHashMap<>();
    /** Query parameters of each report received, in order. */
    public final List<Map<String, String>> reports = new CopyOnWriteArrayList<>();

    public AdApi() {
        Map<String, Object> demo = new HashMap<>();
        demo.put("showTime", 5);
        demo.put("skipTime", 3);
        splash.put("10001", demo);
    }

    public void register(HttpServer server) {
        server.createContext("/ad/", this::handle);
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> params = BackendServer.params(ex);
        switch (ex.getRequestURI().getPath()) {
            case "/ad/splash": // POST mediaId, orientationSplash -> that position's config for that orientation
                Map<String, Object> config = splash.get(String.valueOf(params.get("mediaId")));
                if (!"POST".equals(ex.getRequestMethod()) || config == null) {
                    BackendServer.fail(ex, "no splash for this position");
                    return;
                }
                Map<String, Object> data = new HashMap<>(config);
                data.put("positionId", params.get("mediaId"));
                data.put("orientation", Integer.parseInt(params.getOrDefault("orientationSplash", "1")));
                BackendServer.ok(ex, data);
                return;
            case "/ad/report":
                reports.add(params);
                BackendServer.send(ex, 200, "text/plain", "");
                return;
            case "/ad/fail":
                BackendServer.send(ex, 500, "text/plain", "server error");
                return;
            default:
                BackendServer.send(ex, 404, "text/plain", "not found");
        }
    }
}
