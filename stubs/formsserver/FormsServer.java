/*
 * Replaces the forms server instance that the app talks to: the app is given an instance URL and
 * calls <instance URL>/restful/... (RestAPI) with an x-iris-access-token header. This server keeps
 * the instance's state in memory, seeded from seed.json beside this file (read from the class path
 * as formsserver/seed.json, else from stubs/formsserver/seed.json, or from the file named by the
 * system property formsserver.seed), and serves it on 127.0.0.1 with the JDK's HTTP server.
 *
 *   FormsServer server = FormsServer.start(0);   // 0 = a free port
 *   server.baseUrl();                            // http://127.0.0.1:<port>/restful/ (the app's instance URL)
 *   server.stop();
 *
 * From the command line: java formsserver.FormsServer [port]; without an argument the port comes
 * from the system property formsserver.port or the environment variable FORMS_SERVER_PORT, else 0.
 */
package formsserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FormsServer {

    private static final String PREFIX = "/restful/";
    private static final String SEED_RESOURCE = "seed.json";
    private static final Path SEED_FILE = Path.of("stubs", "formsserver", "seed.json");

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Api api;
    /**
     * The socket the app connects to. The JDK's server refuses a request line that java.net.URI
     * rejects, such as the raw braces of RestAPI's JSON query literals (order-by=[{...}]), which
     * the real server takes; each connection passes through here, its request line percent-encoded.
     */
    private final ServerSocket front;
    private final ExecutorService relays = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "formsserver-relay");
        thread.setDaemon(true);
        return thread;
    });

    private FormsServer(HttpServer http, ServerSocket front, JsonObject seed) {
        this.http = http;
        this.front = front;
        this.store = new Store(seed);
        Documents documents = new Documents(store, new Formulas());
        documents.seed();
        this.api = new Api(store, documents);
        this.executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "formsserver");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext(PREFIX, this::handle);
    }

    /** Starts a server with a fresh copy of the seed state on 127.0.0.1 (port 0 picks a free port). */
    public static FormsServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ServerSocket front = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        FormsServer server = new FormsServer(http, front, loadSeed());
        http.start();
        server.relays.execute(server::accept);
        return server;
    }

    public int port() {
        return front.getLocalPort();
    }

    /** The instance URL to give the app. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + PREFIX;
    }

    public void stop() {
        try {
            front.close();
        } catch (IOException ignored) {
        }
        http.stop(0);
        executor.shutdownNow();
        relays.shutdownNow();
    }

    private void accept() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                relays.execute(() -> relay(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One connection: the request line with the characters URI refuses percent-encoded, asking to close after the answer. */
    private void relay(Socket client) {
        try (client; Socket inner = new Socket(InetAddress.getLoopbackAddress(), http.getAddress().getPort())) {
            InputStream in = client.getInputStream();
            StringBuilder line = new StringBuilder();
            for (int b; (b = in.read()) != -1 && b != '\n'; ) {
                line.append("{}|\\^`\"<>".indexOf(b) >= 0 ? String.format("%%%02X", b) : String.valueOf((char) b));
            }
            OutputStream toInner = inner.getOutputStream();
            toInner.write((line + "\nConnection: close\r\n").getBytes(StandardCharsets.ISO_8859_1));
            relays.execute(() -> {
                try {
                    in.transferTo(toInner);
                } catch (IOException ignored) {
                }
            });
            inner.getInputStream().transferTo(client.getOutputStream());
        } catch (IOException ignored) {
        }
    }

    public static void main(String[] args) throws IOException {
        String port = args.length > 0 ? args[0] : System.getProperty("formsserver.port", System.getenv("FORMS_SERVER_PORT"));
        FormsServer server = start(port == null || port.isBlank() ? 0 : Integer.parseInt(port.trim()));
        System.out.println(server.baseUrl());
    }

    private static JsonObject loadSeed() throws IOException {
        String named = System.getProperty("formsserver.seed");
        if (named != null) return Js.parse(Files.readString(Path.of(named))).getAsJsonObject();
        try (InputStream in = FormsServer.class.getResourceAsStream(SEED_RESOURCE)) {
            if (in != null) return Js.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        if (Files.exists(SEED_FILE)) return Js.parse(Files.readString(SEED_FILE)).getAsJsonObject();
        throw new IOException("seed.json not found: put stubs/ on the class path or set -Dformsserver.seed=<file>");
    }

    private void handle(HttpExchange exchange) throws IOException {
        Response response;
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String path = exchange.getRequestURI().getRawPath().substring(PREFIX.length());
            while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
            Request req = new Request(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders(), body);
            response = dispatch(req);
        } catch (ApiError e) {
            response = Response.json(e.status, e.toJson());
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            ApiError error = new ApiError(500, "InternalServerError", String.valueOf(e));
            response = Response.json(500, error.toJson());
        }
        for (Map.Entry<String, String> header : response.headers.entrySet()) {
            exchange.getResponseHeaders().set(header.getKey(), header.getValue());
        }
        if (response.contentType != null) exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
    }

    /** Finds the route, checks the token (the token query parameter, else the header) and runs the handler. */
    private Response dispatch(Request req) throws IOException {
        String[] segments = req.path.split("/");
        for (Api.Route route : api.routes) {
            if (!route.matches(req.method, segments, req)) continue;
            // One request at a time changes or reads the state.
            synchronized (store) {
                if (!route.open) authenticate(req);
                return route.handler.handle(req);
            }
        }
        throw ApiError.notFound("No endpoint " + req.method + " " + PREFIX + req.path);
    }

    private void authenticate(Request req) {
        // A token given in the query (getMeByToken, download links) names the session explicitly.
        for (String token : new String[]{req.query("token"), req.header("x-iris-access-token")}) {
            Long userId = token == null ? null : store.tokens.get(token);
            if (userId != null && store.users.containsKey(userId)) {
                req.token = token;
                req.user = store.users.get(userId);
                return;
            }
        }
        throw ApiError.unauthorized("Not logged in, or the session has ended");
    }
}
