package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Stands in for the app's backend: the live-passport-api, live-api, sports-api, sports-out-push,
 * cms-api and im-api services that app/data/repository calls, the settings file UserSplashApi
 * reads, and (through Sockets) the socket.io chat and score pushes. Answers are built from
 * data.json, loaded at start and changed in memory by the requests.
 */
public final class Backend {
    /** The key DesEcbUtil decrypts the app URL settings file with. */
    static final String DES_KEY = "YOUR_KEY";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    interface Handler { Object handle(Req r) throws Exception; }

    static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    /** A body sent as it is, without the code/msg/data envelope. */
    record Raw(String type, byte[] body) {}

    private record Route(String method, String[] parts, Handler h) {}

    final JsonObject db;
    final long now0 = System.currentTimeMillis();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    Sockets sockets;
    private long seq = 900000;

    final String base;

    private Backend(JsonObject db, String base) {
        this.db = db;
        this.base = base;
        resolve(db);
        UserRoutes.register(this);
        LiveRoutes.register(this);
        MatchRoutes.register(this);
        ContentRoutes.register(this);
        GiftRoutes.register(this);
        on("GET", "img/*/*", r -> {
            String[] name = r.arg(1).split("\\.");  // WxH.png, or WxH.gif for a gift's animation
            String[] wh = name[0].split("x");
            String type = name.length > 1 && name[1].equals("gif") ? "gif" : "png";
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(Integer.parseInt(wh[0]), Integer.parseInt(wh[1]), java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = img.getGraphics();
            g.setColor(new java.awt.Color(Integer.parseInt(r.arg(0), 16)));
            g.fillRect(0, 0, img.getWidth(), img.getHeight());
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, type, out);
            return new Raw("image/" + type, out.toByteArray());
        });
        on("GET", "files/*", r -> {
            byte[] b = files.get(r.arg(0));
            if (b == null) throw new ApiError(404, "文件不存在");
            return new Raw("image/png", b);
        });
        on("GET", "protocol/**", r -> {
            JsonObject page = db.getAsJsonObject("pages").getAsJsonObject(r.path);
            if (page == null) throw new ApiError(404, "页面不存在");
            String html = "<html><head><meta charset=\"utf-8\"><title>" + str(page, "title") + "</title></head><body><h3>"
                    + str(page, "title") + "</h3><p>" + str(page, "body") + "</p></body></html>";
            return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
    }

    public static Backend start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        Backend b = new Backend(JsonParser.parseString(Files.readString(dataFile())).getAsJsonObject(),
                "http://127.0.0.1:" + http.getAddress().getPort() + "/");
        b.http = http;
        int wsPort = Integer.getInteger("backend.wsPort", 0);
        if (wsPort == 0) try (ServerSocket s = new ServerSocket(0)) { wsPort = s.getLocalPort(); }
        b.sockets = new Sockets(b, wsPort);
        http.createContext("/", b::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        System.out.println("backend: " + b.baseUrl() + " socket.io: " + b.wsUrl());
        return b;
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return base; }

    public String wsUrl() { return "http://127.0.0.1:" + sockets.port + "/"; }

    public void stop() {
        sockets.stop();
        http.stop(0);
    }

    /** The last SMS code sent to this phone; a test reads it as a user would read the text message. */
    public synchronized String smsCodeFor(String phone) { return smsCodes.get(phone); }

    /** The text of the image code handed out under this captchaKey by randCode. */
    public synchronized String captchaFor(String key) { return captchas.get(key); }

    /** Test-only: a newer app version released, which version/last offers from now on. */
    public synchronized void setVersion(String versionNo, String remark) {
        db.getAsJsonObject("version").addProperty("updateVersionNo", versionNo);
        db.getAsJsonObject("version").addProperty("versionName", versionNo);
        db.getAsJsonObject("version").addProperty("remark", remark);
    }

    /** Test-only: the payment provider's confirmation. No request can make an order paid. */
    public synchronized void setOrderPaid(String orderId) { UserRoutes.orderPaid(this, orderId); }

    /** Test-only: a new score for a match, stored and pushed to the score and list sockets. */
    public synchronized void setScore(long matchId, int home, int away) { MatchRoutes.setScore(this, matchId, home, away); }

    public static void main(String[] args) throws Exception {
        start(Integer.getInteger("backend.port", 0));
        Thread.currentThread().join();
    }

    private static Path dataFile() {
        String p = System.getProperty("backend.data");
        if (p != null) return Path.of(p);
        for (Path d = Path.of("").toAbsolutePath(); d != null; d = d.getParent()) {
            Path f = d.resolve("stubs/backend/data.json");
            if (Files.exists(f)) return f;
        }
        throw new IllegalStateException("stubs/backend/data.json not found; set -Dbackend.data");
    }

    /**
     * In data.json "{base}" stands for this server's URL, and "@-90m", "@+2d" or "@-3h|yyyy-MM-dd HH:mm"
     * for a time relative to the start, in ms or formatted.
     */
    private void resolve(JsonElement e) {
        Pattern p = Pattern.compile("@([+-]\\d+)([mhd])(?:\\|(.+))?");
        if (e instanceof JsonObject o) {
            for (Map.Entry<String, JsonElement> en : o.entrySet()) {
                JsonElement v = en.getValue();
                if (v instanceof JsonPrimitive pr && pr.isString()) {
                    if (pr.getAsString().contains("{base}")) en.setValue(new JsonPrimitive(pr.getAsString().replace("{base}", base)));
                    Matcher m = p.matcher(pr.getAsString());
                    if (!m.matches()) continue;
                    long unit = switch (m.group(2)) { case "m" -> 60000L; case "h" -> 3600000L; default -> 86400000L; };
                    long t = now0 + Long.parseLong(m.group(1)) * unit;
                    en.setValue(m.group(3) == null ? new JsonPrimitive(t) : new JsonPrimitive(fmt(t, m.group(3))));
                } else resolve(v);
            }
        } else if (e instanceof JsonArray a) {
            for (int i = 0; i < a.size(); i++) {
                if (a.get(i) instanceof JsonPrimitive pr && pr.isString() && pr.getAsString().contains("{base}"))
                    a.set(i, new JsonPrimitive(pr.getAsString().replace("{base}", base)));
                else resolve(a.get(i));
            }
        }
    }

    static String fmt(long t, String pattern) { return new SimpleDateFormat(pattern).format(new Date(t)); }

    // ---- routing

    void on(String method, String path, Handler h) { routes.add(new Route(method, path.split("/"), h)); }

    private void serve(HttpExchange ex) throws IOException {
        Object out;
        int status = 200;
        try {
            Req r = new Req(this, ex);
            Route route = match(r);
            if (route == null) {
                status = 404;
                out = envelope(404, "no endpoint " + r.method + " /" + r.path, JsonNull.INSTANCE);
            } else {
                synchronized (this) { out = route.h.handle(r); }
                if (!(out instanceof Raw)) out = envelope(200, "success", GSON.toJsonTree(out));
            }
        } catch (ApiError e) {
            out = envelope(e.code, e.getMessage(), JsonNull.INSTANCE);
        } catch (Exception e) {
            e.printStackTrace();
            out = envelope(500, String.valueOf(e), JsonNull.INSTANCE);
        }
        Raw raw = out instanceof Raw rw ? rw : new Raw("application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type());
        ex.sendResponseHeaders(status, raw.body().length);
        try (OutputStream os = ex.getResponseBody()) { os.write(raw.body()); }
    }

    private Route match(Req r) {
        String[] parts = r.path.split("/");
        for (Route route : routes) {
            if (!route.method.equals("*") && !route.method.contains(r.method)) continue;
            r.args.clear();
            String[] rp = route.parts;
            boolean ok = rp[rp.length - 1].equals("**") ? parts.length >= rp.length : parts.length == rp.length;
            for (int i = 0; ok && i < rp.length; i++) {
                if (rp[i].equals("**")) break;
                if (rp[i].equals("*")) r.args.add(parts[i]);
                else ok = rp[i].equals(parts[i]);
            }
            if (ok) return route;
        }
        return null;
    }

    static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    // ---- data helpers

    List<JsonObject> t(String table) {
        JsonArray a = db.getAsJsonArray(table);
        if (a == null) db.add(table, a = new JsonArray());
        List<JsonObject> l = new ArrayList<>();
        a.forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return t(table).stream().filter(p).collect(Collectors.toList());
    }

    JsonObject find(String table, String key, Object value) {
        String v = String.valueOf(value);
        for (JsonObject o : t(table)) if (v.equals(str(o, key))) return o;
        return null;
    }

    JsonObject need(String table, String key, Object value) {
        JsonObject o = find(table, key, value);
        if (o == null) throw new ApiError(500, "数据不存在");
        return o;
    }

    JsonObject add(String table, JsonObject o) {
        t(table);
        db.getAsJsonArray(table).add(o);
        return o;
    }

    int remove(String table, Predicate<JsonObject> p) {
        JsonArray a = db.getAsJsonArray(table);
        int n = 0;
        if (a != null) for (int i = a.size() - 1; i >= 0; i--) if (p.test(a.get(i).getAsJsonObject())) { a.remove(i); n++; }
        return n;
    }

    synchronized long nextId() { return ++seq; }

    String newCode(int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    String newToken() { return UUID.randomUUID().toString().replace("-", ""); }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long lng(JsonObject o, String k) {
        String s = str(o, k);
        if (s == null || s.isEmpty()) return 0;
        try { return Long.parseLong(s); } catch (NumberFormatException e) { return (long) Double.parseDouble(s); }
    }

    static double dbl(JsonObject o, String k) {
        String s = str(o, k);
        return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    static boolean flag(JsonObject o, String k) {
        String s = str(o, k);
        return "true".equals(s) || "1".equals(s);
    }

    /** A new object from key, value pairs; values go through Gson. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** A copy of o with only these keys. */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject c = new JsonObject();
        for (String k : keys) if (o.has(k)) c.add(k, o.get(k).deepCopy());
        return c;
    }

    static JsonArray arr(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    /** Whether the array under key holds value. */
    static boolean in(JsonObject o, String key, String value) {
        JsonArray a = o == null ? null : o.getAsJsonArray(key);
        if (a != null) for (JsonElement e : a) if (!e.isJsonNull() && e.getAsString().equals(value)) return true;
        return false;
    }

    static boolean contains(JsonObject o, String key, String word) {
        String s = str(o, key);
        return s != null && word != null && s.toLowerCase().contains(word.toLowerCase());
    }

    static <T> List<T> sorted(List<T> l, Comparator<T> c) {
        l.sort(c);
        return l;
    }

    /** DataPage: page, pages, total, size, rows. Pages start at 1. */
    static JsonObject page(List<? extends JsonElement> all, int page, int size) {
        return paged(all, page, size, "page", "rows");
    }

    /** DataPage2: current, pages, total, size, records. */
    static JsonObject page2(List<? extends JsonElement> all, int page, int size) {
        return paged(all, page, size, "current", "records");
    }

    private static JsonObject paged(List<? extends JsonElement> all, int page, int size, String pageKey, String rowsKey) {
        if (page < 1) page = 1;
        if (size < 1) size = 10;
        int from = Math.min((page - 1) * size, all.size()), to = Math.min(from + size, all.size());
        JsonObject o = obj(pageKey, page, "size", size, "total", all.size(), "pages", (all.size() + size - 1) / size);
        o.add(rowsKey, arr(all.subList(from, to)));
        return o;
    }

    // ---- the app URL settings file

    static String desEncrypt(String plain) {
        try {
            Cipher c = Cipher.getInstance("DES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(DES_KEY.getBytes())));
            return Base64.getEncoder().withoutPadding().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- a request

    static final class Req {
        final Backend b;
        final String method, path;
        final List<String> args = new ArrayList<>();
        final JsonObject p = new JsonObject();
        final Map<String, byte[]> files = new HashMap<>();
        final String token;

        Req(Backend b, HttpExchange ex) throws IOException {
            this.b = b;
            method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            this.path = path;
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            token = auth == null ? null : auth.replaceFirst("^Bearer ", "");
            form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (body.length == 0) return;
            if (type.contains("multipart/")) multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            else if (type.contains("urlencoded")) form(new String(body, StandardCharsets.UTF_8));
            else {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> p.add(en.getKey(), en.getValue()));
            }
        }

        private void form(String q) {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                p.addProperty(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        private void multipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h), content = part.substring(h + 4).replaceFirst("\r\n$", "");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                if (head.contains("filename=")) files.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
                else p.addProperty(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }

        String arg(int i) { return args.get(i); }

        /** The first of these parameters that the request carries. */
        String s(String... names) {
            for (String n : names) {
                String v = str(p, n);
                if (v != null) return v;
            }
            return null;
        }

        String need(String... names) {
            String v = s(names);
            if (v == null || v.isEmpty()) throw new ApiError(500, "缺少参数 " + names[0]);
            return v;
        }

        long l(long def, String... names) {
            String v = s(names);
            try { return v == null || v.isEmpty() ? def : (long) Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
        }

        int i(int def, String... names) { return (int) l(def, names); }

        boolean bool(String... names) {
            String v = s(names);
            return "true".equals(v) || "1".equals(v);
        }

        /** The signed-in user, or null. */
        JsonObject user() {
            String uid = token == null ? null : b.tokens.get(token);
            return uid == null ? null : b.find("users", "uid", uid);
        }

        JsonObject me() {
            JsonObject u = user();
            if (u == null) throw new ApiError(401, "请先登录");
            return u;
        }

        String uid() {
            JsonObject u = user();
            return u == null ? null : str(u, "uid");
        }
    }
}
