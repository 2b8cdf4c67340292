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
 * tells it (addBoundDevice, setMinBxVersion, addSimCard), an SD-card format takes the device
 * FORMAT_MILLIS and a pan-tilt calibration CALIBRATION_MILLIS. Analytics events (/report/app/events, signed in or not) and the Snowplow collector's
 * posts are kept in order (reportedEvents, collectedEvents), the app's log blocks, posted to the root with
 * their fileName, by that name (logBlocks); the A/B features that an experiment
 * console would define come from the host too (setFeature). Paths the app never declares answer
 * result -1 "unknown path".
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
    public static final int PASSWORD_OR_CODE_ERROR = -1026;
    public static final int TOO_MANY_TRIES = -1027;       // too many wrong passwords: the log-in needs the code just sent
    static final int WRONG_PASSWORDS_BEFORE_CODE = 5;
    public static final int WRONG_CONFIRM_CODE = -1031;
    public static final int LOCATION_NAME_USED = -2201;
    public static final int DEVICE_NO_ACCESS = -2002;
    public static final int DEVICE_OFFLINE = -2131;
    public static final int SD_FORMAT_FAILED = -101;
    public static final int SD_FORMAT_RUNNING = 1;        // the app polls again on any result but 0 and -101
    public static final int EXCHANGE_CODE_INVALID = -9101;
    public static final int EXCHANGE_CODE_USED = -9102;
    public static final int EXCHANGE_NEEDS_CAMERA = -9105;
    static final long FORMAT_MILLIS = 3000;
    static final long CALIBRATION_MILLIS = 2000;
    static final long OTA_MILLIS = 8000;                  // a camera's firmware download; it then reboots for half as long
    static final String JOINING_FIRMWARE = "1.0.0";       // the firmware a camera runs when it joins a bind operation

    private static final String[] WRITE_VERBS = {"update", "updat", "set", "save", "insert", "add", "edit", "modify",
            "change", "upload", "commit", "submit", "create", "put", "config"};
    private static final String[] READ_VERBS = {"get", "list", "query", "select", "find", "fetch", "load", "search",
            "check", "show"};

    private final Gson gson = new Gson();
    private final AtomicLong ids = new AtomicLong(1000);
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();   // email or phone -> account
    private final Map<String, String> tokens = new LinkedHashMap<>();         // token -> email or phone
    private final Map<String, String> codes = new LinkedHashMap<>();          // email or phone -> code sent
    private final Map<String, Integer> wrongPasswords = new LinkedHashMap<>(); // email or phone -> wrong passwords in a row
    private final Map<String, Map<String, JsonElement>> documents = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> homes = new LinkedHashMap<>();
    private final Map<String, Map<String, JsonObject>> devices = new LinkedHashMap<>();
    private final Map<String, JsonObject> sdFormats = new LinkedHashMap<>();     // queue id -> format job
    private final Map<String, JsonObject> exchangeCodes = new LinkedHashMap<>(); // code -> tier it redeems
    private final Map<String, JsonObject> redemptions = new LinkedHashMap<>();   // redemption id -> tier
    private final Map<String, String> minBxVersions = new LinkedHashMap<>();     // firmware id -> lowest base-station version
    private final Map<String, JsonObject> simCards = new LinkedHashMap<>();      // iccid -> simStatus, apn, mcc, mnc
    private final Map<String, JsonObject> shares = new LinkedHashMap<>();       // share id -> admin, serial numbers, expireTime
    private final List<JsonObject> shareRequests = new ArrayList<>();           // ShareRecord of each pending requireshare
    private final Map<String, JsonObject> touchpoints = new LinkedHashMap<>();  // slot name -> the touchpoint a campaign shows there
    private final List<String> touchpointEvents = new ArrayList<>();            // "slot/impress", "slot/convert", "slot/dismiss"
    private final Map<String, JsonArray> subscriptions = new LinkedHashMap<>(); // account -> its current subscriptions
    private final java.util.Set<String> remindersShown = new java.util.HashSet<>(); // account + " " + queryId of a tier reminder shown
    private final JsonArray questionOptions = new JsonArray();                  // the reasons a user may give about a video's AI result
    private final Map<String, JsonObject> questionBacks = new LinkedHashMap<>(); // account + " " + traceId -> codes, remark given
    private final JsonArray appEvents = new JsonArray();    // /report/app/events bodies (sent signed in or not)
    private final Map<String, JsonObject> logBlocks = new LinkedHashMap<>();   // uploaded log block's name -> its form (file, userId, logStartTime ...)
    private final JsonArray collected = new JsonArray();    // events posted to the Snowplow collector path
    private final Map<String, List<JsonObject>> libraryEvents = new LinkedHashMap<>(); // account -> recorded events
    private final List<String> birdSpecies = new ArrayList<>();                 // the bird catalogue's standard names
    private final Map<String, List<JsonObject>> similarBirds = new LinkedHashMap<>(); // trace id -> the AI's birds of the clip
    private final Map<String, JsonObject> wikiPages = new LinkedHashMap<>();         // "language title" -> encyclopedia page
    private final Map<String, JsonObject> birdNames = new LinkedHashMap<>();     // account + " " + traceId -> the name a user gave
    private final Map<Integer, JsonObject> thumbsForms = new LinkedHashMap<>();     // thumbsType -> the reasons offered for a summary's thumb
    private final Map<String, List<JsonObject>> birdSightings = new LinkedHashMap<>(); // account -> species its cameras saw (BirdSightingInfo + serialNumber)
    private final Map<Long, Integer> homeModes = new LinkedHashMap<>();          // home id -> selected security mode (1 away, 2 home, 3 disarmed)
    private final Map<String, JsonObject> creatives = new LinkedHashMap<>();     // creative slot name -> the solution shown there
    private final Map<String, JsonObject> promotions = new LinkedHashMap<>();    // marketing slot name -> the campaign shown there
    private final java.util.Set<String> declinedPromotions = new java.util.HashSet<>(); // account + " " + slot the user said "no thanks" to
    private String paywallH5Url;
    private JsonObject tierCatalogue = new JsonObject();                        // the plans the operator sells (TierListResponseV4 data)                                                // the H5 paywall page the operator serves, if any
    private final Map<String, String> storePurchases = new LinkedHashMap<>();   // purchase token -> product the store sold
    private final Map<String, List<JsonObject>> orders = new LinkedHashMap<>(); // account -> verified store orders
    private final Map<String, Map<String, Integer>> vipPlacements = new LinkedHashMap<>(); // account -> serial number -> device manager group it was put in (1 cloud, 2 4G, -1 no plan)
    private final JsonObject features = new JsonObject();   // A/B feature definitions (GrowthBook form) the host set
    private final Map<String, JsonObject> aiCapabilities = new LinkedHashMap<>(); // phone model -> image, video level
    private final Map<String, JsonObject> firmwareOffers = new LinkedHashMap<>(); // serial number -> newest firmware the catalogue offers it
    private final Map<String, String> deviceCourses = new LinkedHashMap<>();     // serial number -> help-center path of its model's setup course
    private final Map<String, JsonObject> userSettings = new LinkedHashMap<>();   // account -> messageMergeSwitch ...
    private final Map<String, JsonObject> aiEvents = new LinkedHashMap<>();       // serial number -> event object (person, pet, vehicle, package) -> on
    private final Map<String, JsonObject> notifications = new LinkedHashMap<>();  // account + " " + serial number -> the event objects and sub-events that notify (MessageNotificationUpdateEntry)
    private final Map<String, List<JsonObject>> carMarks = new LinkedHashMap<>(); // account -> vehicles its cameras recognised (CarReIdBean: labelId, labelName, marked ...)
    private final Map<String, JsonObject> bindOperations = new LinkedHashMap<>(); // operation id -> account, Wi-Fi given, deviceBindStep
    private final Map<String, JsonObject> manufactured = new LinkedHashMap<>();   // user SN a camera advertises -> its factory record
    private final Map<String, String> accessPoints = new LinkedHashMap<>();   // user SN -> the factory record's apInfo (JSON: ssid, password)
    private final Map<String, JsonObject> ratings = new LinkedHashMap<>();    // account -> rating guidance: id, score, reported
    private final Map<String, JsonObject> ticketUpdates = new LinkedHashMap<>(); // support ticket id -> the app's details added to it (customFields: SN ...)
    private final Map<String, JsonObject> pushShields = new LinkedHashMap<>(); // account -> do-not-disturb: timeSlot, timeSet (seconds)
    private final Map<String, String> talks = new LinkedHashMap<>();          // serial number -> audio URL of the talk in progress
    private final List<String> liveStops = new ArrayList<>();                  // serial numbers whose live stream the app stopped
    private final Map<String, JsonObject> buckets = new LinkedHashMap<>();     // account -> A/B attributes its bucketing assigns
    private final java.util.Set<String> storageSessions = new java.util.LinkedHashSet<>(); // serial numbers woken for storage access (sdStart .. sdEnd)
    private JsonObject latestApp;                                              // the app release the operator publishes, if any
    private final Map<String, JsonArray> noonlightHomes = new LinkedHashMap<>(); // account -> homes under emergency protection
    private final Map<String, Map<Integer, JsonObject>> noonlightAlarms = new LinkedHashMap<>(); // account -> home id -> its alarm (alarmId, status)
    private final StandInCameras cameras = new StandInCameras();   // the cameras' own end of live sessions
    private final Map<String, List<JsonObject>> rotationPoints = new LinkedHashMap<>(); // serial number -> preset positions (LocationEntry2)
    private final Map<Long, byte[]> rotationPointPictures = new LinkedHashMap<>();     // preset id -> the picture it was saved with
    private final Map<String, java.util.Set<String>> linkedPlatforms = new LinkedHashMap<>(); // account -> voice platforms it linked (alexa, googlehome)
    private final Map<String, JsonObject> authorizationCodes = new LinkedHashMap<>(); // code a consent sent back to a platform -> account, client_id, scope, redirect_uri
    private final Map<String, JsonObject> linkRequests = new LinkedHashMap<>();  // state of a "Link with" request -> account, platform
    private HttpServer server;
    private MessagingServer messaging;                                         // the messaging server bootstrap tickets name, once one was asked for

    /** Starts on 127.0.0.1; port 0 picks a free one. Returns the port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (messaging != null) {
            messaging.close();
        }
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

    /** A camera that finished binding joins the account, with the model of its factory record (manufacture) if it has one: the device's own side can't be had here. */
    public synchronized void addBoundDevice(String account, String serialNumber, String name) {
        JsonObject device = new JsonObject();
        device.addProperty("serialNumber", serialNumber);
        device.addProperty("deviceName", name);
        device.addProperty("online", 1);
        device.addProperty("adminId", accounts.get(account).get("id").getAsLong());
        device.addProperty("userSn", serialNumber);   // the label's serial: the factory record's where there is one
        manufactured.values().stream().filter(made -> serialNumber.equals(string(made, "serialNumber"))).findFirst().ifPresent(made -> {
            device.add("userSn", made.get("userSn"));
            JsonObject model = new JsonObject();
            model.add("modelName", made.get("modelNo"));
            device.add("deviceModel", model);
            device.add("modelNo", made.get("modelNo"));
            device.add("displayModelNo", made.get("displayModelNo"));
        });
        devices.computeIfAbsent(account, k -> new LinkedHashMap<>()).put(serialNumber, device);
    }

    /** What a camera holds now (StandInCameras: streaming, resolution, pan, tilt, presets, whiteLight ...), or null before its first live session. */
    public JsonObject camera(String serialNumber) {
        return cameras.camera(serialNumber);
    }

    /** The camera answers nothing (online in the cloud, but its link never comes up). */
    public void silenceCamera(String serialNumber) {
        cameras.silence(serialNumber);
    }

    /** A home the account protects with the emergency (Noonlight) plan; only a test's own call subscribes one. */
    public synchronized void subscribeNoonlight(String account, int homeId, String homeName, boolean setUpComplete) {
        JsonObject home = new JsonObject();
        home.addProperty("homeId", homeId);
        home.addProperty("homeName", homeName);
        home.addProperty("complete", setUpComplete);
        noonlightHomes.computeIfAbsent(account, k -> new JsonArray()).add(home);
    }

    /** The monitoring centre's state of a protected home's alarm (NoonlightStatus: ACTIVE, PSAP_CONTACTED, CANCELED, CLOSED): its side can't be had here. */
    public synchronized void setNoonlightAlarm(String account, int homeId, String alarmId, String status) {
        JsonObject alarm = new JsonObject();
        alarm.addProperty("homeId", homeId);
        alarm.addProperty("alarmId", alarmId);
        alarm.addProperty("status", status);
        noonlightAlarms.computeIfAbsent(account, k -> new LinkedHashMap<>()).put(homeId, alarm);
    }

    /** The latest app release the operator publishes (GetLastAppResponse data: apkId, apkName, apkUrl ...); none by default. */
    public synchronized void publishApp(JsonObject release) {
        latestApp = release.deepCopy();
    }

    /** The SD card that a bound camera reports (sizes in MB). */
    public synchronized void insertSdCard(String account, String serialNumber, int total, int used) {
        JsonObject card = new JsonObject();
        card.addProperty("total", total);
        card.addProperty("used", used);
        card.addProperty("free", total - used);
        device(account, serialNumber).add("sdCard", card);
    }

    /** The camera recorded onto its SD card from startTime to endTime (seconds): its SD-card playback plays it. */
    public void recordOnSdCard(String serialNumber, long startTime, long endTime) {
        cameras.recordOnSdCard(serialNumber, startTime, endTime);
    }

    /** What a bound camera reports of itself (DeviceBean fields: deviceSupport, modelCategory, ...); objects merge into what it reported before. */
    public synchronized void reportDevice(String account, String serialNumber, JsonObject fields) {
        JsonObject device = device(account, serialNumber);
        int wasOnline = device.has("online") ? device.get("online").getAsInt() : 0;
        if (messaging != null && fields.has("online") && fields.get("online").getAsInt() != wasOnline) { // the push gateway tells the phones
            messaging.pushOnlineStatus(account, serialNumber, wasOnline, fields.get("online").getAsInt());
        }
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            if (e.getValue().isJsonObject() && device.has(e.getKey()) && device.get(e.getKey()).isJsonObject()) {
                e.getValue().getAsJsonObject().entrySet().forEach(f -> device.getAsJsonObject(e.getKey()).add(f.getKey(), f.getValue().deepCopy()));
            } else {
                device.add(e.getKey(), e.getValue().deepCopy());
            }
        }
    }

    /**
     * A camera read the QR code of a bind operation (contents as the code holds them), joined the Wi-Fi it names and
     * reported to the cloud: it joins the operation's account, and the operation reaches step 4 (device initialised).
     * Returns the operation as the app asked for it (networkName, password, codeType ...).
     */
    public synchronized JsonObject cameraScans(String contents, String serialNumber, String name) {
        return cameraJoins(JsonParser.parseString(contents).getAsJsonObject().get("operationId").getAsString(), serialNumber, name);
    }

    /**
     * A camera was handed the bind operation operationId (over BLE ...) and reported to the cloud, as in cameraScans;
     * a camera that another account holds stays there, and the operation ends at step -1 (can't bind).
     */
    public synchronized JsonObject cameraJoins(String operationId, String serialNumber, String name) {
        JsonObject op = bindOperations.get(operationId);
        for (Map.Entry<String, Map<String, JsonObject>> other : devices.entrySet()) {
            if (!other.getKey().equals(op.get("account").getAsString()) && other.getValue().containsKey(serialNumber)) {
                op.addProperty("deviceBindStep", "-1"); // another account holds the camera: it can't be bound here
                return op.deepCopy();
            }
        }
        Map<String, JsonObject> own = devices.get(op.get("account").getAsString());
        if (own == null || !own.containsKey(serialNumber)) { // a camera the account holds (its Wi-Fi changed) keeps what it reported
            addBoundDevice(op.get("account").getAsString(), serialNumber, name);
            device(op.get("account").getAsString(), serialNumber).addProperty("firmwareId", JOINING_FIRMWARE); // the firmware it reports as it joins
        }
        op.addProperty("serialNumber", serialNumber);
        op.addProperty("deviceBindStep", "4");
        return op.deepCopy();
    }

    /** The factory made a camera: the cloud knows it by the user SN it advertises (QueryDeviceResponse.DeviceInfo). */
    public synchronized void manufacture(String userSn, String serialNumber, String modelNo, String macAddress) {
        JsonObject info = new JsonObject();
        info.addProperty("userSn", userSn);
        info.addProperty("serialNumber", serialNumber);
        info.addProperty("modelNo", modelNo);
        info.addProperty("displayModelNo", modelNo);
        info.addProperty("macAddress", macAddress);
        info.addProperty("produced", true);
        manufactured.put(userSn, info);
    }

    /** The access point a manufactured camera opens (its factory record's apInfo: Wi-Fi name and password). */
    public synchronized void manufactureAccessPoint(String userSn, String ssid, String password) {
        JsonObject ap = new JsonObject();
        ap.addProperty("ssid", ssid);
        ap.addProperty("password", password);
        accessPoints.put(userSn, ap.toString());
    }

    /** A bound camera's hardware model as the device list reports it (DeviceBean.DeviceModel: modelName, isCanRotate ...). */
    public synchronized void setDeviceModel(String account, String serialNumber, JsonObject model) {
        device(account, serialNumber).add("deviceModel", model.deepCopy());
    }

    /** A setting that a bound camera declares (DeviceAttributesResponse.Modifiable: name, type, value, options ...). */
    public synchronized void addDeviceAttribute(String account, String serialNumber, JsonObject modifiable) {
        JsonObject device = device(account, serialNumber);
        if (!device.has("attributes")) {
            device.add("attributes", new JsonObject());
        }
        device.getAsJsonObject("attributes").add(modifiable.get("name").getAsString(), modifiable.deepCopy());
    }

    /** The current value of a device's attribute, as the device holds it. */
    public synchronized JsonElement deviceAttribute(String account, String serialNumber, String name) {
        JsonObject device = device(account, serialNumber);
        return "deviceName".equals(name) ? device.get("deviceName") : device.getAsJsonObject("attributes").getAsJsonObject(name).get("value");
    }

    /** Whether the camera's AI analysis looks for the event object (person, pet, vehicle, package); null until the app set it. */
    public synchronized Boolean aiEventSwitch(String serialNumber, String eventObject) {
        JsonElement on = aiEvents.getOrDefault(serialNumber, new JsonObject()).get(eventObject);
        return on == null ? null : on.getAsBoolean();
    }

    /** A vehicle the account's cameras recognised (CarReIdBean: labelId, labelName, marked, coverImageUrl ...); the recognition runs in the cloud, so a test adds it. */
    public synchronized void addCarMark(String account, JsonObject label) {
        carMarks.computeIfAbsent(account, k -> new ArrayList<>()).add(label.deepCopy());
    }

    /** The vehicles the account's cameras recognised, as the app last named and marked them. */
    public synchronized List<JsonObject> carMarks(String account) {
        return new ArrayList<>(carMarks.getOrDefault(account, new ArrayList<>()));
    }

    /** An exchange code that redeems tier (ExchangeCodeDetail's data: name, tierNameKey, ...); only a test's own call issues one. */
    public synchronized void issueExchangeCode(String code, JsonObject tier) {
        exchangeCodes.put(code, tier);
    }

    /** A campaign's touchpoint (the evaluate answer's item: slotName, type, content ...) for its slot. */
    public synchronized void addTouchpoint(JsonObject touchpoint) {
        touchpoints.put(touchpoint.get("slotName").getAsString(), touchpoint.deepCopy());
    }

    /** What the app reported of its touchpoints, in order: "slot/impress", "slot/convert", "slot/dismiss". */
    public synchronized List<String> touchpointEvents() {
        return new ArrayList<>(touchpointEvents);
    }

    /** A subscription the account holds (productId, endTime in seconds, freeTrial, orderCancel ...); only a test's own call sets one. */
    public synchronized void addSubscription(String account, JsonObject subscription) {
        subscriptions.computeIfAbsent(account, k -> new JsonArray()).add(subscription.deepCopy());
    }

    /** The feedback reasons offered for a video (SelectOption JSON: code, title ...). */
    public synchronized void addQuestionOption(JsonObject option) {
        questionOptions.add(option.deepCopy());
    }

    /** The phone catalogue: how well a phone model runs the image and video enhancement (strong, weak, none). */
    public synchronized void setAiCapability(String deviceCode, String image, String video) {
        JsonObject levels = new JsonObject();
        levels.addProperty("image", image);
        levels.addProperty("video", video);
        aiCapabilities.put(deviceCode, levels);
    }

    /** The firmware catalogue: the lowest base-station version that a camera firmware works with. */
    public synchronized void setMinBxVersion(String firmwareId, String minBxVersion) {
        minBxVersions.put(firmwareId, minBxVersion);
    }

    /** An A/B feature as the experiment console defines it (GrowthBook form: defaultValue, rules); served at /api/features/<client key>. */
    public synchronized void setFeature(String key, JsonObject feature) {
        features.add(key, feature.deepCopy());
    }

    /** The attributes that the A/B bucketing (/abtest/bucketParam) gives the account. */
    public synchronized void setBucketAttributes(String account, JsonObject attributes) {
        buckets.put(account, attributes.deepCopy());
    }

    /** The cameras whose live stream the app asked the cloud to stop (/device/stoplive), oldest first. */
    public synchronized List<String> liveStops() {
        return new ArrayList<>(liveStops);
    }

    /** The analytics events that the app reported to /report/app/events, oldest first. */
    public synchronized JsonArray reportedEvents() {
        return appEvents.deepCopy();
    }

    /** The events that the app's Snowplow tracker posted to the collector, oldest first. */
    public synchronized JsonArray collectedEvents() {
        return collected.deepCopy();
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

    /** The operators' rule that the account be asked to rate the app now (a rating guidance); returns its id. */
    public synchronized long offerRating(String account) {
        JsonObject guidance = new JsonObject();
        guidance.addProperty("id", ids.incrementAndGet());
        ratings.put(account, guidance);
        return guidance.get("id").getAsLong();
    }

    /** The account's rating guidance as the app answered it (id, score, reported), or null. */
    public synchronized JsonObject rating(String account) {
        return ratings.containsKey(account) ? ratings.get(account).deepCopy() : null;
    }

    /** The details the app added to its support tickets (ZendeskTicketUpdateEntry: ticketId, customFields), oldest first. */
    public synchronized List<JsonObject> ticketUpdates() {
        List<JsonObject> list = new ArrayList<>();
        ticketUpdates.values().forEach(update -> list.add(update.deepCopy()));
        return list;
    }

    /** The audio URL of the talk in progress with a camera, or null when none is. */
    /** The cameras woken for storage access (sdStart) and not yet let sleep (sdEnd). */
    public synchronized java.util.Set<String> storageSessions() {
        return new java.util.LinkedHashSet<>(storageSessions);
    }

    public synchronized String talkAudioUrl(String serialNumber) {
        return talks.get(serialNumber);
    }

    /** A camera's recorded event (RecordEventBean: videoEventKey, startTime, serialNumber, traceIds ...) joins the account's library: the camera's upload can't be had here. */
    public synchronized void addLibraryEvent(String account, JsonObject event) {
        libraryEvents.computeIfAbsent(account, k -> new ArrayList<>()).add(event.deepCopy());
    }

    /** The plans the operator sells, as /vip/tier/list/v4 answers them (TierListResponseV4 data: commendProduct4G ...). */
    public synchronized void setTierCatalogue(JsonObject catalogue) {
        tierCatalogue = catalogue.deepCopy();
    }

    /** The feedback the user sent on a clip (codes, remark ...), or null. */
    public synchronized JsonObject questionBack(String account, String traceId) {
        return questionBacks.get(account + " " + traceId);
    }

    /** The account's current subscriptions as the cloud holds them (a cancel marks orderCancel). */
    public synchronized JsonArray subscriptions(String account) {
        return subscriptions.getOrDefault(account, new JsonArray()).deepCopy();
    }

    /** The creative a slot shows for the A/B solution it names (CreativeResponse.Solution: solutionId, layout, config). */
    public synchronized void setCreative(String slotName, JsonObject solution) {
        creatives.put(slotName, solution.deepCopy());
    }

    /** The campaign a marketing slot shows (MarketingSlotResponse: solutionId, experimentKey, slotType, content). */
    public synchronized void setPromotion(String slotName, JsonObject campaign) {
        promotions.put(slotName, campaign.deepCopy());
    }

    /** A species in the bird catalogue that name searches match. */
    /** A bird that the AI saw in the clip of traceId (local name and standard name). */
    public synchronized void addSimilarBird(String traceId, String birdName, String birdStdName) {
        JsonObject bird = new JsonObject();
        bird.addProperty("matchName", birdName);
        bird.addProperty("stdName", birdStdName);
        similarBirds.computeIfAbsent(traceId, k -> new ArrayList<>()).add(bird);
    }

    /** An encyclopedia page (the encyclopedia can't be had here): its intro text and thumbnail URL. */
    public synchronized void addWikiPage(String language, String title, String extract, String thumbnail) {
        JsonObject page = new JsonObject();
        page.addProperty("title", title);
        page.addProperty("extract", extract);
        JsonObject image = new JsonObject();
        image.addProperty("source", thumbnail);
        page.add("thumbnail", image);
        wikiPages.put(language + " " + title, page);
    }

    public synchronized void addBirdSpecies(String stdName) {
        birdSpecies.add(stdName);
    }

    /** A species a bound camera of the account saw (BirdSightingInfo: birdStdName, birdName, lastTraceId ...): the camera's AI can't be had here. */
    public synchronized void addBirdSighting(String account, String serialNumber, JsonObject sighting) {
        JsonObject seen = sighting.deepCopy();
        seen.addProperty("id", ids.incrementAndGet());
        seen.addProperty("serialNumber", serialNumber);
        birdSightings.computeIfAbsent(account, k -> new ArrayList<>()).add(seen);
    }

    /** The reasons the operator offers for a summary's thumbs-up (thumbsType 1) or thumbs-down (2) (ThumbOptionFeedbackData: title, options with code, title, placeholderText). */
    public synchronized void setThumbsFeedback(int thumbsType, JsonObject form) {
        thumbsForms.put(thumbsType, form.deepCopy());
    }

    /** The bird name the user gave for a clip (AiBirdUploadEntry), or null. */
    public synchronized JsonObject birdName(String account, String traceId) {
        return birdNames.get(account + " " + traceId);
    }

    /** The operator's H5 paywall page (/engagement/v1/paywall-h5/config); none by default, so the app falls back to its own paywall. */
    public synchronized void setPaywallH5Url(String h5Url) {
        paywallH5Url = h5Url;
    }

    /** The app store's server record of a purchase a test made (the store's server can't be had here); nothing else verifies. */
    public synchronized void addStorePurchase(String purchaseToken, String productId) {
        storePurchases.put(purchaseToken, productId);
    }

    /** The app's log blocks uploaded so far, by the name each was posted under (fileName): file (the text), userId, logStartTime ... */
    public synchronized Map<String, JsonObject> logBlocks() {
        return new LinkedHashMap<>(logBlocks);
    }

    /** The account's store orders that /pay/google/order/verify accepted (OrderEntry bodies). */
    public synchronized List<JsonObject> orders(String account) {
        return new ArrayList<>(orders.getOrDefault(account, new ArrayList<>()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        java.net.URI uri = exchange.getRequestURI(); // a path sent as "//device/x" parses as authority "device", path "/x"
        String path = ((uri.getScheme() == null && uri.getRawAuthority() != null ? "/" + uri.getRawAuthority() : "") + uri.getPath())
                .replaceAll("/+$", "").replaceAll("//+", "/");
        if (path.matches("/video/[^/]+\\.(m3u8|ts)")) { // a library clip's stored video
            serveVideo(exchange, path.substring("/video/".length()));
            return;
        }
        if (path.matches("/hc/[\\w-]+/articles/\\d+")) { // the help center that the node answer names (zendeskHost)
            serveCourse(exchange, path);
            return;
        }
        if (path.matches(StandInCameras.HUB_VIDEO_PATH + "[^/]+\\.mp4")) { // a hub's recording, asked through the hub's relay (this server)
            String id = path.substring(StandInCameras.HUB_VIDEO_PATH.length(), path.length() - ".mp4".length());
            serveBytes(exchange, path, "video/mp4", cameras.hubVideo(id) ? id.getBytes(StandardCharsets.UTF_8) : null);
            return;
        }
        if (path.matches("/rotationPoint/\\d+\\.jpg")) { // a preset's picture, as the app uploaded it
            byte[] picture;
            synchronized (this) {
                picture = rotationPointPictures.get(Long.parseLong(path.replaceAll("\\D", "")));
            }
            serveBytes(exchange, path, "image/jpeg", picture);
            return;
        }
        JsonObject body = readBody(exchange);
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        if (token != null && token.startsWith("Basic ")) { // the third-party auth client: "<user id>:<token without its 7-letter scheme>"
            String[] idToken = new String(java.util.Base64.getDecoder().decode(token.substring(6)), StandardCharsets.UTF_8).split(":", 2);
            synchronized (this) {
                boolean matches = idToken.length == 2 && tokens.containsKey(idToken[1])
                        && String.valueOf(accounts.get(tokens.get(idToken[1])).get("id")).equals(idToken[0]);
                token = matches ? idToken[1] : null;
            }
        }
        String heartbeatSn = exchange.getRequestHeaders().getFirst("X-SerialNumber"); // a heartbeat names its camera in a header
        if (heartbeatSn != null && !body.has("serialNumber")) {
            body.addProperty("serialNumber", heartbeatSn);
        }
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

    /** The bytes with that content type, or 404 where there are none. */
    private static void serveBytes(HttpExchange exchange, String path, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(bytes != null ? 200 : 404, bytes != null ? bytes.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            if (bytes != null) {
                out.write(bytes);
            }
        }
        System.out.println("cloudapi " + path + " -> " + (bytes != null ? 200 : 404));
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(buffer);
        }
        String text = buffer.toString(StandardCharsets.UTF_8).trim();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        boolean parts = type != null && type.startsWith("multipart/form-data");
        if (!parts && text.startsWith("{")) {
            return JsonParser.parseString(text).getAsJsonObject();
        }
        // a multipart form's parts come with its query's fields (a log block's fileName)
        JsonObject form = parts ? multipart(buffer.toByteArray(), type.replaceFirst(".*boundary=", "")) : new JsonObject();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : (text.isEmpty() || parts ? (query == null ? "" : query) : text).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.addProperty(java.net.URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    /** The parts of a multipart form by name (a file part by its content as text, and its bytes in Base64 under its name + "Base64"). */
    private static JsonObject multipart(byte[] body, String boundary) {
        JsonObject form = new JsonObject();
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(java.util.regex.Pattern.quote("--" + boundary))) { // a char a byte
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (head >= 0 && name.find()) {
                byte[] value = part.substring(head + 4).replaceFirst("\r\n\\z", "").getBytes(StandardCharsets.ISO_8859_1);
                form.addProperty(name.group(1), new String(value, StandardCharsets.UTF_8));
                if (part.substring(0, head).contains("filename=")) {
                    form.addProperty(name.group(1) + "Base64", java.util.Base64.getEncoder().encodeToString(value));
                }
            }
        }
        return form;
    }

    JsonObject route(String path, JsonObject body, String token) {
        if (path.matches("/wikipedia/\\w+/w/api\\.php")) { // MediaWiki's query answer: the page, or a missing one
            String title = string(body, "titles");
            JsonObject page = wikiPages.get(path.split("/")[2] + " " + title);
            JsonObject found = new JsonObject();
            if (page == null) {
                found.addProperty("title", title);
                found.addProperty("missing", "");
            } else {
                found.add("title", page.get("title"));
                String field = "extracts".equals(string(body, "prop")) ? "extract" : "thumbnail";
                found.add(field, page.get(field));
            }
            JsonObject pages = new JsonObject();
            pages.add(page == null ? "-1" : "1", found);
            JsonObject query = new JsonObject();
            query.add("pages", pages);
            JsonObject answer = new JsonObject();
            answer.add("query", query);
            return answer;
        }
        if (path.matches("/standin/camera/[^/]+/command")) { // the camera answers, reached with its ticket's token
            JsonObject answer = cameras.command(path.split("/")[3], body);
            return answer != null ? answer : error(ERROR, "the camera does not answer");
        }
        if (path.startsWith("/api/features/")) {
            JsonObject answer = new JsonObject();
            answer.addProperty("status", 200);
            answer.add("features", features.deepCopy());
            return answer;
        }
        switch (path) {
            case "/account/register":
                return register(body);
            case "/management/queryNode/v1":
                return node();
            case "/system/country/list":
                return ok(countries(null));
            case "/system/country/query":
                return ok(countries(string(body, "country")));
            case "/user/encry": { // 1: the account's password was set hashed (authVersion 1), so the app hashes it at login too
                JsonObject encry = new JsonObject();
                JsonObject user = accounts.get(accountName(body));
                encry.addProperty("encry", user != null && user.has("encry") ? user.get("encry").getAsInt() : 0);
                return ok(encry);
            }
            case "/account/login":
                return login(body);
            case "/account/logout":
                return signedIn(token) == null ? error(NOT_LOGGED_IN, "not logged in") : logout(token);
            case "/account/quickLoginCode":
            case "/account/retryLoginCode":
            case "/account/sendbindcontactcode":
                return sendCode(body);
            case "/account/registconfirm": // a sign-up code goes only to an account not yet registered
                return accounts.containsKey(accountName(body)) ? error(ACCOUNT_IN_USE, "account in use") : sendCode(body);
            case "/account/resetconfirm": // a reset code goes only to a registered account
                return accounts.containsKey(accountName(body)) ? sendCode(body) : error(ACCOUNT_NOT_REGISTERED, "account not registered");
            case "/account/checkconfirm":
            case "/account/checkbindcontact":
                return checkCode(body);
            case "/account/resetpswd":
                return resetPassword(body);
            case "/report/app/events":
                appEvents.add(body);
                return ok(null);
            case "/com.snowplowanalytics.snowplow/tp2":
                if (body.has("data") && body.get("data").isJsonArray()) {
                    collected.addAll(body.getAsJsonArray("data"));
                    return ok(null);
                }
                return error(ERROR, "no events");
            case "/heartbeat": // the woken camera answers through its relay node while its storage session is open
                return storageSessions.contains(string(body, "serialNumber")) ? ok(null) : error(-40004, "client not online");
            case "": // a block of the app's log (FileLogUpload: the file part, named by the fileName of the query; userId, logStartTime ...)
                if (string(body, "fileName") != null && body.has("file")) {
                    logBlocks.put(string(body, "fileName"), body.deepCopy());
                    return ok(null);
                }
                break;
            default:
                break;
        }
        String account = signedIn(token);
        if (account == null) {
            return error(NOT_LOGGED_IN, "not logged in");
        }
        java.util.regex.Matcher touchpoint = java.util.regex.Pattern
                .compile("(/en)?/engagement/v1/touchpoints/([^/]+)/(impress|convert|dismiss)").matcher(path);
        if (touchpoint.matches()) {
            touchpointEvents.add(touchpoint.group(2) + "/" + touchpoint.group(3));
            return ok(null);
        }
        if (path.startsWith("/marketing/v1/slots/")) { // a slot's campaign, unless this user declined it
            String slot = path.substring("/marketing/v1/slots/".length());
            if (!promotions.containsKey(slot) || declinedPromotions.contains(account + " " + slot)) {
                return ok(null);
            }
            JsonObject campaign = promotions.get(slot).deepCopy();
            campaign.addProperty("slotName", slot);
            return ok(campaign);
        }
        if (path.equals("/marketing/v1/noThanks")) {
            declinedPromotions.add(account + " " + string(body, "slotName"));
            return ok(null);
        }
        if (path.matches("(/en)?/engagement/v1/paywall-h5/config")) {
            JsonObject config = new JsonObject();
            if (paywallH5Url != null) {
                config.addProperty("h5Url", paywallH5Url);
                config.addProperty("version", "1");
                config.addProperty("ttlSeconds", 300);
            }
            return ok(config);
        }
        if (path.matches("(/en)?/engagement/v1/touchpoints/evaluate")) {
            JsonArray shown = new JsonArray();
            for (JsonElement slug : body.has("slugs") ? body.getAsJsonArray("slugs") : new JsonArray()) {
                if (touchpoints.containsKey(slug.getAsString())) {
                    shown.add(touchpoints.get(slug.getAsString()).deepCopy());
                }
            }
            return ok(shown);
        }
        switch (path) {
            case "/user/getaccountinfo":
                return ok(accountInfo(account, token));
            case "/open-sdk/queryNode":
                return node();
            case "/device/updatedevicelocation":
                return moveDevice(account, body);
            case "/vip/user/info":
                return vipInfo(account);
            case "/app/ai/queryAiCapability":
                return aiCapability(body);
            case "/user/updatepassword":
                return updatePassword(account, body);
            case "/system/getlatestapp":
                return ok(latestApp == null ? null : latestApp.deepCopy());
            case "/account/passwordvalidation":
                return string(body, "oldPassword") != null && string(body, "oldPassword").equals(string(accounts.get(account), "password"))
                        ? ok(null) : error(WRONG_PASSWORD, "wrong password");
            case "/user/updatename":
                if (string(body, "name") == null || string(body, "name").trim().isEmpty()) {
                    return error(ERROR, "name is needed");
                }
                accounts.get(account).addProperty("name", string(body, "name"));
                return ok(null);
            case "/user/cancellation": // the account, its sign-ins and its cameras are gone
                accounts.remove(account);
                tokens.values().removeIf(account::equals);
                devices.remove(account);
                homes.remove(account);
                return ok(null);
            case "/location/insertlocation":
                return insertHome(account, body);
            case "/location/listlocation":
                return ok(listOf(homes.get(account)));
            case "/home/listHome": { // each location is a home of its own (HomeLocationBean: homeId, homeName, location)
                JsonArray list = new JsonArray();
                for (JsonObject location : homes.getOrDefault(account, new ArrayList<>())) {
                    JsonObject home = new JsonObject();
                    home.add("homeId", location.get("id"));
                    home.add("homeName", location.get("locationName"));
                    JsonArray locations = new JsonArray();
                    locations.add(location.deepCopy());
                    home.add("location", locations);
                    list.add(home);
                }
                return ok(list);
            }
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
            case "/device/deactivatedevice": { // the admin unbinds the camera: it leaves every account that had it
                JsonObject device = device(account, string(body, "serialNumber"));
                if (device == null || !isAdmin(account, device)) {
                    return error(DEVICE_NO_ACCESS, "not the admin of this device");
                }
                devices.values().forEach(theirs -> theirs.remove(string(body, "serialNumber")));
                return ok(null);
            }
            case "/device/updatepushignore": { // the user's push of a camera: switchOn true ignores it (listed as pushIgnored)
                JsonObject device = device(account, string(body, "serialNumber"));
                if (device == null) {
                    return error(DEVICE_NO_ACCESS, "no such device");
                }
                device.addProperty("pushIgnored", "true".equals(string(body, "switchOn")));
                return ok(null);
            }
            case "/device/rotate-calibration": { // needCalibration starts the pan-tilt's run; otherwise whether the camera is ready (not running)
                JsonObject device = device(account, string(body, "serialNumber"));
                if (device == null) {
                    return error(DEVICE_NO_ACCESS, "no such device");
                }
                long now = System.currentTimeMillis();
                if ("true".equals(string(body, "needCalibration"))) {
                    device.addProperty("calibrationStarted", now);
                    device.addProperty("calibrations", device.has("calibrations") ? device.get("calibrations").getAsInt() + 1 : 1);
                }
                JsonObject data = new JsonObject();
                data.addProperty("calibrationFinished", !device.has("calibrationStarted")
                        || now - device.get("calibrationStarted").getAsLong() >= CALIBRATION_MILLIS);
                return ok(data);
            }
            case "/device/otadetail": // what the firmware catalogue offers the camera
                return ok(firmwareOffer(account, body));
            case "/device/otastart": { // the camera installs the firmware offered to it
                JsonObject device = device(account, string(body, "serialNumber"));
                JsonObject offer = firmwareOffers.get(String.valueOf(string(body, "serialNumber")));
                if (device == null || offer == null) {
                    return error(device == null ? DEVICE_NO_ACCESS : ERROR, "nothing to install");
                }
                device.add("firmwareId", offer.get("newestFirmwareId"));
                device.addProperty("otaStarted", System.currentTimeMillis());
                device.add("otaSize", offer.get("size"));
                JsonObject status = new JsonObject();
                status.add("serialNumber", device.get("serialNumber"));
                status.addProperty("otaStatus", 1);
                return ok(status);
            }
            case "/device/otastatus": { // the update otastart began: downloading for OTA_MILLIS (1), rebooting (2), then done (3); 0 before any
                JsonObject device = device(account, string(body, "serialNumber"));
                if (device == null) {
                    return error(DEVICE_NO_ACCESS, "no such device");
                }
                long elapsed = device.has("otaStarted") ? System.currentTimeMillis() - device.get("otaStarted").getAsLong() : -1;
                JsonObject status = new JsonObject();
                status.add("serialNumber", device.get("serialNumber"));
                status.addProperty("otaStatus", elapsed < 0 ? 0 : elapsed < OTA_MILLIS ? 1 : elapsed < OTA_MILLIS * 3 / 2 ? 2 : 3);
                if (elapsed >= 0) {
                    long size = device.get("otaSize").getAsLong();
                    status.addProperty("totalSize", size);
                    status.addProperty("transferredSize", Math.min(size, size * elapsed / OTA_MILLIS));
                }
                return ok(status);
            }
            case "/management/device/shutter/test": { // the camera fires its shutter once
                JsonObject device = device(account, string(body, "serialNumber"));
                if (device == null) {
                    return error(DEVICE_NO_ACCESS, "no such device");
                }
                device.addProperty("shutterTests", device.has("shutterTests") ? device.get("shutterTests").getAsInt() + 1 : 1);
                return ok(null);
            }
            case "/device/deviceModelNo": // the setup course of the scanned camera's model
                return deviceCourses.containsKey(string(body, "serialNumber"))
                        ? ok(new JsonPrimitive(deviceCourses.get(string(body, "serialNumber")))) : error(ERROR, "unknown device code");
            case "/device/dormancy/switch": { // the camera goes to sleep (deviceStatus 3) or wakes up
                JsonObject device = device(account, string(body, "serialNumber"));
                if (device == null) {
                    return error(DEVICE_NO_ACCESS, "no such device");
                }
                if ("1".equals(string(body, "enable"))) {
                    device.addProperty("deviceStatus", 3);
                } else {
                    device.remove("deviceStatus");
                }
                return ok(null);
            }
            case "/usersetting/switch": {
                JsonObject mine = userSettings.computeIfAbsent(account, k -> new JsonObject());
                body.entrySet().stream().filter(e -> !e.getKey().equals("app")).forEach(e -> mine.add(e.getKey(), e.getValue()));
                return ok(null);
            }
            case "/usersetting/queryswitch": {
                JsonObject data = new JsonObject();
                JsonElement merge = userSettings.getOrDefault(account, new JsonObject()).get("messageMergeSwitch");
                data.addProperty("messageMergeSwitch", merge == null ? "0" : merge.getAsString());
                return ok(data);
            }
            case "/aiAssist/updateEventObjectSwitch":
            case "/aiAssist/updateEventObjectSwitch/v2": { // one event object (motionType, checked) or the camera's whole list
                JsonObject mine = aiEvents.computeIfAbsent(string(body, "serialNumber"), k -> new JsonObject());
                if (body.has("list")) {
                    body.getAsJsonArray("list").forEach(e -> mine.add(string(e.getAsJsonObject(), "eventObject"), e.getAsJsonObject().get("checked")));
                }
                if (string(body, "motionType") != null) {
                    mine.add(string(body, "motionType"), body.get("checked"));
                }
                return ok(null);
            }
            case "/aiAssist/queryEventObjectSwitch":
            case "/aiAssist/queryEventObjectSwitch/v2": { // per camera (the listed ones, or all with isAll): its event objects and whether each is on
                JsonArray groups = new JsonArray();
                List<String> sns = new ArrayList<>();
                if (body.has("isAll") && body.get("isAll").getAsBoolean()) {
                    sns.addAll(devices.getOrDefault(account, new LinkedHashMap<>()).keySet());
                } else if (body.has("serialNumbers")) {
                    body.getAsJsonArray("serialNumbers").forEach(e -> sns.add(e.getAsString()));
                }
                for (String sn : sns) {
                    JsonObject group = new JsonObject();
                    group.addProperty("serialNumber", sn);
                    JsonArray list = new JsonArray();
                    for (String object : new String[]{"person", "pet", "vehicle", "package"}) {
                        JsonObject item = new JsonObject();
                        item.addProperty("eventObject", object);
                        item.addProperty("checked", aiEvents.getOrDefault(sn, new JsonObject()).has(object)
                                && aiEvents.get(sn).get(object).getAsBoolean());
                        list.add(item);
                    }
                    group.add("list", list);
                    groups.add(group);
                }
                return ok(groups);
            }
            case "/device/queryMessageNotification/v1": // the camera's event objects with their sub-events, whether each notifies
                return device(account, string(body, "serialNumber")) == null ? error(DEVICE_NO_ACCESS, "no such device")
                        : ok(notificationsOf(account, string(body, "serialNumber")));
            case "/device/queryMessageNotification/v3": { // the same for each camera asked for
                JsonArray list = new JsonArray();
                for (JsonElement sn : body.has("serialNumbers") ? body.getAsJsonArray("serialNumbers") : new JsonArray()) {
                    if (device(account, sn.getAsString()) != null) {
                        JsonObject data = notificationsOf(account, sn.getAsString());
                        data.add("serialNumber", sn);
                        list.add(data);
                    }
                }
                return ok(list);
            }
            case "/device/updateMessageNotification/v2": // the event objects that notify (eventObjects), each with its sub-events that do (eventObjectType)
                if (device(account, string(body, "serialNumber")) == null) {
                    return error(DEVICE_NO_ACCESS, "no such device");
                }
                notifications.put(account + " " + string(body, "serialNumber"), body.deepCopy());
                return ok(null);
            case "/reId/queryReId":
                return ok(listOf(carMarks.get(account)));
            case "/reId/updateReId":
                return updateCarMarks(account, body);
            case "/reId/updateLabelName": // the user names a recognised vehicle
                carMarks.getOrDefault(account, new ArrayList<>()).stream().filter(l -> string(l, "labelId").equals(string(body, "labelId")))
                        .forEach(l -> l.add("labelName", body.get("labelName")));
                return ok(null);
            case "/device/dormancy/list":
            case "/device/dormancy/create":
            case "/device/dormancy/edit":
            case "/device/dormancy/delete":
                return sleepPlans(account, path.substring("/device/dormancy/".length()), body);
            case "/device/getactivityzone":
            case "/device/insertactivityzone":
            case "/device/updateactivityzone":
            case "/device/deleteactivityzone":
                return activityZones(account, path.substring("/device/".length(), path.length() - "activityzone".length()), body);
            case "/device/queryDeviceBindCodeByte/v1":
                return bindCode(account, body);
            case "/device/queryDeviceBindByApText/v1":
            case "/device/bindCableDevice/v1":
                return bindCode(account, body);
            case "/device/queryDeviceManufactureInfo/v1":
                if (!manufactured.containsKey(string(body, "userSn"))) {
                    return error(ERROR, "unknown device");
                }
                JsonObject record = manufactured.get(string(body, "userSn")).deepCopy();
                if (accessPoints.containsKey(string(body, "userSn"))) {
                    record.addProperty("apInfo", accessPoints.get(string(body, "userSn")));
                }
                return ok(record);
            case "/device/bindcheck/step": {
                JsonObject op = bindOperations.get(String.valueOf(string(body, "operationId")));
                if (op == null || !account.equals(string(op, "account"))) {
                    return error(ERROR, "no such bind operation");
                }
                JsonObject data = new JsonObject();
                data.add("deviceBindStep", op.get("deviceBindStep"));
                data.addProperty("opretionId", string(body, "operationId"));
                if (op.has("serialNumber")) { // the camera that joined the operation
                    data.add("serialNumber", op.get("serialNumber"));
                }
                return ok(data);
            }
            case "/device/getDeviceAttributes":
                return deviceAttributes(account, body);
            case "/device/modifyDeviceAttributes":
                return modifyDeviceAttributes(account, body);
            case "/device/updatedevicename":
                if (device(account, string(body, "serialNumber")) == null) {
                    return error(DEVICE_NO_ACCESS, "no such device");
                }
                device(account, string(body, "serialNumber")).addProperty("deviceName", string(body, "deviceName"));
                return ok(null);
            case "/device/selectsingledevice":
                return device(account, string(body, "serialNumber")) == null
                        ? error(DEVICE_NO_ACCESS, "no such device") : ok(seenBy(account, device(account, string(body, "serialNumber"))));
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
            case "/user/order/current/subscription/list/v2": {
                JsonObject data = new JsonObject();
                data.add("currentSubscriptionProductList", subscriptions.getOrDefault(account, new JsonArray()).deepCopy());
                return ok(data);
            }
            case "/device/listplatformlinkeddevices": { // a platform the account linked lists its cameras; one not linked has no entry
                JsonObject data = new JsonObject();
                JsonArray cameras = new JsonArray();
                for (JsonObject device : devices.getOrDefault(account, new LinkedHashMap<>()).values()) {
                    JsonObject camera = new JsonObject();
                    camera.add("serialNumber", device.get("serialNumber"));
                    camera.add("deviceName", device.get("deviceName"));
                    camera.addProperty("firmwareSupported", true);
                    camera.addProperty("codecSupported", true);
                    cameras.add(camera);
                }
                for (String map : new String[]{"platformLinkedDevicesMap", "firmwareNotSupportDeviceInfoMap"}) {
                    JsonObject platforms = new JsonObject();
                    for (String platform : linkedPlatforms(account)) {
                        platforms.add(platform, map.equals("platformLinkedDevicesMap") ? cameras.deepCopy() : new JsonArray());
                    }
                    data.add(map, platforms);
                }
                JsonObject shown = new JsonObject();
                shown.addProperty("alexa", true);
                shown.addProperty("googlehome", true);
                data.add("platformDisplayControl", shown);
                return ok(data);
            }
            case "/library/getQuestionBackOptions/v3":
                return questionBackOptions(account, body);
            case "/library/commitQuestionBack":
                questionBacks.put(account + " " + string(body, "traceId"), body.deepCopy());
                if ("shortSummaryThumbs".equals(string(body, "feedbackType"))) { // a summary's thumb (thumbsType) stays on its clip
                    markLibraryEvent(account, body, "thumbsType");
                }
                return ok(null);
            case "/library/newselectlibrary/newevent":
                return "local".equals(string(body, "storeType")) ? hubLibrary(account, path, body) : libraryPage(account, body);
            case "/library/newselectsinglelibrary":
                return libraryClip(account, string(body, "traceId"));
            case "/library/newselectlibrary":
                return "local".equals(string(body, "storeType")) ? hubLibrary(account, path, body) : libraryClips(account, body);
            case "/birdLovers/queryVideoPossibleSubcategory": {
                JsonArray birds = new JsonArray();
                similarBirds.getOrDefault(string(body, "traceId"), new ArrayList<>()).forEach(birds::add);
                return ok(birds);
            }
            case "/birdLovers/searchBirdName": {
                String typed = String.valueOf(string(body, "inputName")).toLowerCase(java.util.Locale.ROOT);
                JsonArray matches = new JsonArray();
                for (String name : birdSpecies) {
                    if (name.toLowerCase(java.util.Locale.ROOT).contains(typed)
                            && (!body.has("pageSize") || matches.size() < body.get("pageSize").getAsInt())) {
                        JsonObject match = new JsonObject();
                        match.addProperty("stdName", name);
                        match.addProperty("matchName", name);
                        matches.add(match);
                    }
                }
                JsonObject data = new JsonObject();
                data.add("matchList", matches);
                return ok(data);
            }
            case "/app/birdTab/needShow": { // the Birds tab shows once a camera of the account saw a bird
                JsonArray feeders = new JsonArray();
                for (JsonObject seen : birdSightings.getOrDefault(account, new ArrayList<>())) {
                    if (device(account, string(seen, "serialNumber")) != null && !feeders.contains(seen.get("serialNumber"))) {
                        feeders.add(seen.get("serialNumber"));
                    }
                }
                JsonObject data = new JsonObject();
                data.addProperty("needShow", !birdSightings.getOrDefault(account, new ArrayList<>()).isEmpty());
                data.addProperty("jumpToBirdTab", false);
                data.add("deviceSerialNumbers", feeders);
                return ok(data);
            }
            case "/app/birdTab/showInfo": { // the species seen, 20 a page (page from 1)
                List<JsonObject> seen = birdSightings.getOrDefault(account, new ArrayList<>());
                int page = body.has("page") ? body.get("page").getAsInt() : 1;
                JsonArray list = new JsonArray();
                for (int i = (page - 1) * 20; i >= 0 && i < Math.min(seen.size(), page * 20); i++) {
                    list.add(seen.get(i).deepCopy());
                }
                JsonObject data = new JsonObject();
                data.addProperty("total", seen.size());
                data.addProperty("page", page);
                data.add("list", list);
                return ok(data);
            }
            case "/app/birdTab/markAsMistake": // the clip wasn't that bird: its sighting leaves the feed
                birdSightings.getOrDefault(account, new ArrayList<>()).removeIf(seen -> String.valueOf(string(body, "traceId")).equals(string(seen, "lastTraceId"))
                        && String.valueOf(string(body, "birdStdName")).equals(string(seen, "birdStdName")));
                return ok(null);
            case "/app/birdTab/viewedInfo": // the species no longer shows as new
                birdSightings.getOrDefault(account, new ArrayList<>()).stream()
                        .filter(seen -> body.has("id") && seen.get("id").getAsLong() == body.get("id").getAsLong())
                        .forEach(seen -> seen.addProperty("neverViewed", false));
                return ok(null);
            case "/birdLovers/feedbackBirdName":
                birdNames.put(account + " " + string(body, "traceId"), body.deepCopy());
                return ok(null);
            case "/birdLovers/editBirdName":
                return renameBird(account, body);
            case "/library/getThumbsFeedbackOptions": // the operator's reasons for that thumb (thumbsType), none where it set none
                return ok(thumbsForms.containsKey(body.has("thumbsType") ? body.get("thumbsType").getAsInt() : 0)
                        ? thumbsForms.get(body.get("thumbsType").getAsInt()).deepCopy() : JsonNull.INSTANCE);
            case "/deviceManage/listHomeMode":
                return listHomeModes(account);
            case "/deviceManage/SecurityModes": {
                int mode = body.has("selectedModeId") ? body.get("selectedModeId").getAsInt() : 0;
                boolean own = body.has("homeId") && homes.getOrDefault(account, new ArrayList<>()).stream()
                        .anyMatch(home -> home.get("id").getAsLong() == body.get("homeId").getAsLong());
                if (!own || mode < 1 || mode > 3) {
                    return error(ERROR, "no such home or mode");
                }
                homeModes.put(body.get("homeId").getAsLong(), mode);
                return ok(null);
            }
            case "/vip/noonlight/activeAlarm": { // the account's alarms still in progress (not cancelled or closed)
                JsonArray active = new JsonArray();
                for (JsonObject alarm : noonlightAlarms.getOrDefault(account, new LinkedHashMap<>()).values()) {
                    if (!"CANCELED".equals(string(alarm, "status")) && !"CLOSED".equals(string(alarm, "status"))) {
                        active.add(alarm.deepCopy());
                    }
                }
                return ok(active);
            }
            case "/vip/user/service/info":
                return vipService(account, body.has("tierServiceType") && body.get("tierServiceType").getAsInt() == 1);
            case "/vip/user/device/list":
                return vipDeviceGroups(account);
            case "/vip/user/device/update": // the device manager's arrangement: each camera stays in the group it was put in
                for (JsonElement group : body.has("list") ? body.getAsJsonArray("list") : new JsonArray()) {
                    for (JsonElement sn : group.getAsJsonObject().getAsJsonArray("activeDeviceSnList")) {
                        vipPlacements.computeIfAbsent(account, a -> new LinkedHashMap<>()).put(sn.getAsString(), group.getAsJsonObject().get("tierId").getAsInt());
                    }
                }
                return ok(null);
            case "/user/order/subscription/cancel": { // the account's subscription of that order renews no more
                for (JsonElement held : subscriptions.getOrDefault(account, new JsonArray())) {
                    if (body.has("orderId") && held.getAsJsonObject().has("orderId")
                            && held.getAsJsonObject().get("orderId").getAsLong() == body.get("orderId").getAsLong()) {
                        held.getAsJsonObject().addProperty("orderCancel", true);
                        return ok(null);
                    }
                }
                return error(ERROR, "no such order");
            }
            case "/user/creative/querySlotNames": {
                JsonArray slots = new JsonArray();
                creatives.keySet().forEach(slots::add);
                return ok(slots);
            }
            case "/user/creative/getCreative": { // each asked slot's creative, when the app's A/B solution is the one it is for
                JsonArray items = new JsonArray();
                for (JsonElement asked : body.has("config") ? body.getAsJsonArray("config") : new JsonArray()) {
                    JsonObject solution = creatives.get(string(asked.getAsJsonObject(), "slotName"));
                    if (solution != null && String.valueOf(string(solution, "solutionId")).equals(string(asked.getAsJsonObject(), "solutionId"))) {
                        JsonObject item = new JsonObject();
                        item.add("slotName", asked.getAsJsonObject().get("slotName"));
                        item.add("solution", solution.deepCopy());
                        items.add(item);
                    }
                }
                return ok(items);
            }
            case "/vip/tier/list/v4":
                return ok(tierCatalogue.deepCopy());
            case "/vip/tier/copywrite/diff": // the plans' comparison (CopywriteDiff) that the catalogue holds; no rows where it has none
                return ok(tierCatalogue.has("copywriteDiff") ? tierCatalogue.get("copywriteDiff").deepCopy() : new JsonObject());
            case "/vip/available/payType": { // this build sells through Google Play (pay type 0)
                JsonObject payType = new JsonObject();
                payType.addProperty("payType", 0);
                return ok(payType);
            }
            case "/vip/available/purchase/device":
                return purchaseDevices(account, body);
            case "/vip/gen3/hit": { // the CMS purchase page, where the operator runs one for the app's slot
                JsonObject gen3 = new JsonObject();
                gen3.addProperty("hit", touchpoints.containsKey("vip_purchase_product_page"));
                return ok(gen3);
            }
            case "/vip/tier/reminder":
                return tierReminder(account);
            case "/vip/tier/reminder/report": // the reminder was shown: it is not shown again
                remindersShown.add(account + " " + string(body, "queryId"));
                return ok(null);
            case "/device/keepalive":
                return device(account, string(body, "serialNumber")) == null ? error(DEVICE_NO_ACCESS, "no such device") : ok(null);
            case "/extension/abTest": { // on where the experiment console's feature of that name is on by default
                JsonObject feature = features.has(String.valueOf(string(body, "extensionName")))
                        ? features.getAsJsonObject(string(body, "extensionName")) : new JsonObject();
                JsonObject extension = new JsonObject();
                extension.addProperty("enable", feature.has("defaultValue") && feature.get("defaultValue").isJsonPrimitive()
                        && feature.getAsJsonPrimitive("defaultValue").isBoolean() && feature.get("defaultValue").getAsBoolean());
                return ok(extension);
            }
            case "/usersetting/showRedeem": // the Redeem row shows where the operator issues exchange codes
                return ok(new JsonPrimitive(!exchangeCodes.isEmpty()));
            case "/v1/crossEvent/split":
                return splitLibraryEvent(account, body);
            case "/library/queryVideoSearchOption":
                return librarySearchOptions(account);
            case "/library/librarystatus":
                return "local".equals(string(body, "storeType")) ? hubLibrary(account, path, body) : libraryStatus(account, body);
            case "/library/showLocalTab":
                return storageMode(account);
            case "/library/updatemarked":
                return markLibraryEvent(account, body, "marked");
            case "/library/updatemissing": // the events and clips the user watched (SetReadStatueEntry: missing 0)
                return markLibraryEvent(account, body, "missing");
            case "/pay/google/order/verify": { // a token the store sold, once; data "true" as the app checks
                String product = storePurchases.remove(string(body, "purchaseToken"));
                if (product == null || !product.equals(string(body, "subscriptionGroupId"))) {
                    return error(ERROR, "purchase not found");
                }
                orders.computeIfAbsent(account, k -> new ArrayList<>()).add(body.deepCopy());
                return ok(new JsonPrimitive("true"));
            }
            case "/library/deletelibrary":
                return deleteLibraryEvents(account, body);
            case "/zendesk/user/token":
                return ok(new JsonPrimitive("jwt-" + accounts.get(account).get("id").getAsString()));
            case "/zendesk/ticket/update":
                if (!body.has("ticketId")) {
                    return error(ERROR, "no ticketId");
                }
                ticketUpdates.put(string(body, "ticketId"), body.deepCopy());
                return ok(null);
            case "/device/getshareid":
                return shareId(account, body);
            case "/device/requireshare":
                return requireShare(account, body);
            case "/device/recentapprovals":
                return shareRequests(account);
            case "/device/handleapproval":
                return handleApproval(account, body);
            case "/device/sharestatus":
            case "/device/sharestatus/domain":
                return shareStatus(account, body);
            case "/device/undoshare":
                return undoShare(account, body);
            case "/device/undoshareself": { // a guest leaves a camera shared with it
                JsonObject device = device(account, string(body, "serialNumber"));
                if (device == null || isAdmin(account, device)) {
                    return error(DEVICE_NO_ACCESS, "not a guest of this device");
                }
                devices.get(account).remove(string(body, "serialNumber"));
                return ok(null);
            }
            case "/score/guidance/query": { // eject while the guidance is neither answered nor closed
                JsonObject guidance = ratings.get(account);
                JsonObject data = new JsonObject();
                data.addProperty("eject", guidance != null && !guidance.has("reported"));
                data.add("id", guidance == null ? JsonNull.INSTANCE : guidance.get("id"));
                return ok(data);
            }
            case "/score/guidance/eject/info": { // four stars or more count as satisfied
                JsonObject guidance = ratings.get(account);
                if (guidance == null || !guidance.get("id").equals(body.get("id"))) {
                    return error(ERROR, "no such guidance");
                }
                guidance.add("score", body.get("score"));
                JsonObject data = new JsonObject();
                data.addProperty("satisfied", body.get("score").getAsInt() >= 4);
                return ok(data);
            }
            case "/score/guidance/eject/report":
                if (!ratings.containsKey(account) || !ratings.get(account).get("id").equals(body.get("id"))) {
                    return error(ERROR, "no such guidance");
                }
                ratings.get(account).addProperty("reported", true);
                return ok(null);
            case "/message/manage/pushShield": {
                JsonObject shield = new JsonObject();
                shield.add("timeSlot", body.get("timeSlot"));
                shield.addProperty("timeSet", System.currentTimeMillis() / 1000);
                pushShields.put(account, shield);
                return pushShield(account);
            }
            case "/message/manage/getUserPushShield":
                return pushShield(account);
            case "/message/manage/deleteUserPushShield":
                pushShields.remove(account);
                return ok(null);
            case "/oauth/authorize":
                return authorize(account, body);
            case "/user/accountlinkedplatforms": { // the voice platforms the account linked
                JsonObject data = new JsonObject();
                JsonArray list = new JsonArray();
                linkedPlatforms.getOrDefault(account, new java.util.LinkedHashSet<>()).forEach(list::add);
                data.add("list", list);
                return ok(data);
            }
            case "/device/getBootstrapTicket": // the messaging server to log in to, with a ticket for this account
                try {
                    messaging = messaging == null ? new MessagingServer() : messaging;
                } catch (IOException e) {
                    return error(ERROR, e.getMessage());
                }
                return ok(messaging.bootstrapTicket(account));
            case "/safeRTC/user/getDdpsNode":
                return ddpsNode(account, body);
            case "/safeRTC/user/sdStart": // the camera wakes for storage access and is reached through its relay node
                if (device(account, string(body, "serialNumber")) != null) {
                    storageSessions.add(string(body, "serialNumber"));
                }
                return ddpsNode(account, body);
            case "/safeRTC/user/sdEnd":
                if (!storageSessions.remove(string(body, "serialNumber"))) {
                    return error(DEVICE_NO_ACCESS, "no storage session");
                }
                return ok(null);
            case "/device/startaudio":
                if (device(account, string(body, "serialNumber")) == null || string(body, "audioUrl") == null) {
                    return error(DEVICE_NO_ACCESS, "no such device");
                }
                talks.put(string(body, "serialNumber"), string(body, "audioUrl"));
                return ok(null);
            case "/device/stoplive":
                if (device(account, string(body, "serialNumber")) == null) {
                    return error(DEVICE_NO_ACCESS, "no such device");
                }
                liveStops.add(string(body, "serialNumber"));
                return ok(null);
            case "/abtest/bucketParam":
                return ok(buckets.containsKey(account) ? buckets.get(account).deepCopy() : new JsonObject());
            case "/device/saveRotationPoint": { // a preset position the camera answered (multipart: its picture, name, coordinate)
                if (device(account, string(body, "serialNumber")) == null) {
                    return error(DEVICE_NO_ACCESS, "no such device");
                }
                JsonObject point = new JsonObject();
                point.addProperty("presetId", ids.incrementAndGet());
                point.add("rotationPointName", body.get("rotationPointName"));
                point.add("coordinate", body.get("coordinate"));
                if (body.has("fileBase64")) { // the picture it was saved with, served at its thumbnailUrl
                    rotationPointPictures.put(point.get("presetId").getAsLong(), java.util.Base64.getDecoder().decode(string(body, "fileBase64")));
                    point.addProperty("thumbnailUrl", baseUrl() + "rotationPoint/" + point.get("presetId") + ".jpg");
                }
                rotationPoints.computeIfAbsent(string(body, "serialNumber"), k -> new ArrayList<>()).add(point);
                return ok(null);
            }
            case "/device/getRotationPoints": {
                JsonObject data = new JsonObject();
                data.add("list", listOf(rotationPoints.get(string(body, "serialNumber"))));
                return device(account, string(body, "serialNumber")) == null ? error(DEVICE_NO_ACCESS, "no such device") : ok(data);
            }
            case "/device/deleteRotationPoint":
                rotationPoints.getOrDefault(string(body, "serialNumber"), new ArrayList<>())
                        .removeIf(p -> p.get("presetId").getAsInt() == body.get("pointId").getAsInt());
                rotationPointPictures.remove(body.get("pointId").getAsLong());
                return ok(null);
            case "/device/getWebrtcTicket": { // a live session with an online camera of the account, signalled through this server
                JsonObject device = device(account, string(body, "serialNumber"));
                if (device == null) {
                    return error(DEVICE_NO_ACCESS, "no such device");
                }
                if (!device.has("online") || device.get("online").getAsInt() != 1) {
                    return error(DEVICE_OFFLINE, "device offline");
                }
                return ok(cameras.ticket(string(body, "serialNumber"), baseUrl().replaceAll("/$", "")));
            }
            case "/device/stopaudio":
                if (device(account, string(body, "serialNumber")) == null) {
                    return error(DEVICE_NO_ACCESS, "no such device");
                }
                talks.remove(string(body, "serialNumber"));
                return ok(null);
            default:
                if (path.matches("/oauth/thirdparty/[^/]+/(loginparams|loginauthorized|unauthorizelogin)")) {
                    return platformLink(account, path.split("/")[3], path.split("/")[4], body);
                }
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
        user.addProperty("encry", "1".equals(string(body, "authVersion")) ? 1 : 0);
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
        if (!byCode && code != null && !code.isEmpty()) {
            return error(PASSWORD_OR_CODE_ERROR, "wrong password or code");
        }
        boolean wrong = !byCode && !user.get("password").getAsString().equals(string(body, "password"));
        int wrongInARow = byCode ? 0 : wrong ? wrongPasswords.merge(name, 1, Integer::sum) : wrongPasswords.getOrDefault(name, 0);
        if (wrongInARow >= WRONG_PASSWORDS_BEFORE_CODE) {
            sendCode(body);   // from the fifth wrong password in a row on, only the code sent to the account signs in
            return error(TOO_MANY_TRIES, "code needed");
        }
        if (wrong) {
            return error(WRONG_PASSWORD, "wrong password");
        }
        wrongPasswords.remove(name);
        String token = UUID.randomUUID().toString();
        tokens.put(token, name);
        JsonObject data = user.deepCopy();
        data.remove("password");
        data.remove("encry");
        JsonObject tokenBean = new JsonObject();
        tokenBean.addProperty("token", "Bearer " + token); // sent as it is; the third-party auth client sends it without its scheme
        data.add("token", tokenBean);
        data.addProperty("trackerToken", token);
        data.addProperty("needAuthType", 0);
        data.addProperty("account", name);
        return ok(data);
    }

    /** The signed-in account as login answers it: no password, the token in use. */
    private JsonObject accountInfo(String account, String token) {
        JsonObject data = accounts.get(account).deepCopy();
        data.remove("password");
        JsonObject tokenBean = new JsonObject();
        tokenBean.addProperty("token", "Bearer " + token); // sent as it is; the third-party auth client sends it without its scheme
        data.add("token", tokenBean);
        data.addProperty("account", account);
        return data;
    }

    /** The countries an account may be in (CountryItem: code, name), or the one that code names. */
    private static JsonArray countries(String code) {
        JsonArray list = new JsonArray();
        for (String iso : Locale.getISOCountries()) {
            if (code == null || code.equalsIgnoreCase(iso)) {
                JsonObject item = new JsonObject();
                item.addProperty("code", iso);
                item.addProperty("name", new Locale("", iso).getDisplayCountry(Locale.ENGLISH));
                list.add(item);
            }
        }
        return list;
    }

    /** The node that serves every account here, and its help center (zendeskHost, a host without the closing slash): this server. */
    private JsonObject node() {
        JsonObject data = new JsonObject();
        data.addProperty("nodeUrl", baseUrl());
        data.addProperty("zendeskHost", baseUrl().replaceFirst("/$", ""));
        return ok(data);
    }

    /** The help center's article at /hc/LANGUAGE/articles/ID when it is a model's setup course (addDeviceCourse), in any language; else 404. */
    private void serveCourse(HttpExchange exchange, String path) throws IOException {
        String[] parts = path.split("/");
        boolean known;
        synchronized (this) {
            known = deviceCourses.values().stream().anyMatch(course -> course.endsWith("/articles/" + parts[4]));
        }
        byte[] page = (known ? "<!DOCTYPE html><html lang=\"" + parts[2] + "\"><head><meta charset=\"utf-8\"><title>Setup course</title></head>"
                + "<body><h1>Setup course</h1><p>Article " + parts[4] + "</p></body></html>" : "No such article").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(known ? 200 : 404, page.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(page);
        }
        System.out.println("cloudapi " + path + " -> " + (known ? 200 : 404));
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
        accounts.get(name).addProperty("encry", "1".equals(string(body, "authVersion")) ? 1 : 0);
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
        user.addProperty("encry", "1".equals(string(body, "authVersion")) ? 1 : 0);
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

    /** DeleteLocationResponse: data.list holds the devices still placed there; while there are any, the location stays. */
    private JsonObject deleteHome(String account, JsonObject body) {
        JsonObject data = new JsonObject();
        data.add("list", new JsonArray());
        for (JsonObject device : devices.getOrDefault(account, new LinkedHashMap<>()).values()) {
            if (device.has("locationId") && device.get("locationId").getAsLong() == body.get("id").getAsLong()) {
                data.getAsJsonArray("list").add(seenBy(account, device));
            }
        }
        Iterator<JsonObject> it = homes.getOrDefault(account, new ArrayList<>()).iterator();
        while (it.hasNext()) {
            if (it.next().get("id").getAsLong() == body.get("id").getAsLong()) {
                if (data.getAsJsonArray("list").size() == 0) {
                    it.remove();
                    return ok(data);
                }
                JsonObject answer = error(ERROR, "the location has devices");
                answer.add("data", data);
                return answer;
            }
        }
        return error(ERROR, "no such home");
    }

    /** The account's do-not-disturb as NotDisturbResponse reads it: isShield while its time slot runs. */
    private JsonObject pushShield(String account) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject shield = pushShields.containsKey(account) ? pushShields.get(account).deepCopy() : new JsonObject();
        shield.addProperty("currentTime", now);
        shield.addProperty("isShield", shield.has("timeSet") && now - shield.get("timeSet").getAsLong() < shield.get("timeSlot").getAsLong());
        return ok(shield);
    }

    private JsonObject listDevices(String account, String field) {
        JsonObject data = new JsonObject();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject device : devices.getOrDefault(account, new LinkedHashMap<>()).values()) {
            list.add(seenBy(account, device));
        }
        data.add(field, listOf(list));
        return ok(data);
    }

    /** A device as the account sees it: userId is the viewer (the app compares it with adminId), with its admin's name and email; in a plan only once the account redeemed an exchange code. */
    private JsonObject seenBy(String account, JsonObject device) {
        JsonObject copy = device.deepCopy();
        copy.add("userId", accounts.get(account).get("id"));
        accounts.values().stream().filter(a -> a.get("id").equals(device.get("adminId"))).findFirst().ifPresent(admin -> {
            copy.add("adminName", admin.get("name"));
            copy.add("adminEmail", admin.get("email"));
        });
        copy.addProperty("deviceInVip", exchangeCodes.values().stream().anyMatch(t -> t.has("usedBy") && account.equals(string(t, "usedBy"))));
        return copy;
    }

    /**
     * The account's tiers by device kind ("0" cameras, "1" 4G), hasDevice when it holds a camera of that kind, and vip
     * when it holds a plan of either kind: nothing is paid here, only a redeemed exchange code or a verified store order gives one.
     */
    private JsonObject vipInfo(String account) {
        JsonObject tiers = new JsonObject();
        boolean vip = false;
        for (String kind : new String[]{"0", "1"}) {
            JsonObject tier = new JsonObject();
            JsonObject plan = plan(account, kind.equals("1"));
            tier.addProperty("hasVip", plan != null);
            tier.addProperty("hasDevice", devices.getOrDefault(account, new LinkedHashMap<>()).values().stream()
                    .anyMatch(d -> isFourG(d) == kind.equals("1")));
            tiers.add(kind, tier);
            vip |= plan != null;
        }
        JsonObject data = new JsonObject();
        data.add("tierDeviceInfoMap", tiers);
        data.addProperty("vip", vip);
        if (noonlightHomes.containsKey(account)) {
            JsonObject homeInfo = new JsonObject();
            homeInfo.addProperty("vip", true);
            homeInfo.add("activeHomeList", noonlightHomes.get(account).deepCopy());
            data.add("homeInfo", homeInfo);
        }
        data.addProperty("tierReceive", false);
        return ok(data);
    }

    /** Each home's security modes (away, home, disarmed) and the one selected; a new home is disarmed (HomeModesData). */
    private JsonObject listHomeModes(String account) {
        JsonArray list = new JsonArray();
        for (JsonObject home : homes.getOrDefault(account, new ArrayList<>())) {
            JsonObject item = new JsonObject();
            item.addProperty("homeId", home.get("id").getAsLong());
            item.addProperty("homeName", string(home, "locationName"));
            JsonArray modes = new JsonArray();
            String[] keys = {"away", "home", "disarmed"};
            for (int id = 1; id <= 3; id++) {
                JsonObject mode = new JsonObject();
                mode.addProperty("id", id);
                mode.addProperty("key", keys[id - 1]);
                modes.add(mode);
            }
            item.add("securityModes", modes);
            item.addProperty("selectedModeId", homeModes.getOrDefault(home.get("id").getAsLong(), 3));
            list.add(item);
        }
        return ok(list);
    }

    /** Whether the account is the device's admin (the one that bound it). */
    private boolean isAdmin(String account, JsonObject device) {
        return device.get("adminId").getAsLong() == accounts.get(account).get("id").getAsLong();
    }

    /** A 4G camera: it has a SIM card (an iccid) or reports net type 3. */
    private static boolean isFourG(JsonObject device) {
        return string(device, "iccid") != null && !string(device, "iccid").isEmpty()
                || device.has("deviceNetType") && device.get("deviceNetType").getAsInt() == 3;
    }

    /** The given field (subscriptionGroupId, productId) of the store products that are 4G plans: those the catalogue lists under commendProduct4G*. */
    private java.util.Set<String> fourGProducts(String field) {
        java.util.Set<String> values = new java.util.HashSet<>();
        for (String list : new String[]{"commendProduct4G", "commendProduct4GHalfYearList", "commendProduct4GYearList"}) {
            for (JsonElement product : tierCatalogue.has(list) ? tierCatalogue.getAsJsonArray(list) : new JsonArray()) {
                values.add(string(product.getAsJsonObject(), field));
            }
        }
        return values;
    }

    /**
     * The account's plan of that kind (ServiceActiveDevice) and the cameras it covers: the latest verified store order
     * of that kind (a 4G plan: a product the catalogue lists under commendProduct4G*, else a cloud plan), else the
     * latest exchange code it redeemed of that kind (tierServiceType 1: 4G), which covers the camera it was redeemed
     * for, or else its cameras of that kind, until its product's months are over; null without either.
     */
    private JsonObject plan(String account, boolean fourG) {
        java.util.Set<String> fourGGroups = fourGProducts("subscriptionGroupId");
        List<JsonObject> paid = new ArrayList<>(orders.getOrDefault(account, new ArrayList<>()));
        paid.removeIf(order -> fourGGroups.contains(string(order, "subscriptionGroupId")) != fourG);
        JsonObject plan = new JsonObject();
        JsonArray covered = new JsonArray();
        if (!paid.isEmpty()) {
            JsonObject order = paid.get(paid.size() - 1);
            for (JsonElement sn : order.has("tierDeviceList") ? order.getAsJsonArray("tierDeviceList") : new JsonArray()) {
                JsonObject device = device(account, sn.getAsString());
                JsonObject item = device == null ? new JsonObject() : device.deepCopy();
                item.addProperty("serialNumber", sn.getAsString());
                covered.add(item);
            }
            plan.addProperty("tierNameKey", string(order, "subscriptionGroupId"));
            plan.addProperty("maxDeviceNum", covered.size());
        } else {
            JsonObject redeemed = null;
            for (JsonObject tier : exchangeCodes.values()) {
                if (account.equals(string(tier, "usedBy")) && (tier.has("tierServiceType") && tier.get("tierServiceType").getAsInt() == 1) == fourG
                        && (redeemed == null || tier.get("usedAt").getAsLong() >= redeemed.get("usedAt").getAsLong())) {
                    redeemed = tier;
                }
            }
            if (redeemed == null) {
                return null;
            }
            for (JsonObject device : devices.getOrDefault(account, new LinkedHashMap<>()).values()) {
                Integer placed = vipPlacements.getOrDefault(account, new LinkedHashMap<>()).get(string(device, "serialNumber"));
                if (placed != null ? placed == (fourG ? 2 : 1) : string(redeemed, "usedFor") == null ? isFourG(device) == fourG : string(redeemed, "usedFor").equals(string(device, "serialNumber"))) {
                    covered.add(device.deepCopy());
                }
            }
            plan.addProperty("tierNameKey", string(redeemed, "tierNameKey"));
            if (redeemed.has("product") && redeemed.getAsJsonObject("product").has("month")) {
                plan.addProperty("endTime", java.time.Instant.ofEpochSecond(redeemed.get("usedAt").getAsLong()).atZone(java.time.ZoneOffset.UTC)
                        .plusMonths(redeemed.getAsJsonObject("product").get("month").getAsInt()).toEpochSecond());
            }
            if (redeemed.has("tierDescribeList")) {
                plan.add("tierDescribeList", redeemed.get("tierDescribeList").deepCopy());
            }
        }
        plan.addProperty("subscriptionState", "active");
        plan.add("activeDeviceList", covered);
        return plan;
    }

    /**
     * The device manager's groups (VimManagerBean): each plan the account holds (tierId 1 cloud, 2 4G) with the cameras
     * it covers and those of its kind it may take, then the cameras no plan covers (tierId -1, which takes any camera).
     */
    private JsonObject vipDeviceGroups(String account) {
        JsonArray groups = new JsonArray();
        java.util.Set<String> inPlan = new java.util.HashSet<>();
        for (boolean fourG : new boolean[]{false, true}) {
            JsonObject plan = plan(account, fourG);
            if (plan == null) {
                continue;
            }
            JsonObject group = new JsonObject();
            group.addProperty("tierId", fourG ? 2 : 1);
            group.add("tierNameKey", plan.get("tierNameKey"));
            if (plan.has("maxDeviceNum")) {
                group.add("maxDeviceNum", plan.get("maxDeviceNum"));
            }
            group.add("activeDeviceList", plan.get("activeDeviceList"));
            plan.getAsJsonArray("activeDeviceList").forEach(d -> inPlan.add(string(d.getAsJsonObject(), "serialNumber")));
            JsonArray supported = new JsonArray();
            devices.getOrDefault(account, new LinkedHashMap<>()).values().stream().filter(d -> isFourG(d) == fourG).forEach(d -> supported.add(d.get("serialNumber")));
            group.add("supportDeviceSnList", supported);
            groups.add(group);
        }
        JsonObject outside = new JsonObject();
        outside.addProperty("tierId", -1);
        outside.addProperty("tierNameKey", "no_plan_title");
        outside.addProperty("customSupportAllDevice", true);
        JsonArray rest = new JsonArray();
        devices.getOrDefault(account, new LinkedHashMap<>()).values().stream().filter(d -> !inPlan.contains(string(d, "serialNumber"))).forEach(d -> rest.add(d.deepCopy()));
        outside.add("activeDeviceList", rest);
        groups.add(outside);
        return ok(groups);
    }

    /** The account's plan of that kind, the features it gives and its kind's cameras it leaves out (VipServiceResponse); none without a plan. */
    private JsonObject vipService(String account, boolean fourG) {
        JsonObject data = new JsonObject();
        JsonObject plan = plan(account, fourG);
        if (plan != null) {
            if (plan.has("tierDescribeList")) {
                data.add("tierDescribeList", plan.remove("tierDescribeList"));
            }
            plan.addProperty("tierId", fourG ? 2 : 1); // the device manager's group of this plan (vipDeviceGroups)
            data.add("serviceActiveDevice", plan);
            JsonArray outside = new JsonArray(); // its kind's cameras that it doesn't cover (the device manager's "No plan")
            java.util.Set<JsonElement> covered = new java.util.HashSet<>();
            plan.getAsJsonArray("activeDeviceList").forEach(d -> covered.add(d.getAsJsonObject().get("serialNumber")));
            devices.getOrDefault(account, new LinkedHashMap<>()).values().stream().filter(d -> isFourG(d) == fourG && !covered.contains(d.get("serialNumber"))).forEach(d -> outside.add(d.deepCopy()));
            data.add("notInTierDeviceList", outside);
        }
        data.addProperty("outOfPlanKey", "no_plan_title");
        data.addProperty("rollingDay", 0);
        return ok(data);
    }

    /**
     * The cameras the account owns of the product's kind (a 4G plan: one the catalogue lists under commendProduct4G*)
     * that a purchase may cover (PurchaseDevice): one its plan of that kind covers already can't be chosen; a 4G
     * camera's SIM card is third-party unless the SIM operator knows it.
     */
    private JsonObject purchaseDevices(String account, JsonObject body) {
        boolean fourG = string(body, "productId") != null && fourGProducts("productId").contains(string(body, "productId"));
        JsonObject plan = plan(account, fourG);
        java.util.Set<String> inPlan = new java.util.HashSet<>();
        for (JsonElement covered : plan == null ? new JsonArray() : plan.getAsJsonArray("activeDeviceList")) {
            inPlan.add(string(covered.getAsJsonObject(), "serialNumber"));
        }
        JsonArray list = new JsonArray();
        boolean choosable = false, officialSim = false;
        for (JsonObject device : devices.getOrDefault(account, new LinkedHashMap<>()).values()) {
            if (isFourG(device) != fourG || !isAdmin(account, device)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.add("serialNumber", device.get("serialNumber"));
            item.add("deviceName", device.get("deviceName"));
            if (device.has("icon")) {
                item.add("icon", device.get("icon"));
            }
            item.addProperty("canChoose", !inPlan.contains(string(device, "serialNumber")));
            choosable |= !inPlan.contains(string(device, "serialNumber"));
            officialSim |= simCards.containsKey(String.valueOf(string(device, "iccid")));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("availableForPurchase", list.isEmpty() || choosable);
        data.addProperty("allSimThirdParty", fourG && !list.isEmpty() && !officialSim);
        data.add("deviceList", list);
        return ok(data);
    }

    /**
     * The reminder to keep a plan (ShouldReminderData) for a free trial the account holds, until the app reports it
     * shown; none for an account without one.
     */
    private JsonObject tierReminder(String account) {
        JsonObject data = new JsonObject();
        data.addProperty("shouldReminder", false);
        for (JsonElement held : subscriptions.getOrDefault(account, new JsonArray())) {
            JsonObject trial = held.getAsJsonObject();
            String queryId = string(trial, trial.has("orderId") ? "orderId" : "productId");
            if (trial.has("freeTrial") && trial.get("freeTrial").getAsBoolean() && !remindersShown.contains(account + " " + queryId)) {
                JsonObject product = new JsonObject();
                product.add("productId", trial.get("productId"));
                if (trial.has("subscriptionGroupId")) {
                    product.add("subscriptionGroupId", trial.get("subscriptionGroupId"));
                }
                data.addProperty("shouldReminder", true);
                data.addProperty("queryId", queryId);
                data.addProperty("payType", 0);
                data.addProperty("recommendProductType", 0);
                data.add("recommendProduct", product);
                break;
            }
        }
        return ok(data);
    }

    /** data.magicPix: the catalogue's levels for the phone model, "unknown" for a model it doesn't list (the app then tests the phone itself). */
    private JsonObject aiCapability(JsonObject body) {
        JsonObject levels = aiCapabilities.get(string(body, "deviceCode"));
        if (levels == null) {
            levels = new JsonObject();
            levels.addProperty("image", "unknown");
            levels.addProperty("video", "unknown");
        }
        JsonObject data = new JsonObject();
        data.add("magicPix", levels.deepCopy());
        return ok(data);
    }

    /** Puts the device in one of the account's homes (locationId, locationName as the device list reads them). */
    private JsonObject moveDevice(String account, JsonObject body) {
        JsonObject device = device(account, string(body, "serialNumber"));
        if (device == null) {
            return error(DEVICE_NO_ACCESS, "no such device");
        }
        for (JsonObject home : homes.getOrDefault(account, new ArrayList<>())) {
            if (home.get("id").getAsLong() == body.get("locationId").getAsLong()) {
                device.add("locationId", home.get("id"));
                device.add("locationName", home.get("locationName"));
                device.add("homeId", home.get("id"));
                device.add("homeName", home.get("locationName"));
                return ok(null);
            }
        }
        return error(ERROR, "no such home");
    }

    /** The relay node that a camera of the account is reached through (this server): connected while the camera is online. */
    private JsonObject ddpsNode(String account, JsonObject body) {
        JsonObject device = device(account, string(body, "serialNumber"));
        if (device == null) {
            return error(DEVICE_NO_ACCESS, "no such device");
        }
        JsonObject node = new JsonObject();
        node.addProperty("ddpsConnected", device.has("online") && device.get("online").getAsInt() == 1);
        node.addProperty("ddpsEndpoint", baseUrl().replaceAll("/$", ""));
        node.addProperty("routeTokenExpiredTime", System.currentTimeMillis() / 1000 + 3600);
        return ok(node);
    }

    private JsonObject device(String account, String serialNumber) {
        return serialNumber == null ? null : devices.getOrDefault(account, new LinkedHashMap<>()).get(serialNumber);
    }

    /** The settings the user may change on a device: its name and those the device declares (addDeviceAttribute). */
    private JsonObject deviceAttributes(String account, JsonObject body) {
        JsonObject device = device(account, string(body, "serialNumber"));
        if (device == null) {
            return error(DEVICE_NO_ACCESS, "no such device");
        }
        JsonArray modifiable = new JsonArray();
        JsonObject name = new JsonObject();
        name.addProperty("name", "deviceName");
        name.add("value", device.get("deviceName"));
        modifiable.add(name);
        if (device.has("attributes")) {
            for (Map.Entry<String, JsonElement> e : device.getAsJsonObject("attributes").entrySet()) {
                modifiable.add(e.getValue().deepCopy());
            }
        }
        JsonObject data = new JsonObject();
        data.add("serialNumber", device.get("serialNumber"));
        data.add("modifiableAttributes", modifiable);
        JsonObject fixed = new JsonObject();
        fixed.addProperty("roleName", isAdmin(account, device) ? "admin" : "guest");
        data.add("fixedAttributes", fixed);
        JsonObject realTime = device.has("realTimeAttributes") ? device.getAsJsonObject("realTimeAttributes").deepCopy() : new JsonObject();
        realTime.add("online", device.get("online"));
        if (device.has("deviceStatus")) {
            realTime.add("deviceStatus", device.get("deviceStatus"));
        }
        if (device.has("firmwareId")) { // the firmware the camera runs (otastart installs a new one)
            realTime.add("firmwareId", device.get("firmwareId"));
        }
        data.add("realTimeAttributes", realTime);
        return ok(data);
    }

    /** Changes the values of the device's attributes; an attribute the device doesn't have is refused. */
    private JsonObject modifyDeviceAttributes(String account, JsonObject body) {
        JsonObject device = device(account, string(body, "serialNumber"));
        if (device == null) {
            return error(DEVICE_NO_ACCESS, "no such device");
        }
        JsonObject attributes = device.has("attributes") ? device.getAsJsonObject("attributes") : new JsonObject();
        JsonArray changes = body.has("modifiableAttributes") ? body.getAsJsonArray("modifiableAttributes") : new JsonArray();
        for (JsonElement e : changes) {
            String name = string(e.getAsJsonObject(), "name");
            if (!"deviceName".equals(name) && !attributes.has(name)) {
                return error(ERROR, "no attribute " + name);
            }
        }
        for (JsonElement e : changes) {
            String name = string(e.getAsJsonObject(), "name");
            JsonElement value = e.getAsJsonObject().get("value");
            if ("deviceName".equals(name)) {
                device.add("deviceName", value);
            } else {
                attributes.getAsJsonObject(name).add("value", chosenOption(attributes.getAsJsonObject(name), value));
            }
        }
        return ok(null);
    }

    /** A setting whose options are objects (JSON text with an id: the doorbell's ring tones) is set by an option's id, and then holds that option. */
    private static JsonElement chosenOption(JsonObject attribute, JsonElement value) {
        if (attribute.has("options") && value.isJsonPrimitive()) {
            for (JsonElement option : attribute.getAsJsonArray("options")) {
                if (option.isJsonPrimitive() && option.getAsString().startsWith("{")
                        && value.getAsString().equals(string(JsonParser.parseString(option.getAsString()).getAsJsonObject(), "id"))) {
                    return option;
                }
            }
        }
        return value;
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
        if (serialNumber != null && !serialNumber.isEmpty() && device(account, serialNumber) == null) {
            return error(EXCHANGE_NEEDS_CAMERA, "add a camera first");
        }
        JsonObject redeemed = tier.deepCopy();
        tier.addProperty("usedBy", account);
        tier.addProperty("usedAt", System.currentTimeMillis() / 1000);
        if (serialNumber != null && !serialNumber.isEmpty()) {
            tier.addProperty("usedFor", serialNumber);
        }
        String id = String.valueOf(ids.incrementAndGet());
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

    /** The reasons for a video, with what this user gave before checked (isFirst while none). */
    private JsonObject questionBackOptions(String account, JsonObject body) {
        JsonObject given = questionBacks.get(account + " " + string(body, "traceId"));
        JsonArray codes = given != null && given.has("codes") ? given.getAsJsonArray("codes") : new JsonArray();
        JsonArray options = questionOptions.deepCopy();
        for (JsonElement option : options) {
            option.getAsJsonObject().addProperty("checked", codes.contains(option.getAsJsonObject().get("code")));
        }
        JsonObject data = new JsonObject();
        data.add("traceId", body.get("traceId"));
        data.add("serialNumber", body.get("serialNumber"));
        data.add("userId", accounts.get(account).get("id"));
        data.addProperty("isFirst", given == null);
        data.add("checkedCodes", codes);
        data.addProperty("remark", given == null ? "" : string(given, "remark"));
        data.add("options", options);
        return ok(data);
    }

    /** A camera's sleep plans (DeviceSleepPlanBean: period, planDay, startHour ... endMinute) under "sleepPlans" of the device; a plan is known by its period. */
    private JsonObject sleepPlans(String account, String verb, JsonObject body) {
        JsonObject device = device(account, string(body, "serialNumber"));
        if (device == null) {
            return error(DEVICE_NO_ACCESS, "no such device");
        }
        if (!device.has("sleepPlans")) {
            device.add("sleepPlans", new JsonArray());
        }
        JsonArray plans = device.getAsJsonArray("sleepPlans");
        JsonObject plan = body.deepCopy();
        plan.remove("app");
        switch (verb) {
            case "list":
                return ok(plans.deepCopy());
            case "create":
                plan.addProperty("period", ids.incrementAndGet());
                plans.add(plan);
                return ok(null);
            default: {
                String period = string(body, "delete".equals(verb) ? "weekIndex" : "period");
                for (int i = 0; i < plans.size(); i++) {
                    if (string(plans.get(i).getAsJsonObject(), "period").equals(period)) {
                        if ("delete".equals(verb)) {
                            plans.remove(i);
                        } else {
                            plans.set(i, plan);
                        }
                        return ok(null);
                    }
                }
                return error(ERROR, "no such sleep plan");
            }
        }
    }

    /** A camera's activity zones (ZoneBean: id, zoneName, vertices, needRecord, needPush ...) under "zones" of the device. */
    private JsonObject activityZones(String account, String verb, JsonObject body) {
        JsonObject device = device(account, string(body, "serialNumber"));
        if (device == null) {
            return error(DEVICE_NO_ACCESS, "no such device");
        }
        if (!device.has("zones")) {
            device.add("zones", new JsonArray());
        }
        JsonArray zones = device.getAsJsonArray("zones");
        JsonObject zone = body.deepCopy();
        zone.remove("app");
        switch (verb) {
            case "insert":
                zone.addProperty("id", ids.incrementAndGet());
                zones.add(zone);
                return ok(zone);
            case "get": {
                JsonObject data = new JsonObject();
                data.add("list", zones.deepCopy());
                return ok(data);
            }
            default:
                for (int i = 0; i < zones.size(); i++) {
                    if (zones.get(i).getAsJsonObject().get("id").getAsLong() == body.get("id").getAsLong()) {
                        if ("delete".equals(verb)) {
                            zones.remove(i);
                        } else {
                            zones.set(i, zone);
                        }
                        return ok(null);
                    }
                }
                return error(ERROR, "no such zone");
        }
    }

    /** The help center's setup course (a path such as /hc/en-us/articles/1) for the model of the camera with this code: the maker's catalogue can't be had here. */
    public synchronized void addDeviceCourse(String serialNumber, String coursePath) {
        deviceCourses.put(serialNumber, coursePath);
    }

    /** A user setting (messageMergeSwitch ...) as the account last set it, or null. */
    public synchronized JsonElement userSetting(String account, String name) {
        return userSettings.getOrDefault(account, new JsonObject()).get(name);
    }

    /** The firmware catalogue offers a camera a firmware (newestFirmwareId, size in bytes, release notes): the maker's catalogue can't be had here. */
    public synchronized void offerFirmware(String serialNumber, String firmwareId, long size, List<String> notes) {
        JsonObject offer = new JsonObject();
        offer.addProperty("newestFirmwareId", firmwareId);
        offer.addProperty("size", size);
        JsonArray releaseNote = new JsonArray();
        notes.forEach(releaseNote::add);
        offer.add("releaseNote", releaseNote);
        firmwareOffers.put(serialNumber, offer);
    }

    /** The account linked a voice platform (alexa, googlehome) from the platform's own app, which reaches the cloud server to server and can't be had here. */
    public synchronized void linkPlatform(String account, String platform) {
        linkedPlatforms.computeIfAbsent(account, k -> new java.util.LinkedHashSet<>()).add(platform);
    }

    /** The voice platforms the account has linked. */
    public synchronized java.util.Set<String> linkedPlatforms(String account) {
        return new java.util.LinkedHashSet<>(linkedPlatforms.getOrDefault(account, new java.util.LinkedHashSet<>()));
    }

    /** Where Alexa sends the user back with the code and state: the app's link return address (its manifest's filter). */
    static final String ALEXA_RETURN_LINK = "demoapp://alexa";

    /**
     * The "Link with" flow (/oauth/thirdparty/PLATFORM/STEP, answers read whole, not from data): loginparams issues a
     * state and the platform's link pages carrying it and Alexa's return address (the platforms' pages can't be had:
     * they stand at this server's address); loginauthorized (code, state: the platform sent the user back to the app)
     * links the platform the state was issued for and answers LINKED; unauthorizelogin unlinks.
     */
    private JsonObject platformLink(String account, String platform, String step, JsonObject body) {
        if (step.equals("loginparams")) {
            String state = UUID.randomUUID().toString();
            JsonObject request = new JsonObject();
            request.addProperty("account", account);
            request.addProperty("platform", platform);
            linkRequests.put(state, request);
            String page = baseUrl() + "standin/platform/" + platform + "/";
            JsonObject params = new JsonObject();
            if (platform.equals("googlehome")) {
                params.addProperty("googleDeepLinkUrl", page + "link?state=" + state);
            } else {
                String back = "&redirect_uri=" + java.net.URLEncoder.encode(ALEXA_RETURN_LINK, java.nio.charset.StandardCharsets.UTF_8);
                params.addProperty("alexaAppSkillLinkUrl", page + "skill?state=" + state + back);
                params.addProperty("lwaLoginUrl", page + "login?state=" + state + back);
            }
            JsonObject answer = ok(null);
            answer.add("loginParams", params);
            return answer;
        }
        if (step.equals("loginauthorized")) {
            JsonObject request = linkRequests.get(String.valueOf(string(body, "state")));
            if (request == null || !account.equals(string(request, "account")) || string(body, "code") == null) {
                return error(ERROR, "no such link request");
            }
            linkRequests.remove(string(body, "state"));
            linkPlatform(account, string(request, "platform"));
            return ok(new JsonPrimitive("LINKED"));
        }
        linkedPlatforms.getOrDefault(account, new java.util.LinkedHashSet<>()).remove(platform);
        return ok(null);
    }

    /**
     * The user allows a platform's link on the app's consent page (query: response_type code, client_id, scope, redirect_uri,
     * state): a code granting that platform the account, kept for the platform's exchange; the answer's url (read whole)
     * sends the user back to the platform's redirect_uri with the code and the state.
     */
    private JsonObject authorize(String account, JsonObject body) {
        String redirect = string(body, "redirect_uri");
        if (!"code".equals(string(body, "response_type")) || string(body, "client_id") == null || redirect == null) {
            return error(ERROR, "response_type code, client_id and redirect_uri are needed");
        }
        String code = UUID.randomUUID().toString().replace("-", "");
        JsonObject grant = new JsonObject();
        grant.addProperty("account", account);
        for (String field : new String[]{"client_id", "scope", "redirect_uri"}) {
            grant.addProperty(field, string(body, field));
        }
        authorizationCodes.put(code, grant);
        String state = string(body, "state");
        JsonObject answer = ok(null);
        answer.addProperty("url", redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code
                + (state == null ? "" : "&state=" + java.net.URLEncoder.encode(state, StandardCharsets.UTF_8)));
        return answer;
    }

    /** What a consent granted (account, client_id, scope, redirect_uri), by the code it sent back to the platform; null for none. */
    public synchronized JsonObject authorizationGrant(String code) {
        JsonObject grant = authorizationCodes.get(code);
        return grant == null ? null : grant.deepCopy();
    }

    /** OtaCheckResponse data: the offer, firmwareStatus 1 while the camera runs an older firmware than offered. */
    private JsonObject firmwareOffer(String account, JsonObject body) {
        JsonObject device = device(account, string(body, "serialNumber"));
        JsonObject offer = firmwareOffers.get(String.valueOf(string(body, "serialNumber")));
        JsonObject list = offer == null ? new JsonObject() : offer.deepCopy();
        boolean newer = offer != null && device != null
                && !offer.get("newestFirmwareId").getAsString().equals(string(device, "firmwareId"));
        list.addProperty("firmwareStatus", newer ? 1 : 0);
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** How often a bound camera's pan-tilt calibration was started. */
    public synchronized int calibrations(String account, String serialNumber) {
        JsonObject device = device(account, serialNumber);
        return device.has("calibrations") ? device.get("calibrations").getAsInt() : 0;
    }

    /** How often a bound camera fired its shutter for a shutter test. */
    public synchronized int shutterTests(String account, String serialNumber) {
        JsonObject device = device(account, serialNumber);
        return device.has("shutterTests") ? device.get("shutterTests").getAsInt() : 0;
    }

    /** The activity zones a bound camera holds. */
    public synchronized JsonArray activityZones(String account, String serialNumber) {
        JsonObject device = device(account, serialNumber);
        return device.has("zones") ? device.getAsJsonArray("zones").deepCopy() : new JsonArray();
    }

    // ---------------------------------------------------------------- binding

    /** A new bind operation for what the app sends (QrCodeEntry); its QR code (PNG, Base64) holds the operation id and the Wi-Fi. */
    private JsonObject bindCode(String account, JsonObject body) {
        JsonObject op = body.deepCopy();
        op.remove("app");
        String id = UUID.randomUUID().toString().replace("-", "");
        op.addProperty("account", account);
        op.addProperty("deviceBindStep", "0");
        bindOperations.put(id, op);
        JsonObject contents = new JsonObject();
        contents.addProperty("operationId", id);
        for (String field : new String[]{"networkName", "password", "codeType", "type", "apn", "mcc", "mnc"}) {
            if (body.has(field)) {
                contents.add(field, body.get(field));
            }
        }
        int size = body.has("width") && body.get("width").getAsInt() > 0 ? body.get("width").getAsInt() : 400;
        JsonObject data = new JsonObject();
        data.addProperty("operationId", id);
        data.addProperty("contents", contents.toString());
        data.addProperty("bindText", contents.toString()); // the same contents as the AP text a camera's access point is given
        data.addProperty("image", qrPng(contents.toString(), size));
        return ok(data);
    }

    /** The QR code of text as a Base64 PNG, size pixels square. */
    private static String qrPng(String text, int size) {
        try {
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, size, size);
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(size, size, java.awt.image.BufferedImage.TYPE_BYTE_BINARY);
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            return java.util.Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (com.google.zxing.WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The user's changes to recognised vehicles (UpdateCarMarkEntry): marks, unmarks (the name goes with the mark), deletes
     * photos (label id -> photo ids) and labels, merges labels (each from-label's photos into its to-label, which stays).
     */
    private JsonObject updateCarMarks(String account, JsonObject body) {
        java.util.function.Function<String, JsonArray> ids = name -> body.has(name) && body.get(name).isJsonArray() ? body.getAsJsonArray(name) : new JsonArray();
        JsonObject photos = body.has("deleteLabelImages") && body.get("deleteLabelImages").isJsonObject() ? body.getAsJsonObject("deleteLabelImages") : new JsonObject();
        List<JsonObject> labels = carMarks.computeIfAbsent(account, k -> new ArrayList<>());
        Map<String, JsonObject> byId = new LinkedHashMap<>();
        labels.forEach(l -> byId.put(string(l, "labelId"), l));
        List<String> named = new ArrayList<>(photos.keySet());
        for (String list : new String[]{"markLabelIds", "unmarkLabelIds", "deleteLabelIds"}) {
            ids.apply(list).forEach(id -> named.add(id.getAsString()));
        }
        ids.apply("merges").forEach(m -> named.addAll(List.of(string(m.getAsJsonObject(), "fromLabelId"), string(m.getAsJsonObject(), "toLabelId"))));
        if (!byId.keySet().containsAll(named)) {
            return error(ERROR, "no such vehicle");
        }
        ids.apply("markLabelIds").forEach(id -> byId.get(id.getAsString()).addProperty("marked", true));
        ids.apply("unmarkLabelIds").forEach(id -> {
            byId.get(id.getAsString()).addProperty("marked", false);
            byId.get(id.getAsString()).addProperty("labelName", "");
        });
        for (Map.Entry<String, JsonElement> gone : photos.entrySet()) {
            JsonObject label = byId.get(gone.getKey());
            JsonArray images = label.has("images") ? label.getAsJsonArray("images") : new JsonArray();
            images.asList().removeIf(image -> gone.getValue().getAsJsonArray().contains(image.getAsJsonObject().get("id")));
            label.add("images", images);
            if (images.asList().stream().noneMatch(image -> image.getAsJsonObject().get("url").equals(label.get("coverImageUrl")))) {
                label.add("coverImageUrl", images.isEmpty() ? JsonNull.INSTANCE : images.get(0).getAsJsonObject().get("url"));
            }
        }
        for (JsonElement m : ids.apply("merges")) {
            JsonObject from = byId.get(string(m.getAsJsonObject(), "fromLabelId"));
            JsonObject to = byId.get(string(m.getAsJsonObject(), "toLabelId"));
            if (from != to) {
                JsonArray images = to.has("images") ? to.getAsJsonArray("images") : new JsonArray();
                images.addAll(from.has("images") ? from.getAsJsonArray("images") : new JsonArray());
                to.add("images", images);
                labels.remove(from);
            }
        }
        labels.removeIf(l -> ids.apply("deleteLabelIds").contains(l.get("labelId")));
        return ok(null);
    }

    /** The camera's event objects and their sub-events (MessageNotificationItem name, choice, subEvent): each notifies until the account turns it off. */
    private JsonObject notificationsOf(String account, String sn) {
        JsonObject chosen = notifications.get(account + " " + sn);
        JsonArray list = new JsonArray();
        for (String[] event : new String[][]{{"person", "person_any"}, {"pet", "pet_any"},
                {"vehicle", "vehicle_enter", "vehicle_out", "vehicle_held_up"}, {"package", "package_exist", "package_drop_off", "package_pick_up"}}) {
            JsonArray subs = chosen == null || !chosen.has("eventObjectType") || !chosen.getAsJsonObject("eventObjectType").has(event[0])
                    ? null : chosen.getAsJsonObject("eventObjectType").getAsJsonArray(event[0]);
            JsonObject item = new JsonObject();
            item.addProperty("name", event[0]);
            item.addProperty("choice", chosen == null || chosen.has("eventObjects") && chosen.getAsJsonArray("eventObjects").contains(new JsonPrimitive(event[0])));
            JsonArray subEvents = new JsonArray();
            for (int i = 1; i < event.length; i++) {
                JsonObject sub = new JsonObject();
                sub.addProperty("name", event[i]);
                sub.addProperty("choice", chosen == null || subs != null && subs.contains(new JsonPrimitive(event[i])));
                subEvents.add(sub);
            }
            item.add("subEvent", subEvents);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    // ---------------------------------------------------------------- device sharing

    /** A share id (valid 30 minutes; expireTime in seconds) for devices the caller is admin of. */
    private JsonObject shareId(String account, JsonObject body) {
        JsonArray serials = body.has("serialNumberList") ? body.getAsJsonArray("serialNumberList").deepCopy() : new JsonArray();
        if (string(body, "serialNumber") != null) {
            serials.add(string(body, "serialNumber"));
        }
        long me = accounts.get(account).get("id").getAsLong();
        for (JsonElement sn : serials) {
            JsonObject device = device(account, sn.getAsString());
            if (device == null || device.get("adminId").getAsLong() != me) {
                return error(DEVICE_NO_ACCESS, "not the admin of " + sn.getAsString());
            }
        }
        if (serials.isEmpty()) {
            return error(ERROR, "no device to share");
        }
        JsonObject share = new JsonObject();
        share.addProperty("shareId", UUID.randomUUID().toString().replace("-", ""));
        share.addProperty("expireTime", System.currentTimeMillis() / 1000 + 1800);
        share.addProperty("admin", account);
        share.add("serialNumberList", serials);
        shares.put(share.get("shareId").getAsString(), share);
        JsonObject data = new JsonObject();
        data.add("shareId", share.get("shareId"));
        data.add("expireTime", share.get("expireTime"));
        return ok(data);
    }

    /** The caller asks for the devices of a share id; the admin sees it in recentapprovals. */
    private JsonObject requireShare(String account, JsonObject body) {
        JsonObject share = shares.get(String.valueOf(string(body, "shareId")));
        if (share == null || share.get("expireTime").getAsLong() < System.currentTimeMillis() / 1000) {
            return error(ERROR, "no such share id");
        }
        String adminName = share.get("admin").getAsString();
        if (adminName.equals(account)) {
            return error(ERROR, "the admin can't ask for his own devices");
        }
        JsonObject admin = accounts.get(adminName);
        JsonObject guest = accounts.get(account);
        String first = share.getAsJsonArray("serialNumberList").get(0).getAsString();
        JsonObject record = new JsonObject();
        record.addProperty("id", ids.incrementAndGet());
        record.add("shareId", share.get("shareId"));
        record.add("adminId", admin.get("id"));
        record.addProperty("adminName", admin.get("name").getAsString());
        record.addProperty("adminEmail", string(admin, "email"));
        record.add("targetId", guest.get("id"));
        record.addProperty("targetName", guest.get("name").getAsString());
        record.addProperty("targetEmail", string(guest, "email"));
        record.addProperty("serialNumber", first);
        record.add("serialNumberList", share.get("serialNumberList"));
        record.add("deviceName", device(adminName, first).get("deviceName"));
        shareRequests.add(record);
        return ok(null);
    }

    private JsonObject shareRequests(String account) {
        long me = accounts.get(account).get("id").getAsLong();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject record : shareRequests) {
            if (record.get("adminId").getAsLong() == me) {
                mine.add(record);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", listOf(mine));
        return ok(data);
    }

    /**
     * The users the caller's device is shared with (SharedStatueResponse data.list: SharedUserItem userId, userName, email),
     * or (DomainShareStatusEntry hbSerialNumber) those holding a hub or any of its cameras, with the ones each holds (UserSummary devices).
     */
    private JsonObject shareStatus(String account, JsonObject body) {
        String sn = string(body, body.has("hbSerialNumber") ? "hbSerialNumber" : "serialNumber");
        JsonObject device = device(account, sn);
        if (device == null || !isAdmin(account, device)) {
            return error(DEVICE_NO_ACCESS, "not the admin of " + sn);
        }
        List<String> shared = body.has("hbSerialNumber") ? camerasOf(account, sn) : new ArrayList<>();
        shared.add(0, sn);
        JsonArray guests = new JsonArray();
        for (Map.Entry<String, Map<String, JsonObject>> other : devices.entrySet()) {
            JsonObject guest = accounts.get(other.getKey());
            JsonArray held = new JsonArray();
            shared.stream().filter(other.getValue()::containsKey).forEach(held::add);
            if (!other.getKey().equals(account) && guest != null && !held.isEmpty()) {
                JsonObject item = new JsonObject();
                item.add("userId", guest.get("id"));
                item.add("userName", guest.get("name"));
                item.add("email", guest.get("email"));
                item.add("devices", held);
                guests.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", guests);
        return ok(data);
    }

    /**
     * The admin stops sharing with a guest (CancelShareDeviceEntry: serialNumber, targetId) a device, or (BatchUndoShareEntry:
     * hbSerialNumber, targetUserId) a hub with its cameras: they leave the guest's list.
     */
    private JsonObject undoShare(String account, JsonObject body) {
        String sn = string(body, body.has("hbSerialNumber") ? "hbSerialNumber" : "serialNumber");
        String target = string(body, body.has("targetUserId") ? "targetUserId" : "targetId");
        JsonObject device = device(account, sn);
        if (device == null || !isAdmin(account, device)) {
            return error(DEVICE_NO_ACCESS, "not the admin of " + sn);
        }
        for (Map.Entry<String, JsonObject> guest : accounts.entrySet()) {
            if (!guest.getKey().equals(account) && guest.getValue().get("id").getAsString().equals(target)) {
                devices.getOrDefault(guest.getKey(), new LinkedHashMap<>()).entrySet()
                        .removeIf(d -> d.getKey().equals(sn) || sn.equals(string(d.getValue(), "associationSn")));
                return ok(null);
            }
        }
        return error(ERROR, "no such guest");
    }

    /** The admin answers a request: status 0 gives the guest the devices, -1 turns it down. */
    private JsonObject handleApproval(String account, JsonObject body) {
        long me = accounts.get(account).get("id").getAsLong();
        for (Iterator<JsonObject> it = shareRequests.iterator(); it.hasNext(); ) {
            JsonObject record = it.next();
            if (record.get("adminId").getAsLong() != me || !record.get("shareId").getAsString().equals(string(body, "shareId"))
                    || !record.get("targetId").getAsString().equals(string(body, "targetId"))
                    || (string(body, "id") != null && !record.get("id").getAsString().equals(string(body, "id")))) {
                continue;
            }
            it.remove();
            if ("0".equals(string(body, "status"))) {
                String guest = string(record, "targetEmail");
                for (Map.Entry<String, JsonObject> a : accounts.entrySet()) {
                    if (a.getValue().get("id").getAsLong() == record.get("targetId").getAsLong()) {
                        guest = a.getKey();
                    }
                }
                for (JsonElement sn : record.getAsJsonArray("serialNumberList")) {
                    devices.computeIfAbsent(guest, k -> new LinkedHashMap<>())
                            .put(sn.getAsString(), device(account, sn.getAsString()).deepCopy());
                }
            }
            return ok(new JsonObject());
        }
        return error(ERROR, "no such share request");
    }

    // ---------------------------------------------------------------- library (recorded events)

    /** The account's events that the filter selects (time range, serial numbers, cameras with their zones, AI tags, species, marked, missed, slow motion), newest first. */
    private List<JsonObject> libraryMatches(String account, JsonObject body) {
        List<JsonObject> found = new ArrayList<>();
        JsonArray sns = body.has("serialNumbers") && body.get("serialNumbers").isJsonArray() ? body.getAsJsonArray("serialNumbers") : new JsonArray();
        JsonObject zones = body.has("serialNumberToActivityZone") && body.get("serialNumberToActivityZone").isJsonObject()
                ? body.getAsJsonObject("serialNumberToActivityZone") : new JsonObject();
        JsonArray tags = new JsonArray(); // an event with any of the asked tags (its "tags" keys) is selected
        for (String field : new String[]{"tags", "doorbellTags"}) {
            if (body.has(field) && body.get(field).isJsonArray()) {
                tags.addAll(body.getAsJsonArray(field));
            }
        }
        JsonArray species = body.has("objectNames") && body.get("objectNames").isJsonArray() ? body.getAsJsonArray("objectNames") : new JsonArray();
        for (JsonObject event : libraryEvents.getOrDefault(account, new ArrayList<>())) {
            long start = event.get("startTime").getAsLong();
            JsonObject eventTags = event.has("tags") && event.get("tags").isJsonObject() ? event.getAsJsonObject("tags") : new JsonObject();
            if ((body.has("startTimestamp") && start < body.get("startTimestamp").getAsLong())
                    || (body.has("endTimestamp") && start > body.get("endTimestamp").getAsLong())
                    || (sns.size() > 0 && !sns.contains(event.get("serialNumber")))
                    || (zones.size() > 0 && !zones.has(string(event, "serialNumber")))
                    || (tags.size() > 0 && java.util.stream.StreamSupport.stream(tags.spliterator(), false).noneMatch(tag -> eventTags.has(tag.getAsString())))
                    || (species.size() > 0 && !seenSpecies(event, species)) // the species (birdStdName) the AI found in it (subcategoryInfoList)
                    || java.util.stream.Stream.of("marked", "missing", "highFramerate").anyMatch(f -> body.has(f) && body.get(f).getAsInt() == 1 && !(event.has(f) && event.get(f).getAsInt() == 1))) {
                continue;
            }
            found.add(event);
        }
        found.sort((a, b) -> Long.compare(b.get("startTime").getAsLong(), a.get("startTime").getAsLong()));
        return found;
    }

    /** Whether the AI found one of the species (standard names) in the event (LibraryRecordSubCategoryInfo: birdStdName). */
    private static boolean seenSpecies(JsonObject event, JsonArray species) {
        JsonArray found = event.has("subcategoryInfoList") && event.get("subcategoryInfoList").isJsonArray() ? event.getAsJsonArray("subcategoryInfoList") : new JsonArray();
        for (JsonElement sub : found) {
            if (sub.isJsonObject() && sub.getAsJsonObject().has("birdStdName") && species.contains(sub.getAsJsonObject().get("birdStdName"))) {
                return true;
            }
        }
        return false;
    }

    /** One page [from, to) of the matching events, with their count (EventPage). */
    private JsonObject libraryPage(String account, JsonObject body) {
        List<JsonObject> found = libraryMatches(account, body);
        int from = Math.min(body.has("from") ? body.get("from").getAsInt() : 0, found.size());
        int to = Math.min(body.has("to") ? body.get("to").getAsInt() : found.size(), found.size());
        JsonObject page = new JsonObject();
        JsonArray list = new JsonArray();
        found.subList(from, Math.max(from, to)).forEach(event -> list.add(withClips(event)));
        page.add("list", list);
        page.addProperty("eventCount", found.size());
        page.addProperty("libraryCount", found.stream().mapToInt(event -> withClips(event).get("libraryCount").getAsInt()).sum());
        return ok(page);
    }

    /** The event as the cloud describes it from the clips it holds: their number (videos), whether more than one camera recorded them and, then, each camera's name; one camera's clips name the event's camera. */
    private static JsonObject withClips(JsonObject event) {
        JsonObject described = event.deepCopy();
        JsonArray clips = event.has("clips") ? event.getAsJsonArray("clips") : new JsonArray();
        JsonObject cameras = new JsonObject();
        clips.forEach(clip -> {
            String camera = string(clip.getAsJsonObject(), "serialNumber");
            if (camera != null && !cameras.has(camera)) {
                cameras.add(camera, clip.getAsJsonObject().get("deviceName"));
            }
        });
        described.addProperty("libraryCount", Math.max(clips.size(), 1));
        described.addProperty("isCrossCamera", cameras.size() > 1);
        described.remove("deviceNameMap");
        if (cameras.size() > 1) {
            described.add("deviceNameMap", cameras);
        } else if (cameras.size() == 1) {
            described.addProperty("serialNumber", cameras.keySet().iterator().next());
            described.add("deviceName", cameras.entrySet().iterator().next().getValue());
        }
        return described;
    }

    /** The clip (RecordBean) of traceId with the key of the event that holds it (videoEvent); no data for a clip the library doesn't hold. */
    private JsonObject libraryClip(String account, String traceId) {
        for (JsonObject event : libraryEvents.getOrDefault(account, new ArrayList<>())) {
            if (traceId != null && named(event, java.util.Collections.singletonList(traceId))) {
                JsonObject clip = new JsonObject();
                for (JsonElement held : event.has("clips") ? event.getAsJsonArray("clips") : new JsonArray()) {
                    if (traceId.equals(string(held.getAsJsonObject(), "traceId"))) {
                        clip = held.getAsJsonObject().deepCopy();
                    }
                }
                clip.addProperty("traceId", traceId);
                clip.addProperty("videoEvent", string(event, "videoEventKey"));
                return ok(clip);
            }
        }
        return ok(null);
    }

    /** The clips (RecordBean, under the event's "clips", with the event's key: videoEvent) of the event that videoEventKey or traceIds names (RecordPage). */
    private JsonObject libraryClips(String account, JsonObject body) {
        List<String> ids = ids(body, "videoEventKey", "traceIds");
        JsonArray clips = new JsonArray();
        for (JsonObject event : libraryEvents.getOrDefault(account, new ArrayList<>())) {
            if (named(event, ids) && event.has("clips")) {
                for (JsonElement clip : event.getAsJsonArray("clips")) {
                    JsonObject answer = clip.getAsJsonObject().deepCopy();
                    answer.addProperty("videoEvent", string(event, "videoEventKey"));
                    if (!answer.has("videoUrl")) { // the cloud keeps the clip's video itself
                        answer.addProperty("videoUrl", baseUrl() + "video/" + string(answer, "traceId") + ".m3u8");
                    }
                    clips.add(answer);
                }
            }
        }
        JsonObject page = new JsonObject();
        page.add("list", clips);
        page.addProperty("total", clips.size());
        return ok(page);
    }

    static final int VIDEO_SEGMENTS = 2;

    /**
     * A clip's video as the cloud keeps it: an HLS playlist of VIDEO_SEGMENTS segments, each
     * segment four MPEG-TS packets (PID 0x100) carrying the clip's trace id and the segment's
     * number; 404 for a clip that no account's event holds.
     */
    private void serveVideo(HttpExchange exchange, String name) throws IOException {
        String traceId = name.endsWith(".m3u8") ? name.substring(0, name.length() - 5) : name.replaceFirst("-\\d+\\.ts$", "");
        boolean known = false;
        synchronized (this) {
            for (List<JsonObject> events : libraryEvents.values()) {
                for (JsonObject event : events) {
                    for (JsonElement clip : event.has("clips") ? event.getAsJsonArray("clips") : new JsonArray()) {
                        known |= traceId.equals(string(clip.getAsJsonObject(), "traceId"));
                    }
                }
            }
        }
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        if (name.endsWith(".m3u8")) {
            StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n");
            for (int i = 0; i < VIDEO_SEGMENTS; i++) {
                playlist.append("#EXTINF:2.0,\n").append(traceId).append('-').append(i).append(".ts\n");
            }
            data.writeBytes(playlist.append("#EXT-X-ENDLIST\n").toString().getBytes(StandardCharsets.UTF_8));
        } else {
            byte[] text = name.getBytes(StandardCharsets.UTF_8);
            for (int n = 0; n < 4; n++) {
                byte[] packet = new byte[188];
                java.util.Arrays.fill(packet, (byte) 0xFF);
                packet[0] = 0x47;
                packet[1] = 0x41;
                packet[3] = (byte) (0x10 | n);
                System.arraycopy(text, 0, packet, 4, Math.min(text.length, 184));
                data.writeBytes(packet);
            }
        }
        byte[] bytes = data.toByteArray();
        exchange.getResponseHeaders().set("Content-Type", name.endsWith(".ts") ? "video/mp2t" : "application/vnd.apple.mpegurl");
        exchange.sendResponseHeaders(known ? 200 : 404, known ? bytes.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            if (known) {
                out.write(bytes);
            }
        }
        System.out.println("cloudapi /video/" + name + " -> " + (known ? 200 : 404));
    }

    /**
     * Which libraries the app offers (DeviceStorageModeResponse): the cloud's always; the local one when a device
     * keeps recordings of its own: a camera with an SD card (insertSdCard) or a hub (modelCategory 4) with its storage.
     */
    private JsonObject storageMode(String account) {
        JsonArray sdDevices = new JsonArray();
        for (JsonObject device : devices.getOrDefault(account, new LinkedHashMap<>()).values()) {
            if (!device.has("sdCard")) {
                continue;
            }
            JsonObject support = device.has("deviceSupport") ? device.getAsJsonObject("deviceSupport") : new JsonObject();
            JsonObject sd = new JsonObject();
            sd.add("serialNumber", device.get("serialNumber"));
            sd.addProperty("hasSdCard", true);
            sd.addProperty("type", device.has("modelCategory") && device.get("modelCategory").getAsInt() == 4 ? "hub" : "camera");
            sd.addProperty("supportDdpsStartTime", support.has("supportDdpsStartTime") ? support.get("supportDdpsStartTime").getAsLong() : 0);
            sdDevices.add(sd);
        }
        JsonObject data = new JsonObject();
        data.addProperty("showCloud", true);
        data.addProperty("showLocal", sdDevices.size() > 0);
        data.add("sdDevices", sdDevices);
        return ok(data);
    }

    /**
     * A library request on the hubs' own storage (storeType "local"; associationSnMap: hub serial number -> the chosen
     * cameras, none for all of the hub's): the cloud hands it to the account's hubs, which answer from what their
     * cameras recorded (StandInCameras.hubLibrary).
     */
    private JsonObject hubLibrary(String account, String path, JsonObject body) {
        Map<String, List<String>> hubCameras = new LinkedHashMap<>();
        JsonObject chosen = body.has("associationSnMap") && body.get("associationSnMap").isJsonObject() ? body.getAsJsonObject("associationSnMap") : new JsonObject();
        for (Map.Entry<String, JsonElement> hub : chosen.entrySet()) {
            if (device(account, hub.getKey()) == null) {
                continue;
            }
            JsonArray picked = hub.getValue().isJsonArray() ? hub.getValue().getAsJsonArray() : new JsonArray();
            List<String> recorded = camerasOf(account, hub.getKey());
            recorded.removeIf(sn -> picked.size() > 0 && !picked.contains(new JsonPrimitive(sn)));
            hubCameras.put(hub.getKey(), recorded);
        }
        // the local group's own serial numbers: a hub answers for all its cameras, a camera that stores locally (DDPS) for itself
        JsonArray sns = body.has("serialNumbers") && body.get("serialNumbers").isJsonArray() ? body.getAsJsonArray("serialNumbers") : new JsonArray();
        for (JsonElement sn : sns) {
            String serial = sn.getAsString();
            if (hubCameras.containsKey(serial) || device(account, serial) == null) {
                continue;
            }
            List<String> recorded = camerasOf(account, serial);
            hubCameras.put(serial, recorded.isEmpty() ? List.of(serial) : recorded);
        }
        return cameras.hubLibrary(hubCameras, path, body);
    }

    /** The serial numbers of the account's cameras that the hub holds (associationSn). */
    private List<String> camerasOf(String account, String hubSn) {
        List<String> held = new ArrayList<>();
        devices.get(account).values().stream().filter(d -> hubSn.equals(string(d, "associationSn"))).forEach(d -> held.add(string(d, "serialNumber")));
        return held;
    }

    /** The number of matching events per UTC day (CountAndTimeList). */
    private JsonObject libraryStatus(String account, JsonObject body) {
        Map<Long, Integer> days = new LinkedHashMap<>();
        for (JsonObject event : libraryMatches(account, body)) {
            days.merge(Math.floorDiv(event.get("startTime").getAsLong(), 86400L) * 86400L, 1, Integer::sum);
        }
        JsonArray list = new JsonArray();
        days.forEach((day, count) -> {
            JsonObject item = new JsonObject();
            item.addProperty("dateTimestamp", day);
            item.addProperty("count", count);
            list.add(item);
        });
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    /** Takes a camera's clip out of a cross-camera event (SplitCrossCameraEventEntry); it stands as an event of its own. */
    private JsonObject splitLibraryEvent(String account, JsonObject body) {
        String traceId = string(body, "traceId");
        List<JsonObject> events = libraryEvents.getOrDefault(account, new ArrayList<>());
        for (JsonObject event : events) {
            if (!String.valueOf(string(body, "videoEvent")).equals(string(event, "videoEventKey")) || !event.has("clips")
                    || event.getAsJsonArray("clips").size() < 2) {
                continue;
            }
            for (JsonElement clip : event.getAsJsonArray("clips")) {
                if (traceId != null && traceId.equals(string(clip.getAsJsonObject(), "traceId"))
                        && String.valueOf(string(body, "deviceSn")).equals(string(clip.getAsJsonObject(), "serialNumber"))) {
                    event.getAsJsonArray("clips").remove(clip);
                    List<String> left = new ArrayList<>(java.util.Arrays.asList(string(event, "traceIds").split(",")));
                    left.remove(traceId);
                    event.addProperty("traceIds", String.join(",", left));
                    JsonObject own = event.deepCopy();
                    own.addProperty("videoEventKey", "split-" + traceId);
                    own.addProperty("traceIds", traceId);
                    own.addProperty("serialNumber", string(clip.getAsJsonObject(), "serialNumber"));
                    own.addProperty("deviceName", string(clip.getAsJsonObject(), "deviceName"));
                    JsonArray clips = new JsonArray();
                    clips.add(clip);
                    own.add("clips", clips);
                    events.add(own);
                    return ok(null);
                }
            }
        }
        return error(ERROR, "no such clip in a cross-camera event");
    }

    /** The filter's choices: the cameras, the AI tags (with their subTags) and the operate options (marked, missed, slow motion) found in the account's recorded events (TagBean). */
    private JsonObject librarySearchOptions(String account) {
        Map<String, JsonObject> cameras = new LinkedHashMap<>();
        Map<String, JsonObject> tags = new LinkedHashMap<>();
        Map<String, JsonObject> options = new LinkedHashMap<>();
        for (JsonObject event : libraryEvents.getOrDefault(account, new ArrayList<>())) {
            JsonObject camera = new JsonObject();
            camera.addProperty("serialNumber", string(event, "serialNumber"));
            camera.addProperty("deviceName", string(event, "deviceName"));
            camera.addProperty("bind", true);
            camera.addProperty("admin", true);
            cameras.putIfAbsent(string(event, "serialNumber"), camera);
            java.util.Set<String> held = event.has("tags") ? event.getAsJsonObject("tags").keySet() : java.util.Set.of();
            for (String name : held) { // "<tag>_<what>" beside <tag> (vehicle_enter beside vehicle) is one of that tag's subTags
                String parent = held.stream().filter(p -> name.startsWith(p + "_")).findFirst().orElse(null);
                JsonObject tag = tags.computeIfAbsent(parent != null ? parent : name, k -> option(k));
                if (parent != null) {
                    if (!tag.has("subTags")) {
                        tag.add("subTags", new JsonArray());
                    }
                    if (!tag.getAsJsonArray("subTags").contains(option(name))) {
                        tag.getAsJsonArray("subTags").add(option(name));
                    }
                }
            }
            for (String[] option : new String[][]{{"marked", "marked"}, {"missing", "missing"}, {"highFramerate", "slowMotion"}}) {
                if (event.has(option[0]) && event.get(option[0]).getAsInt() == 1) {
                    options.putIfAbsent(option[1], option(option[1]));
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("devices", gson.toJsonTree(cameras.values()));
        data.add("aiEventTags", gson.toJsonTree(tags.values()));
        data.add("operateOptions", gson.toJsonTree(options.values()));
        return ok(data);
    }

    /** A search option (OptionTag) of that name. */
    private static JsonObject option(String name) {
        JsonObject tag = new JsonObject();
        tag.addProperty("name", name);
        return tag;
    }

    /** Whether an event is one the call names by videoEventKey, traceId or traceIds (comma-separated). */
    private static boolean named(JsonObject event, List<String> ids) {
        for (String id : ids) {
            if (id.equals(string(event, "videoEventKey"))
                    || java.util.Arrays.asList(String.valueOf(string(event, "traceIds")).split(",")).contains(id)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> ids(JsonObject body, String... fields) {
        List<String> ids = new ArrayList<>();
        for (String field : fields) {
            JsonElement e = body.get(field);
            if (e != null && e.isJsonArray()) {
                e.getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
            } else if (e != null && !e.isJsonNull()) {
                ids.addAll(java.util.Arrays.asList(e.getAsString().split(",")));
            }
        }
        return ids;
    }

    /**
     * The user's species for the clip's bird (EditBirdNameEntry): in the clip, and its event, the AI's species
     * (originalStdName) becomes correctedStdName, named as the clip's similar birds name it; not a bird or an
     * unknown one, the species is dropped.
     */
    private JsonObject renameBird(String account, JsonObject body) {
        String traceId = string(body, "traceId"), original = string(body, "originalStdName"), corrected = string(body, "correctedStdName");
        boolean drop = body.has("notBird") && body.get("notBird").getAsBoolean() || body.has("unknownBird") && body.get("unknownBird").getAsBoolean();
        String name = similarBirds.getOrDefault(traceId, new ArrayList<>()).stream().filter(bird -> String.valueOf(corrected).equals(string(bird, "stdName")))
                .map(bird -> string(bird, "matchName")).findFirst().orElse(corrected);
        List<JsonObject> holders = new ArrayList<>();
        for (JsonObject event : libraryEvents.getOrDefault(account, new ArrayList<>())) {
            if (named(event, java.util.Collections.singletonList(traceId))) {
                holders.add(event);
            }
            for (JsonElement clip : event.has("clips") ? event.getAsJsonArray("clips") : new JsonArray()) {
                if (String.valueOf(traceId).equals(string(clip.getAsJsonObject(), "traceId"))) {
                    holders.add(clip.getAsJsonObject());
                }
            }
        }
        for (JsonObject holder : holders) {
            JsonArray species = holder.has("subcategoryInfoList") ? holder.getAsJsonArray("subcategoryInfoList") : new JsonArray();
            for (int i = species.size() - 1; i >= 0; i--) {
                JsonObject seen = species.get(i).getAsJsonObject();
                if (original == null || original.equals(string(seen, "birdStdName"))) {
                    if (drop) {
                        species.remove(i);
                    } else {
                        seen.addProperty("birdStdName", corrected);
                        seen.addProperty("objectName", name);
                    }
                }
            }
        }
        return holders.isEmpty() ? error(ERROR, "no such clip") : ok(null);
    }

    private JsonObject markLibraryEvent(String account, JsonObject body, String field) {
        List<String> ids = ids(body, "videoEventKey", "traceId", "traceIds");
        int changed = 0;
        for (JsonObject event : libraryEvents.getOrDefault(account, new ArrayList<>())) {
            if (named(event, ids)) {
                event.addProperty(field, body.has(field) ? body.get(field).getAsInt() : 0);
                changed++;
            }
            for (JsonElement clip : event.has("clips") ? event.getAsJsonArray("clips") : new JsonArray()) {
                if (ids.contains(string(clip.getAsJsonObject(), "traceId"))) {
                    clip.getAsJsonObject().addProperty(field, body.has(field) ? body.get(field).getAsInt() : 0);
                    changed++;
                }
            }
        }
        return changed > 0 ? ok(null) : error(ERROR, "no such event");
    }

    private JsonObject deleteLibraryEvents(String account, JsonObject body) {
        List<String> ids = ids(body, "traceIdList", "traceIds", "traceId");
        List<JsonObject> events = libraryEvents.getOrDefault(account, new ArrayList<>());
        int before = events.size();
        events.removeIf(event -> named(event, ids));
        JsonObject state = new JsonObject();
        state.addProperty("removed", before - events.size());
        return before > events.size() ? ok(state) : error(ERROR, "no such event");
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
