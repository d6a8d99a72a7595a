/*
 * Replacement of the app's backend server for tests and the local start (stubs/backend).
 * BackendServer: starts the in-memory HTTP server on 127.0.0.1, routes requests to the area
 * handlers, checks the access tokens and serves the images and web pages the app opens.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class BackendServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String REST = "/api/rest/";
    /** a persid path segment: "me" or the numeric id */
    static final String PERSID = "(me|\\d+)";

    interface Handler {
        void handle(Req req) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean open;
        final Handler handler;

        Route(String method, String regex, boolean open, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(regex);
            this.open = open;
            this.handler = handler;
        }
    }

    private static final List<Route> ROUTES = new ArrayList<>();
    private static final Map<String, String> PAGES = Map.of(
            "/terms", "General terms and conditions", "/privacy", "Data protection",
            "/imprint", "Imprint", "/feedback", "Feedback");

    /** a request as the server received it, for tests: method, path, token headers and the answer's status */
    public static final class Seen {
        public final String method, path, xAuth, xAuthSmart;
        public int status;

        Seen(Req req) {
            method = req.method;
            path = req.path;
            xAuth = req.header("X-Auth");
            xAuthSmart = req.header("X-Auth-Smart");
        }
    }

    static State state;
    private static final List<Seen> SEEN = new ArrayList<>();
    private static HttpServer server;
    private static String url;

    private BackendServer() {
    }

    /** Starts the server once per JVM, sets sf.backend.url and returns that URL. */
    public static synchronized String start() {
        if (server == null) {
            try {
                reset();
                registerRoutes();
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                server.createContext("/", BackendServer::dispatch);
                server.setExecutor(Executors.newCachedThreadPool(runnable -> {
                    Thread thread = new Thread(runnable, "backend");
                    thread.setDaemon(true);
                    return thread;
                }));
                // HttpServer's dispatcher thread inherits the daemon flag of the starting thread;
                // as a daemon it never keeps a test JVM alive (main() waits by itself).
                Thread starter = new Thread(server::start);
                starter.setDaemon(true);
                starter.start();
                starter.join();
                url = "http://127.0.0.1:" + server.getAddress().getPort();
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException("backend could not start", e);
            }
        }
        System.setProperty("sf.backend.url", url);
        return url;
    }

    /** Puts the state back to the seed data; issued tokens are dropped. */
    public static void reset() {
        synchronized (BackendServer.class) {
            state = State.load();
            SEEN.clear();
        }
    }

    /** the requests received since the last reset, oldest first */
    public static List<Seen> seen() {
        synchronized (BackendServer.class) {
            return new ArrayList<>(SEEN);
        }
    }

    /** lets every issued access token expire (the smart tokens stay valid), as a server session ends */
    public static void expireAccessTokens() {
        synchronized (BackendServer.class) {
            state.accessTokens.clear();
        }
    }

    /** For tests: the values of what the server was told (mails, trackings, ...) of this kind, oldest first. */
    public static synchronized List<Map<String, String>> records(String kind) {
        List<Map<String, String>> values = new ArrayList<>();
        for (State.Record record : state.records) {
            if (record.kind.equals(kind)) {
                values.add(record.values);
            }
        }
        return values;
    }

    /**
     * For tests only: the member bought gold before this run, as the server recorded it then. The seed holds no
     * gold member; only a test's own call makes one.
     */
    public static synchronized void grantGold(long persid) {
        state.person(persid).gold = true;
    }

    /** For tests: the whole state as JSON text (persons, affiliations, albums, images, comments, ...). */
    public static synchronized String snapshot() {
        return GSON.toJson(state);
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        Thread.currentThread().join();
    }

    /** Like and unlike of the image the path names, in profile and school albums alike. */
    static void likeRoutes(String image, Function<Req, State.Image> lookup) {
        route("POST", image + "/likes", req -> {
            lookup.apply(req).likes.putIfAbsent(req.me.persid, System.currentTimeMillis());
            req.noContent();
        });
        route("DELETE", image + "/likes", req -> {
            lookup.apply(req).likes.remove(req.me.persid);
            req.noContent();
        });
    }

    static void route(String method, String regex, Handler handler) {
        ROUTES.add(new Route(method, regex, false, handler));
    }

    static void open(String method, String regex, Handler handler) {
        ROUTES.add(new Route(method, regex, true, handler));
    }

    private static void registerRoutes() {
        AuthHandler.register();
        RegistrationHandler.register();
        ProfileHandler.register();
        ContactHandler.register();
        ConversationHandler.register();
        SchoolHandler.register();
        AlbumHandler.register();
        PaymentHandler.register();
        open("GET", "/images/(\\d+)", BackendServer::image);
        open("GET", "(/terms|/privacy|/imprint|/feedback)", req -> req.send(200, "text/html; charset=utf-8",
                ("<html><body><h1>" + PAGES.get(req.group(1)) + "</h1><p>Local test server.</p></body></html>")
                        .getBytes(StandardCharsets.UTF_8)));
    }

    private static void dispatch(HttpExchange exchange) throws IOException {
        synchronized (BackendServer.class) {
            Seen seen = null;
            try {
                Req req = new Req(exchange);
                seen = new Seen(req);
                SEEN.add(seen);
                req.me = authenticate(req);
                boolean pathKnown = false;
                for (Route route : ROUTES) {
                    Matcher matcher = route.pattern.matcher(req.path);
                    if (!matcher.matches()) {
                        continue;
                    }
                    pathKnown = true;
                    if (route.method.equals(req.method)) {
                        if (!route.open && req.me == null) {
                            throw new Req.Fail(401, "UNAUTHORIZED", "missing or unknown token");
                        }
                        req.match = matcher;
                        route.handler.handle(req);
                        return;
                    }
                }
                throw pathKnown ? new Req.Fail(405, "NOT_ALLOWED", req.method + " not allowed")
                        : new Req.Fail(404, "NOT_FOUND", req.path);
            } catch (Req.Fail fail) {
                error(exchange, fail.status, fail.name, fail.getMessage());
            } catch (Exception e) {
                error(exchange, e instanceof NumberFormatException ? 400 : 500,
                        e instanceof NumberFormatException ? "PARAMETER_ERROR" : "SERVER_ERROR", String.valueOf(e));
            } finally {
                if (seen != null) {
                    seen.status = exchange.getResponseCode();
                }
                exchange.close();
            }
        }
    }

    private static void error(HttpExchange exchange, int status, String name, String message) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", Req.ERROR_CODES.getOrDefault(name, -1));
        body.put("name", name);
        body.put("message", message);
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    private static State.Person authenticate(Req req) {
        String token = req.header("X-Auth");
        Long persid = token == null ? null : state.accessTokens.get(token);
        if (persid == null) {
            String smart = req.header("X-Auth-Smart");
            persid = smart == null ? null : state.smartTokens.get(smart);
        }
        return persid == null ? null : state.person(persid);
    }

    /** the person a {persid} path segment names; "me" is the caller */
    static State.Person person(Req req, String segment) {
        State.Person person = "me".equals(segment) ? req.me : state.person(Long.parseLong(segment));
        if (person == null) {
            throw new Req.Fail(404, "NOT_FOUND", "profile " + segment);
        }
        return person;
    }

    /** the caller, when the {persid} segment must name the caller */
    static State.Person self(Req req, String segment) {
        State.Person person = person(req, segment);
        if (person != req.me) {
            throw new Req.Fail(403, "FORBIDDEN", "only the own profile");
        }
        return person;
    }

    static String imageUrl(long imageId, boolean small) {
        return url + "/images/" + imageId + (small ? "?size=small" : "");
    }

    static String date(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /** stores an uploaded file as a new image of the album (null for profile photos) */
    static State.Image storeImage(Req.Part part, String albumId, long creator) {
        if (part == null || part.data.length == 0) {
            throw new Req.Fail(400, "PARAMETER_ERROR", "image:missing");
        }
        State.Image image = new State.Image();
        image.id = state.newId();
        image.albumId = albumId;
        image.creator = creator;
        image.creationDate = System.currentTimeMillis();
        image.bytes = part.data;
        image.contentType = part.contentType == null || part.contentType.startsWith("multipart") ? "image/jpeg" : part.contentType;
        state.images.add(image);
        return image;
    }

    private static void image(Req req) throws IOException {
        State.Image image = state.image(req.groupLong(1));
        if (image == null) {
            throw new Req.Fail(404, "NOT_FOUND", "image");
        }
        if (image.bytes == null) {
            BufferedImage picture = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D graphics = picture.createGraphics();
            graphics.setColor(Color.getHSBColor((image.id * 47 % 360) / 360f, 0.5f, 0.8f));
            graphics.fillRect(0, 0, 64, 64);
            graphics.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(picture, "png", png);
            image.bytes = png.toByteArray();
            image.contentType = "image/png";
        }
        req.send(200, image.contentType, image.bytes);
    }
}
