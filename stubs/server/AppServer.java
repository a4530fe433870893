package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app maker's server: a small HTTP server on this machine's loopback. It serves
 * the app's config, the remote-config values, the dummy-video lists and the key from a data file,
 * the files beside it (app icons, the dummy video), and answers the call endpoints (channel,
 * add_agora, report, block, leave) from what they are sent, recording every call request.
 */
public class AppServer {
    public final List<Map<String, String>> received = Collections.synchronizedList(new ArrayList<>());
    public final Set<String> blockedDevices = Collections.synchronizedSet(new HashSet<>());

    private final HttpServer server;
    private final File dataDir;
    private JSONObject data;
    private int channelCount = 0;

    public AppServer(int port, File dataDir) throws IOException, JSONException {
        this.dataDir = dataDir;
        this.data = new JSONObject(new String(Files.readAllBytes(new File(dataDir, "data.json").toPath()), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
    }

    /**
     * Starts the server on the port of the app's server setting, with the data in stubs/server.
     */
    public static AppServer start(String baseUrl) throws IOException, JSONException {
        AppServer server = new AppServer(java.net.URI.create(baseUrl).getPort(), new File("stubs/server"));
        server.server.start();
        return server;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The data the server answers from; a test may change it while the server runs.
     */
    public JSONObject data() {
        return data;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = params(exchange);
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            switch (path) {
                case "/config":
                    send(exchange, 200, data.getJSONObject("config").toString());
                    return;
                case "/remote_config":
                    send(exchange, 200, data.getJSONObject("remote_config").toString());
                    return;
                case "/dummy_videos":
                    send(exchange, 200, data.getJSONObject("dummy_videos").toString().replace("{server}", base));
                    return;
                case "/dummy_images":
                    send(exchange, 200, data.getJSONArray("dummy_images").toString().replace("{server}", base));
                    return;
                case "/key":
                    send(exchange, 200, new JSONObject().put("key", data.getString("key")).toString());
                    return;
                case "/api":
                    params.put("path", path);
                    received.add(params);
                    send(exchange, 200, api(params).toString());
                    return;
                default:
                    File file = new File(dataDir, "files/" + new File(path).getName());
                    if (path.matches("/(images|media)/[^/]+") && file.isFile()) {
                        send(exchange, 200, Files.readAllBytes(file.toPath()));
                    } else {
                        send(exchange, 404, "not found");
                    }
            }
        } catch (JSONException e) {
            send(exchange, 500, e.toString());
        }
    }

    /**
     * getChannel (GET) and add_agora (POST) hand out a new channel and token; report and block
     * (POST) are kept and answered with a message; leave (GET) is kept.
     */
    private JSONObject api(Map<String, String> params) throws JSONException {
        String method = params.containsKey("action") ? params.get("action") : String.valueOf(params.get("method"));
        JSONObject reply = new JSONObject();
        switch (method) {
            case "getChannel":
                if (blockedDevices.contains(params.get("unique_id"))) {
                    JSONObject blocked = data.getJSONObject("blocked");
                    reply.put("success", "0");
                    for (String key : new String[]{"Message", "BtnUrl", "Title", "BtnTitle"}) {
                        reply.put(key, blocked.getString(key));
                    }
                    return reply;
                }
                int channel = nextChannel();
                return reply.put("success", "1").put("app_id", data.getString("key"))
                        .put("channel_name", "channel-" + channel).put("token", "token-" + channel);
            case "add_agora":
                int added = nextChannel();
                return reply.put("deviceId", "channel-" + added).put("agoraId", "token-" + added);
            case "report":
                return reply.put("Message", "User reported successfully");
            case "block":
                return reply.put("Message", "User blocked successfully");
            default:
                return reply;
        }
    }

    private synchronized int nextChannel() {
        return ++channelCount;
    }

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            parse(body.toString("UTF-8"), params);
        }
        return params;
    }

    private static void parse(String query, Map<String, String> params) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        send(exchange, status, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
