// Stands in for the app's REST backend, which can't be had: a small HTTP server answering every
// call the app makes from in-memory state seeded by stubs/stubserver/seed.json,
// plus the settings document, the privacy page and the placeholder files in stubs/files/.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;

public final class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
    private static final SecureRandom RANDOM = new SecureRandom();

    /** One API call: whether it needs a logged-in user, whether its response is a list, and the work. */
    private record Route(boolean auth, boolean list, Function<Req, JsonObject> fn) {}
    private record Part(String name, String filename, byte[] data) {}
    private record Req(Map<String, String> q, Map<String, Part> parts, JsonObject user, String token) {
        String p(String k) { String v = q.get(k); return v == null ? "" : v.trim(); }
        String uid() { return s(user, "id"); }
        String role() { return s(user, "role_id"); }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Path seedPath, filesDir;
    private final Map<String, Route> routes = new HashMap<>();
    private volatile boolean updateRequired;

    // State, all guarded by `this`.
    private JsonObject company;
    private List<JsonObject> users, distributors, states, cities, products, stock, banners, notifications,
            brochures, gifts, points, orders, giftRequests, visits;
    private final Map<String, String> tokens = new HashMap<>();      // token -> user id
    private final Map<String, byte[]> uploads = new HashMap<>();     // "storage/uploads/..." -> bytes

    private StubServer(int port) throws IOException {
        seedPath = Paths.get(System.getProperty("stub.seed", "stubs/stubserver/seed.json")).toAbsolutePath();
        String files = System.getProperty("stub.files");
        filesDir = files != null ? Paths.get(files).toAbsolutePath() : seedPath.getParent().getParent().resolve("files");
        registerRoutes();
        reset();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StubServer start(int port) {
        try { return new StubServer(port); } catch (IOException e) { throw new RuntimeException("stub server failed to start", e); }
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }
    public String settingsUrl() { return baseUrl() + "settings"; }
    public void setUpdateRequired(boolean required) { updateRequired = required; }
    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** Stored sales visits (copies), each with its params, shop_name, image1 (file name) and image1_size (bytes). */
    public synchronized List<JsonObject> visits() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : visits) out.add(v.deepCopy());
        return out;
    }

    /** Re-reads the seed file: every user, order, ledger entry, token and upload goes back to the start. */
    public synchronized void reset() {
        JsonObject seed;
        try { seed = JsonParser.parseString(Files.readString(seedPath)).getAsJsonObject(); }
        catch (IOException e) { throw new RuntimeException("cannot read seed " + seedPath, e); }
        company = seed.getAsJsonObject("company");
        users = list(seed, "users"); distributors = list(seed, "distributors"); states = list(seed, "states");
        cities = list(seed, "cities"); products = list(seed, "products"); stock = list(seed, "stock");
        banners = list(seed, "banners"); notifications = list(seed, "notifications"); brochures = list(seed, "brochures");
        gifts = list(seed, "gifts"); points = list(seed, "points"); giftRequests = list(seed, "gift_requests");
        visits = new ArrayList<>();
        orders = new ArrayList<>();
        for (JsonObject o : list(seed, "orders")) {
            if ("sent".equals(s(o, "kind")) && !o.has("to_user_id")) o.addProperty("to_user_id", s(byId(users, s(o, "from_user_id")), "distributor_id"));
            JsonArray raw = o.has("items") ? o.getAsJsonArray("items") : new JsonArray();
            o.add("items", normalizeItems(raw, s(o, "id")));
            fillTotals(o, Map.of());
            if (!o.has("created_at")) o.addProperty("created_at", s(o, "vou_date"));
            orders.add(o);
        }
        tokens.clear();
        uploads.clear();
        updateRequired = false;
    }

    public static void main(String[] args) {
        String env = System.getenv("CONWAX_STUB_PORT");
        StubServer server = start(env == null || env.isBlank() ? 8089 : Integer.parseInt(env.trim()));
        System.out.println(server.settingsUrl());
        try { Thread.currentThread().join(); } catch (InterruptedException e) { server.stop(); }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals("/settings")) send(ex, 200, "application/json; charset=utf-8", GSON.toJson(settings()).getBytes(StandardCharsets.UTF_8));
            else if (path.equals("/privacy")) send(ex, 200, "text/html; charset=utf-8",
                    "<html><body><h1>Privacy Policy</h1><p>Conwax stub server: no data leaves this machine.</p></body></html>".getBytes(StandardCharsets.UTF_8));
            else if (path.startsWith("/files/")) sendFile(ex, path.substring("/files/".length()));
            else if (path.startsWith("/storage/uploads/gifts/")) sendFile(ex, path.substring("/storage/uploads/gifts/".length()));
            else if (path.startsWith("/storage/uploads/")) {
                byte[] b; synchronized (this) { b = uploads.get(path.substring(1)); }
                if (b == null) send(ex, 404, "text/plain", "not found".getBytes()); else send(ex, 200, "application/octet-stream", b);
            } else if (path.startsWith("/api/")) {
                JsonObject answer = api(ex, path.substring("/api/".length()));
                if (answer == null) send(ex, 404, "application/json", "{\"error\":1,\"msg\":\"Not found\",\"response\":null}".getBytes());
                else send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            } else send(ex, 404, "text/plain", "not found".getBytes());
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", ("{\"error\":1,\"msg\":" + GSON.toJson(String.valueOf(e)) + ",\"response\":null}").getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonObject settings() {
        String base = baseUrl();
        JsonObject data = new JsonObject();
        data.addProperty("isUpdate", updateRequired);
        data.addProperty("privacyUrl", base + "privacy");
        data.addProperty("baseUrl", base);
        data.addProperty("baseApiUrl", base + "api/");
        data.addProperty("pdfBaseUrl", base);
        data.addProperty("pdfThumbBaseUrl", base);
        JsonObject update = new JsonObject();
        update.addProperty("message", "A new version of Conwax is available. Please update the app to continue.");
        update.addProperty("app_bundle", "com.app.conwax_new_application");
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("data", data);
        o.add("updateapp", update);
        return o;
    }

    private void sendFile(HttpExchange ex, String name) throws IOException {
        Path f = filesDir.resolve(name).normalize();
        if (name.isEmpty() || !f.startsWith(filesDir) || !Files.isRegularFile(f)) { send(ex, 404, "text/plain", "not found".getBytes()); return; }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(f));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(code, head ? -1 : body.length);
        if (!head) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    private JsonObject api(HttpExchange ex, String name) throws IOException {
        Route route = routes.get(name);
        if (route == null) return null;
        Map<String, String> q = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), q);
        byte[] body = ex.getRequestBody().readAllBytes();
        String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
        Map<String, Part> parts = new HashMap<>();
        if (ctype.startsWith("multipart/")) parseMultipart(body, ex.getRequestHeaders().getFirst("Content-Type"), parts, q);
        else if (ctype.startsWith("application/x-www-form-urlencoded")) parseForm(new String(body, StandardCharsets.UTF_8), q);
        String token = bearer(ex.getRequestHeaders().getFirst("Authorization"));
        synchronized (this) {
            JsonObject user = token == null ? null : byId(users, tokens.get(token));
            if (route.auth && user == null) return answer(1, "Unauthenticated", route.list ? new JsonArray() : JsonNull.INSTANCE);
            return route.fn.apply(new Req(q, parts, user, token));
        }
    }

    private static String bearer(String header) {
        if (header == null) return null;
        String h = header.trim();
        if (h.regionMatches(true, 0, "Bearer", 0, 6)) h = h.substring(6).trim();
        return h.isEmpty() ? null : h;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart/form-data body: file parts go to parts, plain fields to q (a JSON-string value loses its quotes). */
    private static void parseMultipart(byte[] body, String contentType, Map<String, Part> parts, Map<String, String> q) {
        String boundary = null;
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = piece.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd > 0 && headerEnd < next) {
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                int dataEnd = next - 2 >= headerEnd + 4 ? next - 2 : headerEnd + 4;   // drop the CRLF before the delimiter
                byte[] data = java.util.Arrays.copyOfRange(body, headerEnd + 4, dataEnd);
                String name = headerParam(headers, "name"), filename = headerParam(headers, "filename");
                if (name != null) {
                    if (filename != null) parts.put(name, new Part(name, filename, data));
                    else q.put(name, unquote(new String(data, StandardCharsets.UTF_8).trim()));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[;\\s]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static String unquote(String v) {
        if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
            try { return JsonParser.parseString(v).getAsString(); } catch (RuntimeException e) { return v.substring(1, v.length() - 1); }
        }
        return v;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- small helpers

    private static List<JsonObject> list(JsonObject seed, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (seed.has(key)) for (JsonElement e : seed.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    static String s(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return "";
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double num(String v) {
        try { return v == null || v.isBlank() ? 0 : Double.parseDouble(v.trim()); } catch (NumberFormatException e) { return 0; }
    }

    /** Number as text: integral values without a fraction ("120"), others as plain decimals ("127.5"). */
    private static String fmt(double d) {
        if (d == Math.rint(d) && Math.abs(d) < 1e15) return Long.toString((long) d);
        return java.math.BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    private static JsonObject byId(List<JsonObject> list, String id) {
        if (id == null || id.isEmpty()) return null;
        for (JsonObject o : list) if (s(o, "id").equals(id)) return o;
        return null;
    }

    private static int nextId(List<JsonObject> list) {
        int max = 0;
        for (JsonObject o : list) max = Math.max(max, (int) num(s(o, "id")));
        return max + 1;
    }

    private static JsonArray arr(List<JsonObject> list, Predicate<JsonObject> keep, Function<JsonObject, JsonObject> view) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) if (keep.test(o)) a.add(view.apply(o));
        return a;
    }

    private static JsonObject answer(int error, String msg, JsonElement response) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("msg", msg);
        o.add("response", response == null ? JsonNull.INSTANCE : response);
        return o;
    }

    private static JsonObject ok(String msg, JsonElement response) { return answer(0, msg, response); }
    private static JsonObject fail(String msg) { return answer(1, msg, JsonNull.INSTANCE); }

    private static String now() { return LocalDateTime.now().format(STAMP); }
    private static String today() { return LocalDate.now().format(DAY); }

    /** Financial-year suffix, April to March: "/26-27". */
    private static String yearSuffix() {
        LocalDate d = LocalDate.now();
        int y = d.getMonthValue() >= 4 ? d.getYear() : d.getYear() - 1;
        return String.format("/%02d-%02d", y % 100, (y + 1) % 100);
    }

    private static String nextVouNo(List<JsonObject> list, String prefix) {
        int max = 0;
        for (JsonObject o : list) if (prefix.equals(s(o, "vou_prefix"))) max = Math.max(max, (int) num(s(o, "vou_no")));
        return Integer.toString(max + 1);
    }

    /** A filter date as the app sends it ("d-M-yyyy"), also "yyyy-MM-dd"; blank or unreadable means no bound. */
    private static LocalDate filterDate(String v) {
        if (v == null || v.isBlank()) return null;
        for (String pattern : new String[]{"d-M-yyyy", "yyyy-M-d", "d/M/yyyy"}) {
            try { return LocalDate.parse(v.trim(), DateTimeFormatter.ofPattern(pattern)); } catch (RuntimeException ignored) { }
        }
        return null;
    }

    private static boolean inRange(String date, Req r) {
        LocalDate from = filterDate(r.p("from_date")), to = filterDate(r.p("to_date"));
        if (from == null && to == null) return true;
        LocalDate d;
        try { d = LocalDate.parse(date.substring(0, 10), DAY); } catch (RuntimeException e) { return false; }
        return (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }

    private static JsonObject userView(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        for (String k : new String[]{"id", "name", "mobile_num", "email", "role_id", "warehouse_id", "address"}) if (!v.has(k)) v.addProperty(k, "");
        return v;
    }

    private JsonObject userByMobile(String mobile) {
        for (JsonObject u : users) if (s(u, "mobile_num").equals(mobile)) return u;
        return null;
    }

    private JsonObject productView(String id) {
        JsonObject p = byId(products, id);
        if (p != null) return p.deepCopy();
        JsonObject unknown = new JsonObject();
        unknown.addProperty("id", id);
        unknown.addProperty("item_name", "Product #" + id);
        return unknown;
    }

    private JsonObject stockRow(String dealerId, String productId) {
        for (JsonObject st : stock) if (s(st, "dealer_id").equals(dealerId) && s(st, "product_id").equals(productId)) return st;
        return null;
    }

    private long balance(String userId) {
        double total = 0;
        for (JsonObject e : points) if (s(e, "user_id").equals(userId)) total += "add".equals(s(e, "type")) ? num(s(e, "points")) : -num(s(e, "points"));
        return Math.round(total);
    }

    private void addLedger(String userId, String from, String to, String qty, String type, String pts) {
        JsonObject e = new JsonObject();
        e.addProperty("user_id", userId);
        e.addProperty("date", today());
        e.addProperty("from_user", from);
        e.addProperty("to_user", to);
        e.addProperty("qty", qty);
        e.addProperty("type", type);
        e.addProperty("points", pts);
        points.add(e);
    }

    // ---------------------------------------------------------------- orders

    /** Brings items (as the app sends them or as seeded) to one stored shape. */
    private JsonArray normalizeItems(JsonArray raw, String orderId) {
        JsonArray out = new JsonArray();
        int n = 1;
        for (JsonElement el : raw) {
            JsonObject r = el.getAsJsonObject();
            String pid = r.has("product_id") ? s(r, "product_id") : s(r, "id");
            JsonObject product = byId(products, pid);
            double qty = num(s(r, "qty")), price = num(s(r, "price"));
            String prdPack = !s(r, "prd_pack").isEmpty() ? s(r, "prd_pack") : product != null ? s(product, "pack") : "1";
            String subTotal = !s(r, "sub_total").isEmpty() ? s(r, "sub_total") : fmt(price * qty);
            String amount = !s(r, "amount").isEmpty() ? s(r, "amount") : !s(r, "total_amount").isEmpty() ? s(r, "total_amount") : subTotal;
            JsonObject it = new JsonObject();
            it.addProperty("id", orderId + "-" + n++);
            it.addProperty("order_id", orderId);
            it.addProperty("product_id", pid);
            it.addProperty("prd_pack", prdPack);
            it.addProperty("pack", !s(r, "pack").isEmpty() ? fmt(num(s(r, "pack"))) : fmt(num(prdPack) > 0 ? qty / num(prdPack) : qty));
            it.addProperty("qty", fmt(qty));
            it.addProperty("price", fmt(price));
            it.addProperty("discount", !s(r, "discount").isEmpty() ? s(r, "discount") : "0");
            it.addProperty("discount_price", !s(r, "discount_price").isEmpty() ? s(r, "discount_price") : fmt(num(subTotal) - num(amount)));
            it.addProperty("sub_total", subTotal);
            it.addProperty("total_amount", amount);
            it.addProperty("points", !s(r, "point").isEmpty() ? s(r, "point") : !s(r, "points").isEmpty() ? s(r, "points")
                    : fmt(qty * num(product == null ? "0" : s(product, "point"))));
            out.add(it);
        }
        return out;
    }

    /** Order totals from its items, except where the caller sent a number of its own. */
    private static void fillTotals(JsonObject o, Map<String, String> given) {
        double qty = 0, pts = 0, amount = 0, sub = 0, disc = 0;
        JsonArray items = o.getAsJsonArray("items");
        for (JsonElement el : items) {
            JsonObject it = el.getAsJsonObject();
            qty += num(s(it, "qty")); pts += num(s(it, "points")); amount += num(s(it, "total_amount"));
            sub += num(s(it, "sub_total")); disc += num(s(it, "discount_price"));
        }
        Map<String, String> computed = Map.of("no_items", Integer.toString(items.size()), "total_qty", fmt(qty), "total_points", fmt(pts),
                "total_amount", fmt(amount), "sub_total", fmt(sub), "discount_price", fmt(disc));
        for (Map.Entry<String, String> e : computed.entrySet()) {
            String g = given.get(e.getKey());
            o.addProperty(e.getKey(), g != null && !g.isBlank() && isNumber(g) ? g.trim() : e.getValue());
        }
        if (!o.has("discount")) o.addProperty("discount", fmt(disc));
    }

    private static boolean isNumber(String v) {
        try { Double.parseDouble(v.trim()); return true; } catch (NumberFormatException e) { return false; }
    }

    private JsonObject orderView(JsonObject o) {
        JsonObject v = o.deepCopy();
        v.remove("items");
        v.remove("transport");
        v.remove("kind");
        JsonObject from = byId(users, s(o, "from_user_id"));
        v.add("from_user", from == null ? JsonNull.INSTANCE : userView(from));
        return v;
    }

    private JsonObject newOrder(String kind, String prefix, String fromId, String toId, JsonArray items, Map<String, String> given) {
        JsonObject o = new JsonObject();
        String id = Integer.toString(nextId(orders));
        o.addProperty("id", id);
        o.addProperty("kind", kind);
        o.addProperty("prefix_year", yearSuffix().substring(1));
        o.addProperty("vou_prefix", prefix);
        o.addProperty("vou_no", nextVouNo(orders, prefix));
        o.addProperty("vou_sufix", yearSuffix());
        o.addProperty("vou_date", now());
        o.addProperty("from_user_id", fromId);
        o.addProperty("to_user_id", toId);
        o.addProperty("status", "1");
        o.add("items", normalizeItems(items, id));
        fillTotals(o, given);
        o.addProperty("created_at", now());
        orders.add(o);
        return o;
    }

    private static JsonArray parseItems(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            if (!e.isJsonArray()) return null;
            JsonArray out = new JsonArray();
            for (JsonElement it : e.getAsJsonArray()) if (it.isJsonObject() && num(s(it.getAsJsonObject(), "qty")) > 0) out.add(it);
            return out;
        } catch (RuntimeException ex) {
            return null;
        }
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list) {
        List<JsonObject> copy = new ArrayList<>(list);
        copy.sort(Comparator.comparingDouble(o -> -num(s(o, "id"))));
        return copy;
    }

    // ---------------------------------------------------------------- the calls

    private void route(String name, boolean auth, boolean list, Function<Req, JsonObject> fn) { routes.put(name, new Route(auth, list, fn)); }

    private void registerRoutes() {
        route("login", false, false, r -> {
            JsonObject u = userByMobile(r.p("mobile_num"));
            if (u == null || !s(u, "password").equals(r.q.getOrDefault("password", ""))) return fail("Invalid mobile number or password");
            if (!r.p("fcm_token").isEmpty()) u.addProperty("fcm_token", r.p("fcm_token"));
            byte[] b = new byte[24];
            RANDOM.nextBytes(b);
            StringBuilder token = new StringBuilder();
            for (byte x : b) token.append(String.format("%02x", x));
            tokens.put(token.toString(), s(u, "id"));
            JsonObject a = ok("Login successful", userView(u));
            a.addProperty("token", token.toString());
            return a;
        });
        route("check-token", false, false, r -> {
            String id = tokens.get(r.p("token"));
            return id == null ? answer(1, "Invalid token", new JsonArray()) : ok("Token is valid", userView(byId(users, id)));
        });
        route("logout", true, false, r -> { tokens.remove(r.token); return ok("Logged out successfully", new JsonArray()); });
        route("reset-password", true, false, r -> {
            if (!s(r.user, "password").equals(r.q.getOrDefault("old_password", ""))) return answer(1, "Old password is incorrect", new JsonArray());
            String np = r.q.getOrDefault("new_password", "");
            if (np.isEmpty()) return answer(1, "New password is required", new JsonArray());
            if (!np.equals(r.q.getOrDefault("confirm_password", ""))) return answer(1, "New password and confirm password do not match", new JsonArray());
            r.user.addProperty("password", np);
            return ok("Password changed successfully", new JsonArray());
        });
        route("get-profile", true, false, r -> {
            JsonObject u = userByMobile(r.p("mobile_num"));
            if (u == null || !"6".equals(s(u, "role_id"))) return fail("User not found");
            return ok("User found", userView(u));
        });
        route("banner", true, true, r -> ok("Banner list", arr(banners, o -> true, JsonObject::deepCopy)));
        route("notification-index", true, true, r -> ok("Notification list", arr(notifications, o -> true, JsonObject::deepCopy)));
        route("product-index", true, true, r -> ok("Product list", arr(products, o -> true, JsonObject::deepCopy)));
        route("pdf-index", true, true, r -> ok("Brochure list", arr(brochures, o -> true, JsonObject::deepCopy)));
        route("state-index", false, true, r -> ok("State list", arr(states, o -> true, JsonObject::deepCopy)));
        route("city-index", false, true, r -> ok("City list", arr(cities, c -> r.p("state_id").isEmpty() || s(c, "state_id").equals(r.p("state_id")), JsonObject::deepCopy)));
        route("distributor-index", true, true, r -> ok("Distributor list", arr(distributors, o -> true, JsonObject::deepCopy)));
        route("dealer-index", false, true, r -> {
            String dist = r.p("distributor_id");
            boolean all = dist.isEmpty() || dist.equals("-1") || dist.equals("0");
            return ok("Dealer list", arr(users, u -> "5".equals(s(u, "role_id")) && (all || s(u, "distributor_id").equals(dist)), StubServer::userView));
        });
        route("available-stock", true, true, r -> ok("Stock list", arr(stock, st -> s(st, "dealer_id").equals(r.uid()), st -> {
            JsonObject v = new JsonObject();
            v.addProperty("id", s(st, "product_id"));
            v.addProperty("qty", s(st, "qty"));
            v.add("product", productView(s(st, "product_id")));
            return v;
        })));
        route("gifts", true, true, r -> ok("Gift list", arr(gifts, o -> true, JsonObject::deepCopy)));

        route("point-index", true, true, r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject e : points) if (s(e, "user_id").equals(r.uid())) mine.add(e);
            mine.sort(Comparator.comparing(e -> s(e, "date")));
            Collections.reverse(mine);   // newest first; same-day entries latest first
            JsonObject a = ok("Point list", arr(mine, e -> inRange(s(e, "date"), r), JsonObject::deepCopy));
            a.addProperty("total_points", Long.toString(balance(r.uid())));
            return a;
        });

        route("sent-order-create", true, false, r -> {
            String dealerId;
            if ("5".equals(r.role())) dealerId = r.uid();
            else if ("3".equals(r.role())) {
                JsonObject d = byId(users, r.p("dealer_id"));
                if (d == null || !"5".equals(s(d, "role_id"))) return fail("Dealer not found");
                dealerId = s(d, "id");
            } else return fail("Only dealers and salesmen can place orders");
            JsonArray items = parseItems(r.p("items"));
            if (items == null) return fail("Invalid items");
            if (items.size() == 0) return fail("Please add at least one item");
            JsonObject o = newOrder("sent", "SO/", dealerId, s(byId(users, dealerId), "distributor_id"), items,
                    Map.of("total_qty", r.p("total_qty"), "total_points", r.p("total_points"), "no_items", r.p("total_item"), "total_amount", r.p("total_amount")));
            o.addProperty("salesman_id", "3".equals(r.role()) ? r.uid() : "");
            o.addProperty("created_by", r.uid());
            return ok("Order placed successfully", orderView(o));
        });
        route("sent-order-index", true, true, r -> {
            String dealer = "3".equals(r.role()) ? r.p("dealer_id") : r.uid();
            boolean bySalesman = "3".equals(r.role()) && dealer.isEmpty();
            String status = r.p("status");
            return ok("Order list", arr(newestFirst(orders), o -> "sent".equals(s(o, "kind"))
                    && (bySalesman ? s(o, "salesman_id").equals(r.uid()) : s(o, "from_user_id").equals(dealer))
                    && (status.isEmpty() || s(o, "status").equals(status)) && inRange(s(o, "vou_date"), r), this::orderView));
        });
        route("sell-order-create", true, false, r -> {
            if (!"5".equals(r.role())) return fail("Only dealers can create sell orders");
            JsonObject karigar = byId(users, r.p("karigar_id"));
            if (karigar == null || !"6".equals(s(karigar, "role_id"))) return fail("Karigar not found");
            JsonArray items = parseItems(r.p("items"));
            if (items == null) return fail("Invalid items");
            if (items.size() == 0) return fail("Please add at least one item");
            Map<String, Double> wanted = new LinkedHashMap<>();
            for (JsonElement el : items) wanted.merge(s(el.getAsJsonObject(), "id"), num(s(el.getAsJsonObject(), "qty")), Double::sum);
            for (Map.Entry<String, Double> w : wanted.entrySet()) {
                JsonObject st = stockRow(r.uid(), w.getKey());
                double have = st == null ? 0 : num(s(st, "qty"));
                if (w.getValue() > have) return fail("Insufficient stock for " + s(productView(w.getKey()), "item_name") + " (available " + fmt(have) + ")");
            }
            for (Map.Entry<String, Double> w : wanted.entrySet()) {
                JsonObject st = stockRow(r.uid(), w.getKey());
                st.addProperty("qty", fmt(num(s(st, "qty")) - w.getValue()));
            }
            JsonObject o = newOrder("sell", "SL/", s(karigar, "id"), r.uid(), items,
                    Map.of("total_qty", r.p("total_qty"), "total_points", r.p("total_points"), "no_items", r.p("total_items"), "total_amount", r.p("total_amount")));
            o.addProperty("created_by", r.uid());
            addLedger(s(karigar, "id"), s(r.user, "name"), s(karigar, "name"), s(o, "total_qty"), "add", s(o, "total_points"));
            return ok("Order created successfully", orderView(o));
        });
        route("sell-order-index", true, true, r -> ok("Order list", arr(newestFirst(orders), o -> "sell".equals(s(o, "kind"))
                && (s(o, "to_user_id").equals(r.uid()) || s(o, "from_user_id").equals(r.uid())) && inRange(s(o, "vou_date"), r), this::orderView)));
        route("order-detail", true, false, r -> {
            JsonObject o = byId(orders, r.p("order_id"));
            if (o == null) return fail("Order not found");
            JsonObject from = byId(users, s(o, "from_user_id"));
            JsonObject to = "sell".equals(s(o, "kind")) ? byId(users, s(o, "to_user_id")) : byId(distributors, s(o, "to_user_id"));
            if (to == null) to = company;
            JsonObject d = new JsonObject();
            d.addProperty("id", s(o, "id"));
            for (String k : new String[]{"vou_prefix", "vou_no", "vou_sufix", "vou_date", "total_qty", "total_points", "total_amount", "sub_total", "discount_price", "no_items", "status"})
                d.addProperty(k, s(o, k));
            d.addProperty("from_name", s(from, "name"));
            d.addProperty("from_address", s(from, "address"));
            d.addProperty("from_mobile_no", s(from, "mobile_num"));
            d.addProperty("to_name", s(to, "name"));
            d.addProperty("to_address", s(to, "address"));
            d.addProperty("to_mobile_no", s(to, "mobile_num"));
            d.add("transport", o.has("transport") ? o.get("transport").deepCopy() : JsonNull.INSTANCE);
            JsonArray items = new JsonArray();
            for (JsonElement el : o.getAsJsonArray("items")) {
                JsonObject it = el.getAsJsonObject().deepCopy();
                it.add("products", productView(s(it, "product_id")));
                items.add(it);
            }
            d.add("order_items", items);
            return ok("Order detail", d);
        });

        route("create-dealer", true, false, r -> {
            if (r.p("name").isEmpty() || r.p("mobile_num").isEmpty() || r.p("password").isEmpty()) return answer(1, "Name, mobile number and password are required", JsonNull.INSTANCE);
            if (userByMobile(r.p("mobile_num")) != null) return fail("Mobile number already registered");
            String dist = r.p("distributor_id");
            JsonObject u = newUser(r, "5", "name", "email", "mobile_num", "password", "address", "taluka", "state_id", "city_id", "gstin", "pan_no", "owner_name");
            u.addProperty("distributor_id", dist.equals("-1") || dist.equals("0") ? "" : dist);
            return ok("Dealer created successfully", userView(u));
        });
        route("create-karigar", false, false, r -> {
            if (r.p("name").isEmpty() || r.p("mobile_num").isEmpty() || r.p("password").isEmpty()) return answer(1, "Name, mobile number and password are required", JsonNull.INSTANCE);
            if (userByMobile(r.p("mobile_num")) != null) return fail("Mobile number already registered");
            JsonObject u = newUser(r, "6", "name", "email", "mobile_num", "password", "address", "state_id", "city_id", "document_type", "document_number", "dealer_id");
            for (String img : new String[]{"image1", "image2"}) storeUpload(r.parts.get(img), "karigar/" + s(u, "id") + "_" + img, u, img);
            return ok("Karigar created successfully", userView(u));
        });
        route("sales-visit", true, false, r -> {
            JsonObject v = new JsonObject();
            v.addProperty("id", Integer.toString(nextId(visits)));
            v.addProperty("salesman_id", r.uid());
            for (String k : new String[]{"shop_name", "latitude", "longitude", "address", "shop_owner_name", "visit_time", "visited_person",
                    "visited_person_mobile", "visited_reason", "remarks", "note"}) v.addProperty(k, k.equals("shop_name") ? unquote(r.p(k)) : r.p(k));
            storeUpload(r.parts.get("image1"), "visits/" + s(v, "id") + "_image1", v, "image1");
            v.addProperty("created_at", LocalDateTime.now().format(ISO));
            visits.add(v);
            return ok("Visit saved successfully", v.deepCopy());
        });

        route("gift-request-create", true, false, r -> {
            JsonObject g = byId(gifts, r.p("gift_id"));
            if (g == null) return fail("Gift not found");
            long need = Math.round(num(s(g, "points")));
            if (balance(r.uid()) < need) return fail("Insufficient points to redeem this gift");
            addLedger(r.uid(), s(r.user, "name"), s(company, "name"), "1", "redeem", Long.toString(need));
            JsonObject q = new JsonObject();
            q.addProperty("id", Integer.toString(nextId(giftRequests)));
            q.addProperty("user_id", r.uid());
            q.addProperty("gift_id", s(g, "id"));
            q.addProperty("vou_prefix", "GR/");
            q.addProperty("vou_no", nextVouNo(giftRequests, "GR/"));
            q.addProperty("vou_sufix", yearSuffix());
            q.addProperty("vou_date", now());
            StringBuilder code = new StringBuilder("GV-");
            for (int i = 0; i < 8; i++) code.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(RANDOM.nextInt(32)));
            q.addProperty("extra1", code.toString());
            q.addProperty("status", "0");
            giftRequests.add(q);
            return ok("Gift redeem request submitted successfully", giftRequestView(q));
        });
        route("gift-request-index", true, true, r -> ok("Gift request list", arr(newestFirst(giftRequests), q -> s(q, "user_id").equals(r.uid()), this::giftRequestView)));
    }

    private JsonObject giftRequestView(JsonObject q) {
        JsonObject v = q.deepCopy();
        if (!v.has("created_at")) v.addProperty("created_at", s(q, "vou_date"));
        JsonObject g = byId(gifts, s(q, "gift_id"));
        v.add("gift", g == null ? JsonNull.INSTANCE : g.deepCopy());
        return v;
    }

    private JsonObject newUser(Req r, String role, String... keys) {
        JsonObject u = new JsonObject();
        u.addProperty("id", Integer.toString(nextId(users)));
        for (String k : keys) u.addProperty(k, r.q.getOrDefault(k, "").trim());
        u.addProperty("role_id", role);
        u.addProperty("warehouse_id", s(r.user, "warehouse_id").isEmpty() ? "1" : s(r.user, "warehouse_id"));
        u.addProperty("status", "1");
        u.addProperty("created_by", r.uid());
        u.addProperty("created_at", LocalDateTime.now().format(ISO));
        users.add(u);
        return u;
    }

    /** Keeps an uploaded file in memory (served under /storage/uploads/...) and notes its name and size on the owner. */
    private void storeUpload(Part part, String key, JsonObject owner, String field) {
        if (part == null) { owner.addProperty(field, ""); owner.addProperty(field + "_size", 0); return; }
        String path = "storage/uploads/" + key + "_" + part.filename().replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(path, part.data());
        owner.addProperty(field, path);
        owner.addProperty(field + "_name", part.filename());
        owner.addProperty(field + "_size", part.data().length);
    }
}
