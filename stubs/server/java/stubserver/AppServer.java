/*
 * STAND-IN for the app's own server (the PHP-style API behind the URLs of the ADS/ADS_ID
 * document). It listens on 127.0.0.1 only, at the port of the system property "server.port"
 * (default 8765, the port the shipped document names; see start), keeps every user and what they did in
 * memory, and computes each reply from the request and that state. Settings (prices, limits) are
 * read from the same ADS/ADS_ID document the app reads through the Firestore stand-in.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppServer {
    /** The port that the shipped ADS/ADS_ID document names. */
    public static final int DOCUMENT_PORT = 8765;
    public static final int STARTING_COIN = 5000;
    public static final int STARTING_DIAMOND = 20;
    public static final int STARTING_RADS = 10;

    /** One endpoint: the form fields of the request in, a Gson JsonObject or a raw String out. */
    public interface Endpoint {
        Object handle(Map<String, String> form) throws Exception;
    }

    /** A user and everything the server recorded for them. */
    public static class User {
        public final String uid;
        public final String token;
        public int coin = STARTING_COIN;
        public int diamond = STARTING_DIAMOND;
        public int rads = STARTING_RADS;
        public int inVerificationDiamonds;
        public String name = "";
        public String email = "";
        public JsonObject bankAccount;
        public final List<JsonObject> orders = new ArrayList<>();
        public final List<JsonObject> coinHistory = new ArrayList<>();
        public final List<JsonObject> payouts = new ArrayList<>();
        public final List<JsonObject> messages = new ArrayList<>();
        public final Set<String> finishedTasks = new HashSet<>();
        public int claimedDays;

        User(String uid, String token) {
            this.uid = uid;
            this.token = token;
        }
    }

    private final HttpServer http;
    private final JsonObject document;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, User> usersByToken = new LinkedHashMap<>();
    private final Map<String, User> usersByUid = new HashMap<>();
    private int nextUid = 1001;

    private AppServer(HttpServer http, JsonObject document) {
        this.http = http;
        this.document = document;
        http.createContext("/", this::serve);
        on("loginApiNew", this::login);
        OrderEndpoints.register(this);
        EarnEndpoints.register(this);
        ChatEndpoints.register(this);
        WithdrawEndpoints.register(this);
        TaskEndpoints.register(this);
    }

    /**
     * Starts a server with no users on the port of "server.port" (0: any free port). Its settings
     * and URLs come from the shipped ADS/ADS_ID document under "firestore.dir"; when the port is
     * not the one that document names, a copy naming the real port is written and "firestore.dir"
     * is pointed at it, so the app reaches this server.
     */
    public static AppServer start() throws IOException {
        Path shipped = Paths.get(System.getProperty("firestore.dir", "stubs/firestore-data"), "ADS", "ADS_ID.json");
        String text = new String(Files.readAllBytes(shipped), StandardCharsets.UTF_8);
        int port = Integer.getInteger("server.port", DOCUMENT_PORT);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        port = http.getAddress().getPort();
        if (port != DOCUMENT_PORT) {
            text = text.replace("http://127.0.0.1:" + DOCUMENT_PORT + "/", "http://127.0.0.1:" + port + "/");
            Path dir = Files.createTempDirectory("firestore");
            Files.createDirectories(dir.resolve("ADS"));
            Files.write(dir.resolve("ADS").resolve("ADS_ID.json"), text.getBytes(StandardCharsets.UTF_8));
            System.setProperty("firestore.dir", dir.toString());
        }
        AppServer server = new AppServer(http, JsonParser.parseString(text).getAsJsonObject());
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Serves the endpoint at the path of the URL that the document names under settingKey. */
    public void on(String settingKey, Endpoint endpoint) {
        endpoints.put(URI.create(document.get(settingKey).getAsString()).getPath(), endpoint);
    }

    public long setting(String key) {
        return document.get(key).getAsLong();
    }

    public synchronized User userByUid(String uid) {
        return usersByUid.get(uid);
    }

    /** The user named by the form's uid whose token matches the form's token, or null. */
    public synchronized User userWithToken(Map<String, String> form) {
        User user = usersByUid.get(form.getOrDefault("uid", ""));
        return user != null && user.token.equals(form.get("token")) ? user : null;
    }

    public static JsonObject ok(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 1);
        reply.addProperty("message", message);
        return reply;
    }

    public static JsonObject fail(String message) {
        JsonObject reply = ok(message);
        reply.addProperty("status", 0);
        return reply;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private JsonObject login(Map<String, String> form) {
        String token = form.getOrDefault("token", "");
        if (token.isEmpty()) {
            return fail("Device id is missing");
        }
        User user = usersByToken.get(token);
        String message = "Welcome back";
        if (user == null) {
            user = new User(String.valueOf(nextUid++), token);
            usersByToken.put(token, user);
            usersByUid.put(user.uid, user);
            message = "Account created";
        }
        JsonObject reply = ok(message);
        reply.addProperty("coin", String.valueOf(user.coin));
        reply.addProperty("rads", String.valueOf(user.rads));
        reply.addProperty("diamond", String.valueOf(user.diamond));
        reply.addProperty("uid", user.uid);
        return reply;
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        int code = 200;
        String type = "application/json; charset=utf-8";
        Endpoint endpoint = endpoints.get(path);
        try (InputStream in = exchange.getRequestBody()) {
            String request = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (endpoint != null) {
                body = String.valueOf(endpoint.handle(parseForm(request))).getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/banners/") && getClass().getResource(path) != null) {
                body = getClass().getResourceAsStream(path).readAllBytes();
                type = "image/png";
            } else {
                code = 404;
                body = fail("No endpoint at " + path).toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            code = 500;
            body = fail("Server error: " + e).toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    /** Runs the server until the process is stopped. */
    public static void main(String[] args) throws Exception {
        AppServer server = start();
        System.out.println("Stand-in server on 127.0.0.1:" + server.port());
        Thread.currentThread().join();
    }
}
