/*
 * Replacement backend, standing in for the servers the app talks to and that can't be had here:
 * its REST API, the Keycloak sign-in (password grant only), the catalogue and the file hosts. A small HTTPS server (the JDK's com.sun.net.httpserver) on 127.0.0.1:443 that serves the
 * data of stubs/server/seed.json, filters it by the query parameters the app sends, keeps what the
 * app posts in memory (so later GETs show it) and computes what is asked.
 *
 * Start: StubServer.ensureStarted() (once per JVM, from tests) or `main` (standalone, from the
 * project directory). The key pair comes from stubs/server/make-cert.sh (target/stub-server).
 * Handlers: Api.register() adds them to the route table (method + path pattern).
 */
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;

public final class StubServer {
    static final ObjectMapper JSON = new ObjectMapper();
    static final String DIR = System.getProperty("stubserver.dir", "target/stub-server");
    private static final String STARTED = "stubserver.started";
    private static final List<Route> ROUTES = new ArrayList<>();

    /** One endpoint: returns a Reply, or any other object that is sent as JSON with 200. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean auth;
        final Handler handler;

        Route(String method, Pattern pattern, boolean auth, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** Adds a route; {name} in the path matches one segment, read back with req.path("name"). */
    static void route(String method, String path, boolean auth, Handler handler) {
        String regex = path.replaceAll("\\.", "\\\\.").replaceAll("\\{(\\w+)\\}", "(?<$1>[^/]+)");
        ROUTES.add(new Route(method, Pattern.compile(regex), auth, handler));
    }

    public static final class Reply {
        final int status;
        final byte[] body;
        final String type;

        Reply(int status, byte[] body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }

        static Reply json(int status, Object body) throws Exception {
            return new Reply(status, JSON.writeValueAsBytes(body), "application/json; charset=UTF-8");
        }
    }

    /** One request: path parameters, decoded query, body, and the signed-in user for auth routes. */
    public static final class Req {
        final HttpExchange exchange;
        final Matcher pathMatch;
        final Map<String, List<String>> query;
        final String body;
        ObjectNode user;

        Req(HttpExchange exchange, Matcher pathMatch, String body) {
            this.exchange = exchange;
            this.pathMatch = pathMatch;
            this.query = params(exchange.getRequestURI().getRawQuery());
            this.body = body;
        }

        String path(String name) {
            return decode(pathMatch.group(name));
        }

        /** First value of a query parameter, "" for a bare name, null when absent. */
        String q(String name) {
            List<String> v = query.get(name);
            return v == null ? null : v.get(0);
        }

        Map<String, List<String>> form() {
            return params(new String(body.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1));
        }

        JsonNode json() throws Exception {
            return JSON.readTree(body.isEmpty() ? "{}" : body);
        }
    }

    /** Splits a=b&c=d; values may come percent-encoded or as raw UTF-8 (the JVM client sends them so). */
    static Map<String, List<String>> params(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            out.computeIfAbsent(key, k -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return out;
    }

    /** The JDK server reads the request line byte per char: turn that back into UTF-8, then %-decode. */
    static String decode(String s) {
        return URLDecoder.decode(new String(s.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), StandardCharsets.UTF_8);
    }

    /** Starts the server once per JVM; later calls (also from other class loaders) do nothing. */
    public static synchronized void ensureStarted() {
        if (System.getProperty(STARTED) != null) return;
        try {
            start();
        } catch (BindException e) {
            // Already listening: started by another class loader of this JVM, or standalone.
        } catch (Exception e) {
            throw new IllegalStateException("stub server did not start", e);
        }
        System.setProperty(STARTED, "true");
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Stub server on https://localhost/ (127.0.0.1:443); seed " + Store.seedFile());
    }

    static void start() throws Exception {
        if (!new File(DIR, "server.p12").exists()) {
            Process p = new ProcessBuilder("bash", "stubs/server/make-cert.sh", DIR).inheritIO().start();
            if (p.waitFor() != 0) throw new IllegalStateException("make-cert.sh failed");
        }
        Store.instance = Store.load();
        if (ROUTES.isEmpty()) Api.register();
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 443), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", StubServer::serve);
        server.start();
    }

    /**
     * The server's TLS context, always SunJSSE. Robolectric puts Conscrypt first among the
     * providers, and SunJSSE first set up in that state fails for the whole JVM; so Conscrypt is
     * taken out while SunJSSE starts (one client engine wrapped) and put back where it was.
     */
    private static SSLContext sslContext() throws Exception {
        Provider conscrypt = null;
        int position = 0;
        Provider[] providers = Security.getProviders();
        for (int i = 0; i < providers.length; i++) {
            if (providers[i].getName().startsWith("Conscrypt")) {
                conscrypt = providers[i];
                position = i + 1;
                Security.removeProvider(conscrypt.getName());
                break;
            }
        }
        try {
            SSLContext warm = SSLContext.getInstance("TLS", "SunJSSE");
            warm.init(null, null, null);
            SSLEngine engine = warm.createSSLEngine("localhost", 443);
            engine.setUseClientMode(true);
            engine.wrap(ByteBuffer.allocate(0), ByteBuffer.allocate(engine.getSession().getPacketBufferSize()));

            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(new File(DIR, "server.p12"))) {
                keys.load(in, "changeit".toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(keys, "changeit".toCharArray());
            SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
            context.init(kmf.getKeyManagers(), null, null);
            return context;
        } finally {
            if (conscrypt != null) Security.insertProviderAt(conscrypt, position);
        }
    }

    private static void serve(HttpExchange exchange) {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain; charset=UTF-8");
        }
        try (OutputStream out = exchange.getResponseBody()) {
            exchange.getResponseHeaders().set("Content-Type", reply.type);
            exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            out.write(reply.body);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            exchange.close();
        }
    }

    private static Reply dispatch(HttpExchange exchange) throws Exception {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String path = exchange.getRequestURI().getRawPath();
        boolean pathKnown = false;
        for (Route route : ROUTES) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(exchange.getRequestMethod())) continue;
            Req req = new Req(exchange, m, body);
            Store store = Store.instance;
            synchronized (store) {
                if (route.auth) {
                    req.user = store.userForAuthorization(exchange.getRequestHeaders().getFirst("Authorization"));
                    if (req.user == null) return Reply.json(401, error(401, "Yetkisiz istek"));
                }
                Object out = route.handler.handle(req);
                return out instanceof Reply ? (Reply) out : Reply.json(200, out);
            }
        }
        return pathKnown ? Reply.json(405, error(405, "Desteklenmeyen metot"))
                : Reply.json(404, error(404, "Bulunamadı: " + path));
    }

    /** A business error in the app's form: a body that holds "errorCode". */
    static ObjectNode error(int code, String message) {
        return JSON.createObjectNode().put("errorCode", code).put("message", message);
    }
}
