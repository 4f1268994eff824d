// Stand-in replacement of the app's server, written for this project (the real server can't be had):
// POST /api/graphql (JSON, and multipart uploads per the GraphQL multipart request spec), GET /files/<name> for
// uploaded files, and graphql-transport-ws subscriptions on /api/subscriptions. Binds 127.0.0.1 only.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.protocols.Protocol;
import org.java_websocket.server.WebSocketServer;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.Api.GSON;
import static backend.Api.map;

public final class Backend {
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend");
        t.setDaemon(true);
        return t;
    });
    private final Api api = new Api();
    private final HttpServer http;
    private final Ws ws;

    private Backend(int httpPort, int wsPort) throws IOException, InterruptedException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        http.createContext("/api/graphql", x -> handle(x, this::graphql));
        http.createContext("/files/", x -> handle(x, this::file));
        http.setExecutor(pool);
        http.start();
        ws = new Ws(wsPort);
        ws.start();
        if (!ws.started.await(10, TimeUnit.SECONDS) || ws.failure != null) {
            http.stop(0);
            throw new IOException("WebSocket server did not start", ws.failure);
        }
    }

    /** Starts the server on the given ports (0 = a free port). */
    public static Backend start(int httpPort, int wsPort) throws IOException, InterruptedException {
        return new Backend(httpPort, wsPort);
    }

    public String httpUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/graphql";
    }

    public String wsUrl() {
        return "ws://127.0.0.1:" + ws.getPort() + "/api/subscriptions";
    }

    public void stop() throws InterruptedException {
        ws.stop(1000);
        http.stop(0);
        pool.shutdownNow();
    }

    /** Arguments: [httpPort [wsPort]], 4000 and 4001 when left out. */
    public static void main(String[] args) throws Exception {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 4000, args.length > 1 ? Integer.parseInt(args[1]) : 4001);
        System.out.println("GraphQL: " + b.httpUrl());
        System.out.println("Subscriptions: " + b.wsUrl());
    }

    // ------------------------------------------------------------------ HTTP

    private interface Handler {
        void run(HttpExchange x) throws IOException;
    }

    private static void handle(HttpExchange x, Handler h) {
        try (x) {
            h.run(x);
        } catch (IOException | RuntimeException e) {
            try {
                reply(x, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // the client has gone
            }
        }
    }

    private void graphql(HttpExchange x) throws IOException {
        if (!"POST".equals(x.getRequestMethod())) {
            reply(x, 405, "text/plain", "POST only".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = Objects.requireNonNullElse(x.getRequestHeaders().getFirst("Content-Type"), "");
        byte[] body = x.getRequestBody().readAllBytes();
        Map<String, Object> req;
        try {
            req = type.startsWith("multipart/form-data") ? multipart(body, type) : json(new String(body, StandardCharsets.UTF_8));
            Objects.requireNonNull(req.get("query"), "query");
        } catch (RuntimeException e) {
            reply(x, 400, "application/json", GSON.toJson(map("errors", List.of(map("message", "Bad request: " + e)))).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String host = Objects.requireNonNullElse(x.getRequestHeaders().getFirst("Host"), "127.0.0.1:" + http.getAddress().getPort());
        Map<String, Object> context = new HashMap<>(Map.of("base", "http://" + host));
        Api.User user = api.userFor(x.getRequestHeaders().getFirst("Authorization"));
        if (user != null) context.put("user", user);
        ExecutionResult r = api.graphQL.execute(input(req, context));
        reply(x, 200, "application/json", GSON.toJson(r.toSpecification()).getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange x) throws IOException {
        String name = x.getRequestURI().getPath().substring("/files/".length());
        Api.Upload u = api.files.get(name);
        if (u == null || !"GET".equals(x.getRequestMethod())) {
            reply(x, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = u.contentType() != null && u.contentType().contains("/") ? u.contentType() : URLConnection.guessContentTypeFromName(name);
        reply(x, 200, type == null ? "application/octet-stream" : type, u.bytes());
    }

    private static void reply(HttpExchange x, int status, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        x.getResponseBody().write(body);
    }

    @SuppressWarnings("unchecked")
    private static ExecutionInput input(Map<String, Object> req, Map<String, Object> context) {
        Map<String, Object> vars = (Map<String, Object>) req.get("variables");
        return ExecutionInput.newExecutionInput().query((String) req.get("query"))
                .operationName((String) req.get("operationName"))
                .variables(vars == null ? Map.of() : vars)
                .graphQLContext(context).build();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> json(String s) {
        return Objects.requireNonNull(GSON.fromJson(s, Map.class), "empty body");
    }

    /** `operations` with each file part put in at the paths that `map` names for it. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> multipart(byte[] body, String contentType) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!b.find()) throw new IllegalArgumentException("no boundary");
        byte[] delim = ("\r\n--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Api.Upload> parts = new HashMap<>();
        int at = indexOf(body, Arrays.copyOfRange(delim, 2, delim.length), 0) - 2; // the first delimiter has no CRLF
        while (at >= -2 && at + delim.length + 1 < body.length && body[at + delim.length] != '-') {
            int head = at + delim.length + 2, data = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), head) + 4;
            int end = indexOf(body, delim, data);
            if (data < 4 || end < 0) throw new IllegalArgumentException("truncated multipart body");
            String headers = new String(body, head, data - 4 - head, StandardCharsets.UTF_8);
            parts.put(group(headers, "(?i)(?<![a-z])name=\"([^\"]*)\""), new Api.Upload(group(headers, "(?i)filename=\"([^\"]*)\""),
                    group(headers, "(?im)^content-type:\\s*(\\S+)"), Arrays.copyOfRange(body, data, end)));
            at = end;
        }
        Map<String, Object> ops = json(new String(parts.get("operations").bytes(), StandardCharsets.UTF_8));
        Map<String, List<String>> paths = GSON.fromJson(new String(parts.get("map").bytes(), StandardCharsets.UTF_8), Map.class);
        paths.forEach((part, where) -> where.forEach(path -> {
            Object node = ops;
            String[] keys = path.split("\\.");
            for (int k = 0; k < keys.length; k++) {
                boolean last = k == keys.length - 1;
                if (node instanceof List<?> list) {
                    int i = Integer.parseInt(keys[k]);
                    if (last) ((List<Object>) list).set(i, parts.get(part)); else node = list.get(i);
                } else if (last) ((Map<String, Object>) node).put(keys[k], parts.get(part));
                else node = ((Map<String, Object>) node).get(keys[k]);
            }
        }));
        return ops;
    }

    private static String group(String s, String regex) {
        Matcher m = Pattern.compile(regex).matcher(s);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ------------------------------------------------------------------ WebSocket (graphql-transport-ws)

    private static final class Conn {
        volatile Api.User user;
        volatile boolean acked;
        final Map<String, Runnable> ops = new ConcurrentHashMap<>();
    }

    private final class Ws extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);
        volatile Exception failure;

        Ws(int port) {
            super(new InetSocketAddress("127.0.0.1", port),
                    List.of(new Draft_6455(List.of(), List.of(new Protocol("graphql-transport-ws"), new Protocol("")))));
            setReuseAddr(true);
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            // No timer starts here for connection_init, so a socket that never sends one stays
            // open, unlike the graphql-transport-ws protocol, where the server closes such a
            // socket with 4408 once its wait for initialisation runs out.
            Conn c = new Conn();
            c.user = api.userFor(handshake.getFieldValue("Authorization"));
            conn.setAttachment(c);
            if (!handshake.getResourceDescriptor().startsWith("/api/subscriptions")) conn.close(4404, "Not found");
        }

        @Override
        public void onMessage(WebSocket conn, ByteBuffer message) {
            onMessage(conn, StandardCharsets.UTF_8.decode(message).toString());
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onMessage(WebSocket conn, String text) {
            Conn c = conn.getAttachment();
            Map<String, Object> m;
            try {
                m = json(text);
            } catch (RuntimeException e) {
                conn.close(4400, "Invalid message");
                return;
            }
            String id = (String) m.get("id");
            Map<String, Object> payload = m.get("payload") instanceof Map<?, ?> p ? (Map<String, Object>) p : Map.of();
            switch (String.valueOf(m.get("type"))) {
                case "connection_init" -> {
                    if (c.acked) {
                        conn.close(4429, "Too many initialisation requests");
                        return;
                    }
                    Object auth = payload.containsKey("authorization") ? payload.get("authorization") : payload.get("Authorization");
                    if (auth instanceof String s && api.userFor(s) != null) c.user = api.userFor(s);
                    if (c.user == null) {
                        conn.close(4403, "Forbidden");
                        return;
                    }
                    c.acked = true;
                    send(conn, map("type", "connection_ack"));
                }
                case "ping" -> send(conn, map("type", "pong"));
                case "pong" -> { }
                case "subscribe" -> {
                    if (!c.acked) conn.close(4401, "Unauthorized");
                    else if (id == null || c.ops.containsKey(id)) conn.close(4409, "Subscriber for " + id + " already exists");
                    else subscribe(conn, c, id, payload);
                }
                case "complete" -> {
                    Runnable end = id == null ? null : c.ops.remove(id);
                    if (end != null) end.run();
                }
                default -> conn.close(4400, "Unknown message type " + m.get("type"));
            }
        }

        private void subscribe(WebSocket conn, Conn c, String id, Map<String, Object> payload) {
            List<Api.Sub> opened = new ArrayList<>();
            c.ops.put(id, () -> opened.forEach(api::close));
            ExecutionResult r = api.graphQL.execute(input(payload, new HashMap<>(Map.of("user", c.user, "subs", opened))));
            if (!(r.getData() instanceof Publisher<?> events)) {
                c.ops.remove(id);
                if (r.getData() == null && !r.getErrors().isEmpty())
                    send(conn, map("id", id, "type", "error", "payload", r.toSpecification().get("errors")));
                else {
                    send(conn, map("id", id, "type", "next", "payload", r.toSpecification()));
                    send(conn, map("id", id, "type", "complete"));
                }
                return;
            }
            events.subscribe(new Subscriber<Object>() {
                @Override
                public void onSubscribe(Subscription s) {
                    Runnable end = () -> {
                        s.cancel();
                        opened.forEach(api::close);
                    };
                    if (c.ops.replace(id, end) == null) end.run(); // completed already
                    else s.request(Long.MAX_VALUE);
                }

                @Override
                public void onNext(Object o) {
                    send(conn, map("id", id, "type", "next", "payload", ((ExecutionResult) o).toSpecification()));
                }

                @Override
                public void onError(Throwable t) {
                    if (c.ops.remove(id) != null) send(conn, map("id", id, "type", "error", "payload", List.of(map("message", String.valueOf(t.getMessage())))));
                }

                @Override
                public void onComplete() {
                    if (c.ops.remove(id) != null) send(conn, map("id", id, "type", "complete"));
                }
            });
        }

        private void send(WebSocket conn, Map<String, Object> message) {
            if (conn.isOpen()) conn.send(GSON.toJson(message));
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            Conn c = conn.getAttachment();
            if (c != null) c.ops.values().forEach(Runnable::run);
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            if (conn == null) {
                failure = ex;
                started.countDown();
            }
        }
    }
}
