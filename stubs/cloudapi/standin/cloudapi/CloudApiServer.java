// Stand-in for the app's cloud API (the service behind com.ai.addxnet.DeviceCloudApi and the other API interfaces), which commands cameras and can't be had here.
package standin.cloudapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A small HTTP server on 127.0.0.1 that answers the app's cloud paths with the envelope that the
 * app's response classes read: {"result": 0, "msg": "Success", "data": ...}, result codes as in
 * com.belvovia.common.Const. It keeps in memory what the calls write (accounts, tokens, homes,
 * devices and their settings, and whatever else a call stores) and answers reads from that.
 *
 * Accounts, log-in, homes and devices have their own rules; any other path is kept by its noun:
 * a call whose last segment starts with a writing verb (update, set, save, insert, add, ...)
 * stores its body for the signed-in user under the rest of the name, and a call that starts with
 * a reading verb (get, list, query, ...) reads back what was stored under its noun. A purchase
 * stays unpaid: nothing here pays; an exchange code redeems only where a test's own call issued it.
 * What the camera, its firmware catalogue and the SIM operator know can't be had here: the host
 * tells it (addBoundDevice, setMinBxVersion, addSimCard), and an SD-card format takes the device
 * FORMAT_MILLIS. Paths the app never declares answer result -1 "unknown path".
 *
 * Started by tests (new CloudApiServer().start(0)) and alone: java standin.cloudapi.CloudApiServer [port].
 */
public class CloudApiServer {

    public static final int OK = 0;
    public static final int ERROR = -1;
    public static final int ACCOUNT_NOT_REGISTERED = -1001;
    public static final int ACCOUNT_IN_USE = -1002;
    public static final int WRONG_PASSWORD = -1021;
    public static final int NOT_LOGGED_IN = -1022;
    public static final int WRONG_CONFIRM_CODE = -1031;
    public static final int LOCATION_NAME_USED = -2201;
    public static final int DEVICE_NO_ACCESS = -2002;
    public static final int SD_FORMAT_FAILED = -101;
    public static final int SD_FORMAT_RUNNING = 1;        // the app polls again on any result but 0 and -101
    public static final int EXCHANGE_CODE_INVALID = -9101;
    public static final int EXCHANGE_CODE_USED = -9102;
    public static final int EXCHANGE_NEEDS_CAMERA = -9105;
    static final long FORMAT_MILLIS = 3000;

    private static final String[] WRITE_VERBS = {"update", "updat", "set", "save", "insert", "add", "edit", "modify",
            "change", "upload", "commit", "submit", "create", "put", "config"};
    private static final String[] READ_VERBS = {"get", "list", "query", "select", "find", "fetch", "load", "search",
            "check", "show"};

    private final Gson gson = new Gson();
    private final AtomicLong ids = new AtomicLong(1000);
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();   // email or phone -> account
    private final Map<String, String> tokens = new LinkedHashMap<>();         // token -> email or phone
    private final Map<String, String> codes = new LinkedHashMap<>();          // email or phone -> code sent
    private final Map<String, Map<String, JsonElement>> documents = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> homes = new LinkedHashMap<>();
    private final Map<String, Map<String, JsonObject>> devices = new LinkedHashMap<>();
    private final Map<String, JsonObject> sdFormats = new LinkedHashMap<>();     // queue id -> format job
    private final Map<String, JsonObject> exchangeCodes = new LinkedHashMap<>(); // code -> tier it redeems
    private final Map<String, JsonObject> redemptions = new LinkedHashMap<>();   // redemption id -> tier
    private final Map<String, String> minBxVersions = new LinkedHashMap<>();     // firmware id -> lowest base-station version
    private final Map<String, JsonObject> simCards = new LinkedHashMap<>();      // iccid -> simStatus, apn, mcc, mnc
    private HttpServer server;

    /** Starts on 127.0.0.1; port 0 picks a free one. Returns the port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The base URL that the app's node preferences are pointed at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The verification code last "sent" to an email or phone (a person reads it from the log). */
    public synchronized String codeSentTo(String account) {
        return codes.get(account);
    }

    /** A camera that finished binding joins the account: the device's own side can't be had here. */
    public synchronized void addBoundDevice(String account, String serialNumber, String name) {
        JsonObject device = new JsonObject();
        device.addProperty("serialNumber", serialNumber);
        device.addProperty("deviceName", name);
        device.addProperty("online", 1);
        device.addProperty("adminId", accounts.get(account).get("id").getAsLong());
        devices.computeIfAbsent(account, k -> new LinkedHashMap<>()).put(serialNumber, device);
    }

    /** An exchange code that redeems tier (ExchangeCodeDetail's data: name, tierNameKey, ...); only a test's own call issues one. */
    public synchronized void issueExchangeCode(String code, JsonObject tier) {
        exchangeCodes.put(code, tier);
    }

    /** The firmware catalogue: the lowest base-station version that a camera firmware works with. */
    public synchronized void setMinBxVersion(String firmwareId, String minBxVersion) {
        minBxVersions.put(firmwareId, minBxVersion);
    }

    /** The SIM operator's record of a 4G card. */
    public synchronized void addSimCard(String iccid, int simStatus, String apn, String mcc, String mnc) {
        JsonObject card = new JsonObject();
        card.addProperty("simStatus", simStatus);
        card.addProperty("apn", apn);
        card.addProperty("mcc", mcc);
        card.addProperty("mnc", mnc);
        simCards.put(iccid, card);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+$", "").replaceAll("//+", "/");
        JsonObject body = readBody(exchange);
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        JsonObject answer;
        synchronized (this) {
            answer = route(path, body, token == null ? null : token.replaceFirst("(?i)^bearer\\s+", ""));
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        System.out.println("cloudapi " + path + " -> " + answer.get("result"));
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(buffer);
        }
        String text = buffer.toString(StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            return JsonParser.parseString(text).getAsJsonObject();
        }
        JsonObject form = new JsonObject();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : (text.isEmpty() ? (query == null ? "" : query) : text).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.addProperty(java.net.URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    JsonObject route(String path, JsonObject body, String token) {
        switch (path) {
            case "/account/register":
            case "/account/registconfirm":
                return register(body);
            case "/account/login":
                return login(body);
            case "/account/logout":
                return signedIn(token) == null ? error(NOT_LOGGED_IN, "not logged in") : logout(token);
            case "/account/quickLoginCode":
            case "/account/retryLoginCode":
            case "/account/sendbindcontactcode":
            case "/account/checkbindcontact":
            case "/account/resetpswd":
                return sendCode(body);
            case "/account/checkconfirm":
                return checkCode(body);
            case "/account/resetconfirm":
                return resetPassword(body);
            default:
                break;
        }
        String account = signedIn(token);
        if (account == null) {
            return error(NOT_LOGGED_IN, "not logged in");
        }
        switch (path) {
            case "/user/getaccountinfo":
                return ok(accounts.get(account));
            case "/user/updatepassword":
                return updatePassword(account, body);
            case "/location/insertlocation":
                return insertHome(account, body);
            case "/location/listlocation":
            case "/home/listHome":
                return ok(listOf(homes.get(account)));
            case "/location/updatelocationinfo":
                return updateHome(account, body);
            case "/location/deletelocation":
                return deleteHome(account, body);
            case "/device/listuserdevices":
                return listDevices(account, "list");
            case "/device/listuserdevices/v4":
                return listDevices(account, "deviceList");
            case "/device/sdCardFormat":
                return startSdCardFormat(account, body);
            case "/device/querySdCardFormat":
                return querySdCardFormat(account, body);
            case "/vip/useProductExchangeCode":
                return useExchangeCode(account, body);
            case "/vip/getTierInfoForExchangeCode":
                return redemptions.containsKey(string(body, "id"))
                        ? ok(redemptions.get(string(body, "id"))) : error(EXCHANGE_CODE_INVALID, "no such redemption");
            case "/device/queryBxSupportMinVersion":
                return minBxVersion(body);
            case "/device/querySimInfo":
                return simCards.containsKey(string(body, "iccid"))
                        ? ok(simCards.get(string(body, "iccid")).deepCopy()) : error(ERROR, "unknown SIM card");
            default:
                return document(account, path, body);
        }
    }

    // ---------------------------------------------------------------- accounts

    private static String accountName(JsonObject body) {
        String email = string(body, "email");
        return email != null && !email.isEmpty() ? email.toLowerCase(Locale.ROOT) : string(body, "phone");
    }

    private JsonObject register(JsonObject body) {
        String name = accountName(body);
        String password = string(body, "password");
        if (name == null || password == null || password.isEmpty()) {
            return error(ERROR, "email or phone and password are needed");
        }
        if (accounts.containsKey(name)) {
            return error(ACCOUNT_IN_USE, "account in use");
        }
        String code = string(body, "code");
        if (code != null && !code.equals(codes.get(name))) {
            return error(WRONG_CONFIRM_CODE, "wrong code");
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", ids.incrementAndGet());
        if (string(body, "email") != null) {
            user.addProperty("email", name);
        } else {
            user.addProperty("phone", name);
        }
        user.addProperty("name", string(body, "name") != null ? string(body, "name") : name);
        user.addProperty("password", password);
        accounts.put(name, user);
        return login(body);
    }

    private JsonObject login(JsonObject body) {
        String name = accountName(body);
        JsonObject user = name == null ? null : accounts.get(name);
        if (user == null) {
            return error(ACCOUNT_NOT_REGISTERED, "account not registered");
        }
        String code = string(body, "code");
        boolean byCode = code != null && !code.isEmpty() && code.equals(codes.get(name));
        if (!byCode && !user.get("password").getAsString().equals(string(body, "password"))) {
            return error(WRONG_PASSWORD, "wrong password");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, name);
        JsonObject data = user.deepCopy();
        data.remove("password");
        JsonObject tokenBean = new JsonObject();
        tokenBean.addProperty("token", token);
        data.add("token", tokenBean);
        data.addProperty("trackerToken", token);
        data.addProperty("needAuthType", 0);
        return ok(data);
    }

    private JsonObject logout(String token) {
        tokens.remove(token);
        return ok(null);
    }

    private String signedIn(String token) {
        return token == null ? null : tokens.get(token);
    }

    private JsonObject sendCode(JsonObject body) {
        String name = accountName(body);
        if (name == null) {
            return error(ERROR, "email or phone is needed");
        }
        String code = String.format(Locale.ROOT, "%06d", Math.floorMod(UUID.randomUUID().hashCode(), 1_000_000));
        codes.put(name, code);
        System.out.println("cloudapi code for " + name + ": " + code);
        return ok(null);
    }

    private JsonObject checkCode(JsonObject body) {
        String name = accountName(body);
        String code = string(body, "code");
        return code != null && code.equals(codes.get(name)) ? ok(null) : error(WRONG_CONFIRM_CODE, "wrong code");
    }

    private JsonObject resetPassword(JsonObject body) {
        JsonObject checked = checkCode(body);
        String name = accountName(body);
        if (checked.get("result").getAsInt() != OK) {
            return checked;
        }
        if (!accounts.containsKey(name)) {
            return error(ACCOUNT_NOT_REGISTERED, "account not registered");
        }
        accounts.get(name).addProperty("password", string(body, "password"));
        return ok(null);
    }

    private JsonObject updatePassword(String account, JsonObject body) {
        JsonObject user = accounts.get(account);
        String old = string(body, "oldPassword");
        if (old != null && !old.equals(user.get("password").getAsString())) {
            return error(WRONG_PASSWORD, "wrong password");
        }
        String password = string(body, "password") != null ? string(body, "password") : string(body, "newPassword");
        if (password == null || password.isEmpty()) {
            return error(ERROR, "password is needed");
        }
        user.addProperty("password", password);
        return ok(null);
    }

    // ---------------------------------------------------------------- homes and devices

    private JsonObject insertHome(String account, JsonObject body) {
        List<JsonObject> list = homes.computeIfAbsent(account, k -> new ArrayList<>());
        String name = string(body, "locationName");
        for (JsonObject home : list) {
            if (name != null && name.equals(string(home, "locationName"))) {
                return error(LOCATION_NAME_USED, "name used");
            }
        }
        JsonObject home = body.deepCopy();
        home.remove("app");
        home.addProperty("id", ids.incrementAndGet());
        list.add(home);
        return ok(home);
    }

    private JsonObject updateHome(String account, JsonObject body) {
        for (JsonObject home : homes.getOrDefault(account, new ArrayList<>())) {
            if (home.get("id").getAsLong() == body.get("id").getAsLong()) {
                for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                    if (!e.getKey().equals("app")) {
                        home.add(e.getKey(), e.getValue());
                    }
                }
                return ok(home);
            }
        }
        return error(ERROR, "no such home");
    }

    private JsonObject deleteHome(String account, JsonObject body) {
        Iterator<JsonObject> it = homes.getOrDefault(account, new ArrayList<>()).iterator();
        while (it.hasNext()) {
            if (it.next().get("id").getAsLong() == body.get("id").getAsLong()) {
                it.remove();
                return ok(null);
            }
        }
        return error(ERROR, "no such home");
    }

    private JsonObject listDevices(String account, String field) {
        JsonObject data = new JsonObject();
        data.add(field, listOf(new ArrayList<>(devices.getOrDefault(account, new LinkedHashMap<>()).values())));
        return ok(data);
    }

    private JsonObject device(String account, String serialNumber) {
        return serialNumber == null ? null : devices.getOrDefault(account, new LinkedHashMap<>()).get(serialNumber);
    }

    /** Starts formatting the device's SD card; data is the queue id that querySdCardFormat polls. */
    private JsonObject startSdCardFormat(String account, JsonObject body) {
        String serialNumber = string(body, "serialNumber");
        if (device(account, serialNumber) == null) {
            return error(DEVICE_NO_ACCESS, "no such device");
        }
        String queueId = UUID.randomUUID().toString();
        JsonObject job = new JsonObject();
        job.addProperty("account", account);
        job.addProperty("serialNumber", serialNumber);
        job.addProperty("finishAt", System.currentTimeMillis() + FORMAT_MILLIS);
        sdFormats.put(queueId, job);
        return ok(new JsonPrimitive(queueId));
    }

    /** 0 once the format is done (the card is then empty), SD_FORMAT_RUNNING before, -101 for no such job. */
    private JsonObject querySdCardFormat(String account, JsonObject body) {
        JsonObject job = sdFormats.get(string(body, "queueId"));
        if (job == null || !account.equals(string(job, "account"))
                || !string(job, "serialNumber").equals(string(body, "serialNumber"))) {
            return error(SD_FORMAT_FAILED, "no such format job");
        }
        if (System.currentTimeMillis() < job.get("finishAt").getAsLong()) {
            return error(SD_FORMAT_RUNNING, "formatting");
        }
        if (!job.has("done")) {
            job.addProperty("done", true);
            JsonObject device = device(account, string(job, "serialNumber"));
            JsonElement card = device == null ? null : device.get("sdCard");
            if (card != null && card.isJsonObject()) {
                JsonObject sd = card.getAsJsonObject();
                sd.addProperty("used", 0);
                sd.add("free", sd.has("total") ? sd.get("total") : new JsonPrimitive(0));
            }
        }
        return ok(null);
    }

    /** Redeems an issued code once; data is the redemption id that getTierInfoForExchangeCode reads. */
    private JsonObject useExchangeCode(String account, JsonObject body) {
        String code = string(body, "code");
        JsonObject tier = code == null ? null : exchangeCodes.get(code);
        if (tier == null) {
            return error(EXCHANGE_CODE_INVALID, "invalid code");
        }
        if (tier.has("usedBy")) {
            return error(EXCHANGE_CODE_USED, "code used");
        }
        String serialNumber = string(body, "serialNumber");
        if (serialNumber != null && device(account, serialNumber) == null) {
            return error(EXCHANGE_NEEDS_CAMERA, "add a camera first");
        }
        tier.addProperty("usedBy", account);
        String id = String.valueOf(ids.incrementAndGet());
        JsonObject redeemed = tier.deepCopy();
        redeemed.remove("usedBy");
        redemptions.put(id, redeemed);
        return ok(new JsonPrimitive(id));
    }

    /** data is a JSON text {"minBxVersion": ...} for the camera's firmware, from the catalogue. */
    private JsonObject minBxVersion(JsonObject body) {
        String version = minBxVersions.get(string(body, "firmwareId"));
        if (version == null) {
            return error(ERROR, "unknown firmware " + string(body, "firmwareId"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("minBxVersion", version);
        return ok(new JsonPrimitive(gson.toJson(data)));
    }

    // ---------------------------------------------------------------- anything else, kept by noun

    private JsonObject document(String account, String path, JsonObject body) {
        int slash = path.lastIndexOf('/');
        String dir = path.substring(0, slash + 1);
        String last = path.substring(slash + 1);
        Map<String, JsonElement> docs = documents.computeIfAbsent(account, k -> new LinkedHashMap<>());
        String write = stripVerb(last, WRITE_VERBS);
        if (write != null) {
            JsonObject stored = body.deepCopy();
            stored.remove("app");
            String key = dir + write + key(stored);
            JsonElement before = docs.get(key);
            if (before != null && before.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : stored.entrySet()) {
                    before.getAsJsonObject().add(e.getKey(), e.getValue());
                }
            } else {
                docs.put(key, stored);
            }
            return ok(null);
        }
        String read = stripVerb(last, READ_VERBS);
        if (read != null) {
            JsonObject query = body.deepCopy();
            query.remove("app");
            JsonElement stored = docs.get(dir + read + key(query));
            return ok(stored == null ? JsonNull.INSTANCE : stored);
        }
        if (last.startsWith("delete") || last.startsWith("remove") || last.startsWith("cancel") || last.startsWith("undo")) {
            docs.keySet().removeIf(k -> k.startsWith(dir + last.replaceFirst("^(delete|remove|cancel|undo)", "").toLowerCase(Locale.ROOT)));
            return ok(null);
        }
        if (path.startsWith("/report/") || path.startsWith("/app/") || path.startsWith("/reId/")) {
            JsonArray log = docs.computeIfAbsent(path, k -> new JsonArray()).getAsJsonArray();
            log.add(body);
            return ok(null);
        }
        return error(ERROR, "unknown path " + path);
    }

    /** The rest of a name after its verb, lower-cased ("updateuserconfig" -> "userconfig"), or null. */
    static String stripVerb(String last, String[] verbs) {
        String lower = last.toLowerCase(Locale.ROOT);
        for (String verb : verbs) {
            if (lower.startsWith(verb) && lower.length() > verb.length()) {
                return lower.substring(verb.length()).replaceFirst("^(s|e)(?=[a-z])", "");
            }
        }
        return null;
    }

    /** What a stored document belongs to: its device's serial number, where the call names one. */
    private static String key(JsonObject body) {
        String sn = string(body, "serialNumber");
        return sn == null ? "" : "@" + sn;
    }

    // ---------------------------------------------------------------- envelope

    private static JsonArray listOf(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        if (items != null) {
            items.forEach(array::add);
        }
        return array;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", OK);
        answer.addProperty("msg", "Success");
        if (data != null) {
            answer.add("data", data);
        }
        return answer;
    }

    private static JsonObject error(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static String string(JsonObject body, String name) {
        JsonElement e = body == null ? null : body.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static void main(String[] args) throws IOException {
        CloudApiServer server = new CloudApiServer();
        int port = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8990);
        System.out.println("cloud API stand-in at http://127.0.0.1:" + port + "/");
    }
}
