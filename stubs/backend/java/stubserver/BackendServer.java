// Backend stand-in: the cooperative's ride server replaced by a small loopback HTTP + WebSocket server (NanoHTTPD).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Response;
import fi.iki.elonen.NanoWSD;
import fi.iki.elonen.NanoWSD.WebSocket;
import fi.iki.elonen.NanoWSD.WebSocketFrame;

/**
 * Serves every path of the app's TaxiApi under /api/v2/, the ride WebSocket at /ws?cID=id, the
 * terms and privacy pages, images, and /stub/places for the Places stand-in. State lives in memory.
 */
public final class BackendServer {
    static final String DATE = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ";
    static final Gson GSON = new GsonBuilder().setDateFormat(DATE).create();

    final Store store;
    final Rides rides;
    private final List<Route> routes = new ArrayList<>();
    private final Map<Integer, Set<Socket>> sockets = new ConcurrentHashMap<>();
    private final Http http;

    private BackendServer(int port) {
        http = new Http(port);
        store = new Store(this);
        rides = new Rides(this);
        store.seedReservations();
        store.routes();
        rides.routes();
    }

    public static BackendServer start(int port) {
        BackendServer server = new BackendServer(port);
        try {
            // No read timeout: the ride socket stays open between the app's pings.
            server.http.start(0, true);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return server;
    }

    /** Every HTTP request served, as "METHOD /path", oldest first. */
    public final java.util.List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();

    public int port() {
        return http.getListeningPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        rides.shutdown();
        http.stop();
    }

    /** The last PIN "sent" by SMS to this phone number (any format), or null. */
    public String lastPin(String phone) {
        return store.lastPin(phone);
    }

    /** The push tokens this account registered (POST accounts/{id}/notification), oldest first. */
    public java.util.List<String> pushTokens(int accountId) {
        synchronized (store) {
            return new java.util.ArrayList<>(store.accounts.get(accountId).push_tokens);
        }
    }

    /** A new client account, as sign-up leaves it (no card, no address); returns its id. */
    public int addClient(String phone, String password, String firstName, String lastName, String email) {
        synchronized (store) {
            Store.Account a = new Store.Account();
            a.id = store.nextAccountId++;
            a.phone_number = Store.phone(phone);
            a.password = password;
            a.first_name = firstName;
            a.last_name = lastName;
            a.email = email;
            a.created = a.updated = date(new java.util.Date());
            store.accounts.put(a.id, a);
            return a.id;
        }
    }

    /** Life of new access tokens, in seconds. */
    public void setAccessTokenSeconds(int seconds) {
        store.tokenSeconds = seconds;
    }

    /** Delay between two steps of a ride, in milliseconds. */
    public void setRideStepMillis(long millis) {
        rides.stepMs = millis;
    }

    /** Ends every call still under way, as if paid and reviewed (for tests that leave a ride open). */
    public void finishRides() {
        synchronized (store) {
            rides.finishAll();
        }
    }

    /** Sets an account's taxi credit and makes the coupons its payments used usable again (tests that pay undo it). */
    public void restoreWallet(int accountId, double taxiCredit) {
        synchronized (store) {
            store.accounts.get(accountId).reward_amount = taxiCredit;
            store.accounts.get(accountId).used_coupons.clear();
        }
    }

    /** While true, the ride sockets stay open but carry nothing, as a connection gone quiet. */
    public void setSocketsSilent(boolean silent) {
        socketsSilent = silent;
    }

    private volatile boolean socketsSilent;

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + server.baseUrl());
        Thread.currentThread().join();
    }

    static void log(String line) {
        System.out.println(line);
        System.out.flush();
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(path.replace("{}", "([^/]+)") + "/?");
            this.open = open;
            this.handler = handler;
        }
    }

    /** A route that needs a valid access token. */
    void route(String method, String path, Handler h) {
        routes.add(new Route(method, path, false, h));
    }

    /** A route open without a token (sign-in, refresh, sign-up, phone checks, forgot password). */
    void open(String method, String path, Handler h) {
        routes.add(new Route(method, path, true, h));
    }

    @SuppressWarnings("serial")
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static ApiError err(int status, String message) {
        return new ApiError(status, message);
    }

    /** One API request: path parameters, query, JSON body and the signed-in account. */
    static final class Req {
        final List<String> p = new ArrayList<>();
        Map<String, String> q = new HashMap<>();
        JsonObject body = new JsonObject();
        Store.Account acct;
        String token;
        int status = 200;

        int id(int i) {
            try {
                return Integer.parseInt(p.get(i));
            } catch (NumberFormatException e) {
                throw err(404, "Not found.");
            }
        }

        /** The account named by the first path parameter, which must be the signed-in one. */
        Store.Account user() {
            if (id(0) != acct.id) throw err(403, "This account is not yours.");
            return acct;
        }

        String q(String key) {
            return q.get(key);
        }
    }

    /** The HTTP and WebSocket listener. */
    private final class Http extends NanoWSD {
        Http(int port) {
            super("127.0.0.1", port);
        }

        @Override
        public Response serve(IHTTPSession s) {
            // Unlike NanoWSD's own serve, which upgrades any WebSocket request, this one refuses
            // the upgrade with 401 unless the path is /ws and the Authorization header names a
            // stored token whose account id equals the cID query value. An expired token still
            // passes this check; the socket it gets is closed again in onOpen.
            if (!isWebsocketRequested(s)) return super.serve(s);
            if (!s.getUri().equals("/ws") && !s.getUri().equals("/ws/")) return text(404, "Not found");
            String cid = params(s).get("cID");
            Store.Token t;
            synchronized (store) {
                t = store.token(s.getHeaders().get("authorization"));
            }
            if (t == null || cid == null || !cid.equals(String.valueOf(t.account))) {
                log("[ws] handshake refused for cID=" + cid);
                return text(401, "Unauthorized");
            }
            return super.serve(s);
        }

        @Override
        protected WebSocket openWebSocket(IHTTPSession s) {
            synchronized (store) {
                Store.Token t = store.token(s.getHeaders().get("authorization"));
                return new Socket(s, t.account, t.expired());
            }
        }

        @Override
        protected Response serveHttp(IHTTPSession s) {
            // Reads exactly Content-Length bytes itself instead of using NanoHTTPD's parseBody. A
            // missing header reads as an empty body. An I/O error also gives an empty body rather
            // than a failed request.
            byte[] raw = readBody(s);
            String uri = s.getUri();
            if (Boolean.getBoolean("stub.verbose")) log("[http] " + s.getMethod() + " " + uri);
            requests.add(s.getMethod() + " " + uri);
            try {
                if (uri.startsWith("/api/v2/")) return api(s, uri.substring(8), raw);
                if (uri.matches("/(terms|privacy)/?")) return page(uri.replace("/", ""));
                if (uri.equals("/stub/places")) {
                    return json(200, store.searchPlaces(params(s).get("q")), null);
                }
                if (uri.startsWith("/stub/img/")) {
                    byte[] png = Png.forPath(BackendServer.this, uri.substring(10));
                    if (png != null) {
                        return NanoHTTPD.newFixedLengthResponse(Response.Status.OK, "image/png", new ByteArrayInputStream(png), png.length);
                    }
                }
                return text(404, "Not found");
            } catch (RuntimeException e) {
                e.printStackTrace();
                return json(500, null, "Internal error: " + e);
            }
        }
    }

    private Response api(IHTTPSession s, String path, byte[] raw) {
        String method = s.getMethod().name();
        boolean pathFound = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            pathFound = true;
            if (!route.method.equals(method)) continue;
            Req r = new Req();
            for (int i = 1; i <= m.groupCount(); i++) r.p.add(m.group(i));
            r.q = params(s);
            try {
                if (raw.length > 0) {
                    JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) r.body = e.getAsJsonObject();
                }
            } catch (RuntimeException e) {
                return json(400, null, "The request body is not valid JSON.");
            }
            try {
                synchronized (store) {
                    if (!route.open) {
                        String header = s.getHeaders().get("authorization");
                        Store.Token t = store.token(header);
                        if (header == null) throw err(401, "Authentication credentials were not provided.");
                        if (t == null) throw err(401, "Invalid token.");
                        if (t.expired()) throw err(401, "Token expired.");
                        r.acct = store.accounts.get(t.account);
                        r.token = t.access;
                    }
                    Object content = route.handler.handle(r);
                    return json(r.status, content == null ? new JsonObject() : content, null);
                }
            } catch (ApiError e) {
                return json(e.status, null, e.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                return json(500, null, "Internal error: " + e);
            }
        }
        return pathFound ? json(405, null, "Method not allowed.") : json(404, null, "No such endpoint: " + path);
    }

    private static Map<String, String> params(IHTTPSession s) {
        Map<String, String> q = new HashMap<>();
        // NanoHTTPD keeps every value of a repeated query parameter, but only the first is kept
        // here, so "?q=a&q=b" gives q = "a".
        for (Map.Entry<String, List<String>> e : s.getParameters().entrySet()) q.put(e.getKey(), e.getValue().get(0));
        return q;
    }

    private static byte[] readBody(IHTTPSession s) {
        String length = s.getHeaders().get("content-length");
        int n = length == null ? 0 : Integer.parseInt(length.trim());
        byte[] buf = new byte[n];
        try {
            InputStream in = s.getInputStream();
            int off = 0;
            while (off < n) {
                int k = in.read(buf, off, n - off);
                if (k < 0) break;
                off += k;
            }
        } catch (IOException e) {
            return new byte[0];
        }
        return buf;
    }

    // ---------------------------------------------------------------- responses

    private static final Map<Integer, String> REASONS = Map.of(200, "OK", 201, "Created", 400, "Bad Request", 401, "Unauthorized",
            402, "Payment Required", 403, "Forbidden", 404, "Not Found", 405, "Method Not Allowed", 409, "Conflict");

    static Response.IStatus status(int code) {
        String description = code + " " + REASONS.getOrDefault(code, "Error");
        return new Response.IStatus() {
            @Override
            public String getDescription() {
                return description;
            }

            @Override
            public int getRequestStatus() {
                return code;
            }
        };
    }

    static Response json(int code, Object content, String error) {
        String body = "{\"meta\":{\"status\":" + code + "},\"content\":" + (content == null ? "null" : GSON.toJson(content))
                + ",\"error\":" + (error == null ? "null" : GSON.toJson(error)) + "}";
        return NanoHTTPD.newFixedLengthResponse(status(code), "application/json; charset=utf-8", body);
    }

    private static Response text(int code, String text) {
        return NanoHTTPD.newFixedLengthResponse(status(code), "text/plain; charset=utf-8", text);
    }

    private Response page(String which) {
        boolean terms = which.equals("terms");
        String title = terms ? "Conditions d'utilisation" : "Politique de confidentialité";
        String text = terms
                ? "En commandant un taxi par l'application, vous acceptez que la coopérative transmette votre position au chauffeur qui accepte l'appel. Les courses sont facturées au taximètre."
                : "La coopérative conserve votre nom, votre numéro de téléphone, vos adresses et l'historique de vos courses pour offrir le service. Vos cartes sont gardées par le processeur de paiement.";
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>";
        return NanoHTTPD.newFixedLengthResponse(status(200), "text/html; charset=utf-8", html);
    }

    // ---------------------------------------------------------------- dates and JSON helpers

    /** Six fraction digits, microseconds, as a server writes them. */
    static String date(Date d) {
        // The fraction is the milliseconds followed by three literal zeros, so the six digits
        // always end in 000. For example, 12:00:00.123 is written as .123000, not as true
        // microseconds.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'000'Z").format(d);
    }

    /** Parses the app's date pattern, the literal-'Z' variant, or plain ISO dates. */
    static Date parseDate(String s) {
        if (s == null) return null;
        String[] patterns = {DATE, "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd"};
        for (String p : patterns) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p);
                f.setLenient(false);
                return f.parse(s);
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        throw err(400, "Unreadable date: " + s);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static Integer num(JsonObject o, String key) {
        Double d = dbl(o, key);
        return d == null ? null : (int) Math.round(d);
    }

    static Double dbl(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        try {
            return e == null || e.isJsonNull() ? null : e.getAsDouble();
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    // ---------------------------------------------------------------- ride WebSocket

    /** Sends a call to every open ride socket of its account, as SocketsCenter parses it. */
    void push(int account, JsonObject call) {
        if (socketsSilent) return;
        JsonObject body = new JsonObject();
        JsonObject meta = new JsonObject();
        meta.addProperty("status", 200);
        body.add("meta", meta);
        body.add("content", call);
        JsonObject msg = new JsonObject();
        msg.addProperty("action", "call_update");
        msg.addProperty("method", "PUT");
        msg.addProperty("status_code", 200);
        msg.add("body", body);
        String text = GSON.toJson(msg);
        for (Socket socket : sockets.getOrDefault(account, Set.of())) {
            try {
                socket.send(text);
            } catch (IOException e) {
                sockets.get(account).remove(socket);
            }
        }
    }

    /** Closes the ride sockets of an account (sign-out, deletion). */
    void dropSockets(int account) {
        Set<Socket> set = sockets.remove(account);
        if (set == null) return;
        for (Socket socket : set) {
            try {
                socket.close(WebSocketFrame.CloseCode.NormalClosure, "Signed out", false);
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    private final class Socket extends WebSocket {
        final int account;
        final boolean expired;

        Socket(IHTTPSession s, int account, boolean expired) {
            super(s);
            this.account = account;
            this.expired = expired;
        }

        @Override
        protected void onOpen() {
            if (expired) {
                // 4407 asks the app to refresh its token and reconnect.
                byte[] reason = "Token expired".getBytes(StandardCharsets.UTF_8);
                byte[] payload = new byte[reason.length + 2];
                // A close frame's payload is the two-byte status code, high byte first, followed
                // by the UTF-8 reason. Here 4407 is 0x1137, so the payload starts 0x11, 0x37 and
                // then the bytes of "Token expired".
                payload[0] = (byte) (4407 >> 8);
                payload[1] = (byte) (4407 & 0xFF);
                System.arraycopy(reason, 0, payload, 2, reason.length);
                try {
                    sendFrame(new WebSocketFrame(WebSocketFrame.OpCode.Close, true, payload));
                } catch (IOException ignored) {
                    // the app reconnects anyway
                }
                return;
            }
            sockets.computeIfAbsent(account, k -> ConcurrentHashMap.newKeySet()).add(this);
            rides.onSocketOpen(account);
        }

        @Override
        protected void onClose(WebSocketFrame.CloseCode code, String reason, boolean remote) {
            Set<Socket> set = sockets.get(account);
            if (set != null) set.remove(this);
        }

        @Override
        protected void onMessage(WebSocketFrame message) {
            // The app sends nothing on this socket.
        }

        @Override
        protected void onPong(WebSocketFrame pong) {
        }

        @Override
        protected void onException(IOException exception) {
        }
    }
}
