// Stand-in for the app's backend server (the servers/public/ API of app/network/ApiService.java), which can't be had.
// A JDK HttpServer on 127.0.0.1 that keeps users, sessions, plans, devices and reports in memory and reads its app
// config and server list from stubs/backend/data.json. It speaks the app's protocol: plain JSON bodies in the
// BaseRes envelope {"result"} / {"error": {"code","message"}}, a "token" response header that the app keeps as its
// cookie and sends back as "Authorization: Bearer", the server-list path taken from the app's BASE_V, and the
// field encryption of azul/base/CipherUtilsKt.kt (device key: AES-CBC from the app's device info) and of
// azul/ui/homei/AddV2rayCoroutine.kt (server configs: RSA-OAEP-wrapped AES-GCM, or the device key).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer {
    private static final String PREFIX = "/servers/public/";
    private static final long DAY = 86_400;

    /** One request as received: endpoint name (path after servers/public/), headers and JSON body. */
    public record Call(String endpoint, Headers headers, JsonObject body) {}

    private record Reply(int status, String body, String token) {}

    private final JsonObject config;
    private final List<JsonObject> servers = new ArrayList<>();
    private final String deviceInfo;
    private final int swapA;
    private final int swapB;
    private final SecureRandom random = new SecureRandom();
    private final List<Call> calls = new ArrayList<>();
    private final Map<String, JsonObject> users = new HashMap<>();      // email -> user
    private final Map<String, String> passwords = new HashMap<>();      // email -> password
    private final Map<String, String> sessions = new HashMap<>();       // token -> email
    private final Map<String, String> devices = new HashMap<>();        // android id -> user id
    private final Map<String, JsonObject> plans = new HashMap<>();      // user or device id -> plan
    private final Map<String, JsonObject> purchases = new HashMap<>();  // verified purchase token -> plan
    private final Map<String, String> firstConnections = new HashMap<>();
    private final Map<String, String> mailbox = new HashMap<>();        // email -> password sent by "forgot password"
    private String baseV = "12026sthrjppprrr";
    private HttpServer http;

    /**
     * @param deviceInfo what the app's getDeviceInfo(context, false) gives at run time (package + signing-cert hash)
     * @param swapDigits the app's SagerNet.defaultVersion: the two positions the device key swaps
     */
    public BackendServer(Path dataFile, String deviceInfo, String swapDigits) throws IOException {
        this.deviceInfo = deviceInfo;
        this.swapA = swapDigits.charAt(0) - '0';
        this.swapB = swapDigits.charAt(1) - '0';
        JsonObject data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        config = data.getAsJsonObject("config");
        // Each config is encrypted here, at start-up, with the device key (the app's encryption type 2);
        // a request that carries the app's RSA public key gets type 1 instead (see serverList).
        for (JsonElement e : data.getAsJsonArray("servers")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            String plain = s.get("config").getAsString();
            int a = s.has("jhvxjchvb") ? s.get("jhvxjchvb").getAsInt() : 11;
            int b = s.has("dfkvjdfkj") ? s.get("dfkvjdfkj").getAsInt() : 15;
            s.addProperty("jkdfidiodooo", encrypt(swap(a, b, plain)));
            s.addProperty("check_ping", 2);
            s.addProperty("use_old", true);
            servers.add(s);
        }
    }

    public BackendServer(String deviceInfo, String swapDigits) throws IOException {
        this(Paths.get("stubs/backend/data.json"), deviceInfo, swapDigits);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 1 ? args[1] : "verde.vpn.android", args.length > 2 ? args[2] : "24");
        System.out.println(server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    public String start() throws IOException { return start(0); }

    /** Starts on 127.0.0.1 (port 0: any free port) and returns the base URL, http://127.0.0.1:PORT/. */
    public synchronized String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        return baseUrl();
    }

    /** Stops outside the lock, so a request that is being handled can finish meanwhile. */
    public void stop() {
        HttpServer server;
        synchronized (this) { server = http; http = null; }
        if (server != null) server.stop(0);
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    /** The app's BASE_V (FCM "base_v" can change it): the server list answers at servers/public/BASE_V. */
    public synchronized void setBaseV(String baseV) { this.baseV = baseV; }

    /** Stands in for the store's purchase verification: only a token accepted here activates a plan. */
    public synchronized void acceptPurchase(String purchaseToken, String plan, int days) {
        JsonObject p = new JsonObject();
        p.addProperty("plan", plan);
        p.addProperty("days", days);
        purchases.put(purchaseToken, p);
    }

    /** An account with a plan that ends on [endTs] (epoch seconds), signed in on the device [androidId]: returns its session token. */
    public synchronized String accountWithPlan(String email, String plan, long endTs, String androidId) {
        JsonObject b = new JsonObject();
        b.addProperty("email", email);
        b.addProperty("password", "password1");
        b.addProperty("android_id", androidId);
        String token = register(b).token();
        plans.put(str(users.get(email), "id"), newPlan(plan, endTs - 30 * DAY, endTs));
        return token;
    }

    public synchronized List<Call> calls() { return new ArrayList<>(calls); }

    public synchronized List<JsonObject> bodies(String endpoint) {
        List<JsonObject> out = new ArrayList<>();
        for (Call c : calls) if (c.endpoint.equals(endpoint)) out.add(c.body);
        return out;
    }

    public List<JsonObject> logs() { return bodies("addlogv9"); }
    public List<JsonObject> comments() { return bodies("devicecomment"); }
    public List<JsonObject> usageReports() { return bodies("getuserusage"); }
    public List<JsonObject> fcmTokens() { return bodies("registerfcm"); }
    public List<JsonObject> baseUrlReports() { return bodies("kkdookjfjpda"); }
    public List<JsonObject> checkIns() { return bodies("getipstatus"); }
    public synchronized JsonObject user(String email) { return users.get(email); }
    public synchronized String sentPassword(String email) { return mailbox.get(email); }
    public synchronized String firstConnection(String uniqueId) { return firstConnections.get(uniqueId); }

    private void handle(HttpExchange ex) throws IOException {
        // The raw target, since URI reads "//servers/..." (the app joins a host ending in "/" to "/servers/...") as a host
        String path = ex.getRequestURI().toString().replaceAll("[?#].*", "").replaceAll("/+", "/");
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String name = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path;
        boolean get = name.equals("getipaddress") || name.equals("/ver.html");
        Reply r;
        try {
            JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            synchronized (this) {
                calls.add(new Call(name, ex.getRequestHeaders(), body));
                r = get != ex.getRequestMethod().equals("GET") ? new Reply(405, "", null) : answer(name, ex, body);
            }
        } catch (RuntimeException e) { // a body that is not the JSON object the endpoint takes
            r = new Reply(400, "", null);
        }
        if (r.token != null) ex.getResponseHeaders().add("token", r.token);
        ex.getResponseHeaders().add("Content-Type", name.equals("/ver.html") ? "text/html" : "application/json");
        byte[] out = r.body.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(r.status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) ex.getResponseBody().write(out);
        ex.close();
    }

    private Reply answer(String name, HttpExchange ex, JsonObject b) {
        if (name.equals(baseV)) return ok(serverList(b));
        switch (name) {
            case "auth/registerv3": return register(b);
            case "auth/loginv3": return login(b);
            case "auth/forgetpasswordv2": return forgotPassword(b);
            case "updateemailpassv2": return updatePassword(b);
            case "auth/logoutv2": devices.remove(str(b, "user_id")); return ok(true);
            case "getplanv2": return ok(plan(str(b, "user_id")));
            case "getactivaterecord": { // an AuthHeaders call: the account comes in the body, the reply renews its token
                JsonObject user = userById(str(b, "user_id"));
                return user == null ? error(404, "No account has this id.") : new Reply(200, envelope("result", plan(str(user, "id"))), newToken(str(user, "email")));
            }
            case "devicecomment": { // also AuthHeaders: a known account gets its token renewed
                JsonObject user = userById(str(b, "user_id"));
                return new Reply(200, envelope("result", new JsonPrimitive(true)), user == null ? null : newToken(str(user, "email")));
            }
            case "activatedevice": return activateDevice(b);
            case "auth/activateplanv2": return activatePlan(b);
            case "updatedevice": {
                String user = devices.remove(str(b, "old_id"));
                if (user != null) devices.put(str(b, "new_id"), user);
                JsonObject p = plans.remove(str(b, "old_id"));
                if (p != null) plans.put(str(b, "new_id"), p);
                return ok(true);
            }
            case "configv4": return ok(appConfig(str(b, "user_id")));
            case "setfirstconnectionv3": firstConnections.putIfAbsent(str(b, "uniqueId"), str(b, "time")); return ok(true);
            case "resetconnectionv3": firstConnections.remove(str(b, "uniqueId")); return ok(true);
            case "addlogv9": case "getuserusage": case "registerfcm": case "kkdookjfjpda":
            case "sijikmaawq":
                return ok(true);
            case "getipstatus": { // AccountState, not wrapped in BaseRes: whether the session's account had a plan that ended
                JsonObject user = sessionUser(ex.getRequestHeaders());
                JsonObject p = user == null ? null : plans.get(str(user, "id"));
                boolean expired = p != null && Long.parseLong(str(p, "end_ts")) <= Instant.now().getEpochSecond();
                JsonObject s = new JsonObject();
                s.addProperty("is_expired", expired);
                s.addProperty("show_dialog", expired);
                s.addProperty("code", 0);
                if (expired) s.addProperty("message", "Your " + str(p, "plan") + " plan has expired.");
                return new Reply(200, s.toString(), null);
            }
            case "getipaddress": { // IpResponse, not wrapped in BaseRes
                JsonObject ip = new JsonObject();
                ip.addProperty("status", "success");
                ip.addProperty("query", ex.getRemoteAddress().getAddress().getHostAddress());
                return new Reply(200, ip.toString(), null);
            }
            case "/ver.html": // the version page of MainAzulActivity's base-URL discovery: the base URL in element "linkfordata"
                return new Reply(200, "<html><body><p id=\"linkfordata\">" + baseUrl() + "</p></body></html>", null);
            default: return new Reply(404, "", null);
        }
    }

    private Reply register(JsonObject b) {
        String email = str(b, "email");
        String password = str(b, "password");
        if (email == null || !email.contains("@")) return error(422, "The email must be a valid email address.");
        if (password == null || password.length() < 8) return error(422, "The password must be at least 8 characters.");
        if (users.containsKey(email)) return error(422, "The email has already been taken.");
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(users.size() + 1));
        user.addProperty("email", email);
        if (str(b, "name") != null) user.addProperty("nickname", str(b, "name"));
        user.addProperty("is_active", true);
        user.addProperty("status", 1);
        user.addProperty("created_at", Instant.now().toString());
        users.put(email, user);
        passwords.put(email, password);
        return session(email, str(b, "android_id"));
    }

    private Reply login(JsonObject b) {
        String email = str(b, "email") != null && !str(b, "email").isEmpty() ? str(b, "email") : str(b, "username");
        String password = decrypt(str(b, "password")); // LoginViewModel sends it encrypted with the device key
        if (email == null || password == null || !password.equals(passwords.get(email)))
            return error(401, "The email or password is incorrect.");
        return session(email, str(b, "device_id"));
    }

    private Reply session(String email, String androidId) {
        JsonObject user = users.get(email);
        if (androidId != null) devices.put(androidId, str(user, "id"));
        JsonObject res = new JsonObject();
        res.add("user", user.deepCopy());
        return new Reply(200, envelope("result", res), newToken(email));
    }

    private String newToken(String email) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, email);
        return token;
    }

    private JsonObject userById(String id) {
        for (JsonObject u : users.values()) if (str(u, "id").equals(id)) return u;
        return null;
    }

    /** The account whose session token a request carries as "Authorization: Bearer", or null. */
    public synchronized JsonObject sessionUser(Headers headers) {
        String email = sessions.get(bearer(headers));
        return email == null ? null : users.get(email);
    }

    private Reply forgotPassword(JsonObject b) {
        String email = str(b, "email");
        if (!users.containsKey(email)) return error(404, "We can't find a user with that email address.");
        String password = Long.toHexString(random.nextLong() | Long.MIN_VALUE);
        passwords.put(email, password);
        mailbox.put(email, password);
        return ok(true);
    }

    private Reply updatePassword(JsonObject b) {
        String email = str(b, "email");
        // UpdatePassViewModel sends the new password encrypted with the device key
        String password = b.has("encrypted_password") ? decrypt(str(b, "encrypted_password")) : str(b, "password");
        if (!users.containsKey(email)) return error(404, "We can't find a user with that email address.");
        if (password == null || password.length() < 8) return error(422, "The password must be at least 8 characters.");
        passwords.put(email, password);
        return ok(true);
    }

    private Reply activateDevice(JsonObject b) {
        String androidId = str(b, "user_id");
        if (androidId == null || !androidId.equals(decrypt(str(b, "verification"))))
            return error(403, "The device could not be verified.");
        JsonObject owner = null;
        for (JsonObject u : users.values())
            if (str(u, "id").equals(str(b, "uniqe_id")) || str(u, "email").equals(str(b, "uniqe_id"))) owner = u;
        if (owner == null) return error(404, "No account has this id.");
        devices.put(androidId, str(owner, "id"));
        JsonObject p = plan(androidId);
        JsonObject res = new JsonObject();
        res.add("p_days_remaining", p.get("daysRemaining"));
        if (p.has("plan")) res.add("p_plan", p.get("plan"));
        if (p.has("description")) res.add("p_description", p.get("description"));
        res.addProperty("device", str(b, "device"));
        return ok(res);
    }

    private Reply activatePlan(JsonObject b) {
        JsonObject purchase = purchases.get(decrypt(str(b, "purchase_token")));
        String owner = str(b, "userId") != null ? str(b, "userId") : str(b, "device_id");
        if (purchase == null || owner == null) return error(402, "The purchase could not be verified.");
        long now = Instant.now().getEpochSecond();
        JsonObject p = newPlan(str(b, "plan") != null ? str(b, "plan") : str(purchase, "plan"), now, now + purchase.get("days").getAsInt() * DAY);
        p.addProperty("description", purchase.get("days").getAsInt() + " days");
        plans.put(owner, p);
        return ok(true);
    }

    private JsonObject newPlan(String plan, long startTs, long endTs) {
        JsonObject p = new JsonObject();
        p.addProperty("id", plans.size() + 1);
        p.addProperty("plan", plan);
        p.addProperty("start_ts", String.valueOf(startTs));
        p.addProperty("end_ts", String.valueOf(endTs));
        return p;
    }

    /** GetPlanRes of a user or device: its own plan, else the plan of the account the device is bound to. */
    private JsonObject plan(String id) {
        JsonObject p = plans.get(id);
        if (p == null && devices.containsKey(id)) p = plans.get(devices.get(id));
        JsonObject res = p == null ? new JsonObject() : p.deepCopy();
        long left = p == null ? 0 : Long.parseLong(str(p, "end_ts")) - Instant.now().getEpochSecond();
        res.addProperty("daysRemaining", Math.max(0, (left + DAY - 1) / DAY));
        if (id != null) res.addProperty("userId", id);
        return res;
    }

    private JsonObject appConfig(String androidId) {
        JsonObject c = config.deepCopy();
        c.addProperty("base_url", baseUrl() + "ver.html"); // the app keeps it as B_URL, its version page
        JsonObject p = plan(androidId);
        c.add("p_days_remaining", p.get("daysRemaining"));
        if (p.has("plan")) c.add("p_plan", p.get("plan"));
        if (p.has("description")) c.add("p_description", p.get("description"));
        JsonObject res = new JsonObject();
        res.add("android", c);
        return res;
    }

    /** ServerListResponse: each config encrypted as AddV2rayCoroutine decrypts it. */
    private JsonObject serverList(JsonObject b) {
        JsonArray list = new JsonArray();
        for (JsonObject s : servers) {
            JsonObject out = s.deepCopy();
            out.remove("config");
            if (str(b, "server_pub") != null) { // encryption type 1: AES-GCM, the key wrapped with the app's RSA key
                try {
                    byte[] key = new byte[32], iv = new byte[12];
                    random.nextBytes(key);
                    random.nextBytes(iv);
                    Cipher gcm = Cipher.getInstance("AES/GCM/NoPadding");
                    gcm.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
                    if (s.get("use_aad").getAsInt() == 1) gcm.updateAAD(deviceInfo.getBytes(StandardCharsets.UTF_8));
                    byte[] sealed = gcm.doFinal(s.get("config").getAsString().getBytes(StandardCharsets.UTF_8));
                    Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
                    rsa.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(
                            new X509EncodedKeySpec(Base64.getMimeDecoder().decode(str(b, "server_pub")))));
                    Base64.Encoder b64 = Base64.getEncoder();
                    out.addProperty("server_pub", b64.encodeToString(rsa.doFinal(key)));
                    out.addProperty("iv", b64.encodeToString(iv));
                    out.addProperty("jkdfidiodooo", b64.encodeToString(Arrays.copyOf(sealed, sealed.length - 16)));
                    out.addProperty("tag", b64.encodeToString(Arrays.copyOfRange(sealed, sealed.length - 16, sealed.length)));
                    out.addProperty("check_ping", 1);
                    out.remove("use_old");
                } catch (Exception e) {
                    throw new IllegalArgumentException("server_pub is not an RSA public key", e);
                }
            }
            list.add(out);
        }
        JsonObject inner = new JsonObject();
        inner.add("servers", list);
        JsonObject res = new JsonObject();
        res.add("serverList", inner);
        return res;
    }

    // The device key of CipherUtilsKt: AES/CBC/PKCS5, IV from SHA-256 of the swapped, reversed device info,
    // key from SHA-256 of the swapped device info (each the first hex characters, lower case, as bytes).
    private Cipher deviceCipher(int mode) throws Exception {
        String reversed = new StringBuilder(deviceInfo).reverse().toString().replace("\n", "");
        String sig = new StringBuilder(swap(swapA, swapB, reversed)).reverse().toString().replace("\n", "");
        String pkg = swap(swapA, swapB, deviceInfo.replace("\n", ""));
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        c.init(mode, new SecretKeySpec(sha256Hex(pkg).substring(0, 32).getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(sha256Hex(sig).substring(0, 16).getBytes(StandardCharsets.UTF_8)));
        return c;
    }

    public String encrypt(String plain) {
        try {
            return Base64.getEncoder().encodeToString(deviceCipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Decrypts a value the app encrypted with its device key; null when it is absent or does not decrypt. */
    public String decrypt(String value) {
        if (value == null) return null;
        try {
            return new String(deviceCipher(Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(value)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static String sha256Hex(String s) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", x));
        return hex.toString().toLowerCase(Locale.ROOT);
    }

    private static String swap(int a, int b, String s) {
        char[] c = s.toCharArray();
        char t = c[a];
        c[a] = c[b];
        c[b] = t;
        return new String(c);
    }

    private static String bearer(Headers h) {
        String auth = h.getFirst("Authorization");
        return auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String envelope(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o.toString();
    }

    private static Reply ok(Object result) {
        return new Reply(200, envelope("result", result instanceof JsonElement ? (JsonElement) result : new JsonPrimitive((Boolean) result)), null);
    }

    private static Reply error(int code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("message", message);
        return new Reply(200, envelope("error", e), null);
    }
}
