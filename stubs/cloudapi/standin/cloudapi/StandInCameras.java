// Stand-in for the cameras themselves (their end of a live session: stream, pan-tilt, presets, talk, light, siren), which can't be had here.
package standin.cloudapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The cameras behind the cloud stand-in. A live session's ticket (/device/getWebrtcTicket) names
 * this server as the camera's signal server, with an access token for that one camera; the app's
 * player then sends each command to /standin/camera/SN/command with that token, and the camera
 * answers from its state and what it is sent. The host reads a camera's state with camera(sn).
 * A camera told to stay silent (silence) answers nothing, as one whose link never comes up.
 *
 * A camera with an SD card plays back what the host recorded onto it (recordOnSdCard) as it streams live,
 * and answers the library requests that the phone's peer-fetch agent hands on (command library). A hub answers
 * for what its cameras recorded onto it the library requests that the cloud hands on (hubLibrary), and its relay
 * serves those recordings (hubVideo).
 *
 * State: streaming, playbackTime (ms), resolution, width, height, color (the solid picture it sends), pan, tilt
 * (degrees), presets (name -> "pan,tilt"), speaking, voiceEffect, whiteLight, sirenCount, tracking.
 */
public class StandInCameras {

    static final int ERROR = -1;
    static final int NO_SD_VIDEO = -40000;           // nothing on the SD card there (the app shows its "no video" page)
    static final int LIMIT_REACHED = 1000;           // a turn the camera can't make: it is at its limit (the app reads 1000..1007)
    static final String BEST_RESOLUTION = "1920x1080"; // what a camera sends for "auto"
    static final double PAN_LIMIT = 175;             // degrees either side of the centre
    static final double TILT_LIMIT = 45;
    static final double DEGREES_PER_STEP = 5;        // one full-speed rocker step

    private final Map<String, JsonObject> states = new LinkedHashMap<>(); // serial number -> state
    private final Map<String, String> tokens = new LinkedHashMap<>();     // access token -> serial number
    private final Set<String> silent = new HashSet<>();
    private final Map<String, List<long[]>> sdRecordings = new LinkedHashMap<>(); // serial number -> recordings on its SD card (start, end; seconds)

    /** What a camera holds now (a copy), or null before its first ticket. */
    public synchronized JsonObject camera(String serialNumber) {
        JsonObject state = states.get(serialNumber);
        return state == null ? null : state.deepCopy();
    }

    /** The camera answers nothing from now on (its link doesn't come up). */
    public synchronized void silence(String serialNumber) {
        silent.add(serialNumber);
    }

    /** The camera recorded onto its SD card from startTime to endTime (seconds). */
    public synchronized void recordOnSdCard(String serialNumber, long startTime, long endTime) {
        sdRecordings.computeIfAbsent(serialNumber, k -> new ArrayList<>()).add(new long[]{startTime, endTime});
    }

    /** The ticket data of a live session with camera sn, reached at signalServer. */
    synchronized JsonObject ticket(String serialNumber, String signalServer) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, serialNumber);
        state(serialNumber);
        JsonObject data = new JsonObject();
        data.addProperty("id", UUID.randomUUID().toString());
        data.addProperty("groupId", serialNumber);
        data.addProperty("role", "viewer");
        data.addProperty("traceId", UUID.randomUUID().toString());
        data.addProperty("signalServer", signalServer);
        data.addProperty("websocketPath", "/standin/camera");
        data.addProperty("accessToken", token);
        data.addProperty("expirationTime", System.currentTimeMillis() / 1000 + 3600);
        return data;
    }

    private JsonObject state(String serialNumber) {
        return states.computeIfAbsent(serialNumber, sn -> {
            JsonObject s = new JsonObject();
            s.addProperty("streaming", false);
            s.addProperty("pan", 0.0);
            s.addProperty("tilt", 0.0);
            s.add("presets", new JsonObject());
            s.addProperty("speaking", false);
            s.addProperty("voiceEffect", "NO_CHANGE_VOICE");
            s.addProperty("whiteLight", false);
            s.addProperty("sirenCount", 0);
            s.addProperty("tracking", false);
            // each camera sends a picture of its own colour, from its serial number
            s.addProperty("color", 0xFF000000 | (sn.hashCode() & 0xFFFFFF));
            return s;
        });
    }

    /** The camera's answer ({"result", "msg", "data"}) to a command; null when it answers nothing. */
    synchronized JsonObject command(String serialNumber, JsonObject body) {
        String token = body.has("accessToken") ? body.get("accessToken").getAsString() : null;
        if (silent.contains(serialNumber)) {
            return null;
        }
        if (token == null || !serialNumber.equals(tokens.get(token))) {
            return answer(ERROR, "not this camera's session", null);
        }
        JsonObject s = state(serialNumber);
        String cmd = body.has("cmd") ? body.get("cmd").getAsString() : "";
        JsonObject data = new JsonObject();
        switch (cmd) {
            case "startLive":
                s.addProperty("streaming", true);
                return picture(s, body);
            case "stopLive":
                s.addProperty("streaming", false);
                return answer(0, "ok", null);
            case "keepalive":
                return answer(0, "ok", null);
            case "startPlayback": { // the card's recording at that time (milliseconds) streams as live does
                long time = (long) number(body, "time");
                for (long[] r : sdRecordings.getOrDefault(serialNumber, new ArrayList<>())) {
                    if (r[0] * 1000 <= time && time < r[1] * 1000) {
                        s.addProperty("streaming", true);
                        s.addProperty("playbackTime", time);
                        return picture(s, body);
                    }
                }
                return answer(NO_SD_VIDEO, "nothing recorded at " + time, null);
            }
            case "sdVideoList": // VideoSliceList: the card's slices in the span, and its earliest
            case "sdVideoDays": { // VideoInfoList: one entry per recording in the span
                List<long[]> recorded = sdRecordings.getOrDefault(serialNumber, new ArrayList<>());
                if (recorded.isEmpty()) {
                    return answer(NO_SD_VIDEO, "no recordings on the card", null);
                }
                JsonArray found = new JsonArray();
                long[] earliest = recorded.get(0);
                for (long[] r : recorded) {
                    earliest = r[0] < earliest[0] ? r : earliest;
                    if (r[1] >= number(body, "startTime") && r[0] <= number(body, "endTime")) {
                        JsonObject item = new JsonObject();
                        if (cmd.equals("sdVideoList")) {
                            item.addProperty("startTime", r[0]);
                            item.addProperty("endTime", r[1]);
                        } else {
                            item.addProperty("hasVideo", true);
                            item.addProperty("startTime", r[0]);
                        }
                        found.add(item);
                    }
                }
                if (cmd.equals("sdVideoList")) {
                    data.add("videoSlices", found);
                    JsonObject first = new JsonObject();
                    first.addProperty("startTime", earliest[0]);
                    first.addProperty("endTime", earliest[1]);
                    data.add("earliestVideoSlice", first);
                } else {
                    data.add("videoInfo", found);
                }
                return answer(0, "ok", data);
            }
            case "library": // a library request the phone's peer-fetch agent handed on
                return library(serialNumber, body);
            default:
                break;
        }
        if (!s.get("streaming").getAsBoolean()) {
            return answer(ERROR, "no live session", null);
        }
        switch (cmd) {
            case "setResolution":
                return picture(s, body);
            case "ptz": { // rocker speeds -1..1 turn the camera one step, up to its limits
                double pan = turn(s.get("pan").getAsDouble(), number(body, "x"), PAN_LIMIT);
                double tilt = turn(s.get("tilt").getAsDouble(), number(body, "y"), TILT_LIMIT);
                boolean stuck = (number(body, "x") != 0 && pan == s.get("pan").getAsDouble())
                        || (number(body, "y") != 0 && tilt == s.get("tilt").getAsDouble());
                s.addProperty("pan", pan);
                s.addProperty("tilt", tilt);
                data = position(s);
                data.addProperty("value", stuck ? LIMIT_REACHED : 0);
                return answer(0, "ok", data);
            }
            case "addPreset": { // the position now, kept under the name
                String coordinate = s.get("pan").getAsDouble() + "," + s.get("tilt").getAsDouble();
                s.getAsJsonObject("presets").addProperty(body.get("name").getAsString(), coordinate);
                data.addProperty("coordinate", coordinate);
                return answer(0, "ok", data);
            }
            case "setPreset": { // turn to a preset's coordinate
                String[] parts = body.has("coordinate") ? body.get("coordinate").getAsString().split(",") : new String[0];
                try {
                    s.addProperty("pan", Math.max(-PAN_LIMIT, Math.min(PAN_LIMIT, Double.parseDouble(parts[0]))));
                    s.addProperty("tilt", Math.max(-TILT_LIMIT, Math.min(TILT_LIMIT, Double.parseDouble(parts[1]))));
                } catch (RuntimeException e) {
                    return answer(ERROR, "no such position", null);
                }
                return answer(0, "ok", position(s));
            }
            case "getPreset":
                return answer(0, "ok", s.getAsJsonObject("presets").deepCopy());
            case "speak":
            case "whiteLight":
            case "tracking": {
                String field = cmd.equals("speak") ? "speaking" : cmd;
                s.addProperty(field, body.get("enable").getAsBoolean());
                data.add(field, s.get(field));
                return answer(0, "ok", data);
            }
            case "voice":
                s.add("voiceEffect", body.get("effect"));
                data.add("voiceEffect", s.get("voiceEffect"));
                return answer(0, "ok", data);
            case "alarm":
                s.addProperty("sirenCount", s.get("sirenCount").getAsInt() + 1);
                data.add("sirenCount", s.get("sirenCount"));
                return answer(0, "ok", data);
            default:
                return answer(ERROR, "unknown command " + cmd, null);
        }
    }

    /** The stream at the asked resolution ("WxH", or the camera's best for auto): its size and colour. */
    private static JsonObject picture(JsonObject s, JsonObject body) {
        String asked = body.has("resolution") ? body.get("resolution").getAsString() : "auto";
        String size = asked.matches("\\d+x\\d+") ? asked : BEST_RESOLUTION;
        s.addProperty("resolution", asked);
        s.addProperty("width", Integer.parseInt(size.split("x")[0]));
        s.addProperty("height", Integer.parseInt(size.split("x")[1]));
        JsonObject data = new JsonObject();
        for (String field : new String[]{"resolution", "width", "height", "color"}) {
            data.add(field, s.get(field));
        }
        return answer(0, "ok", data);
    }

    private static double turn(double at, double speed, double limit) {
        return Math.max(-limit, Math.min(limit, at + Math.max(-1, Math.min(1, speed)) * DEGREES_PER_STEP));
    }

    private static double number(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static JsonObject position(JsonObject s) {
        JsonObject data = new JsonObject();
        data.add("pan", s.get("pan"));
        data.add("tilt", s.get("tilt"));
        return data;
    }

    /**
     * The card's answer to a library request (path, request): its recordings in the request's span
     * (startTimestamp..endTimestamp, seconds) as events, newest first: a page of them
     * (newselectlibrary/newevent: EventPage), their count per UTC day (librarystatus:
     * CountAndTimeList), or the recordings named by videoEventKey / traceIds as clips
     * (newselectlibrary: RecordPage; each clip's videoUrl is the path /library/sdplayback, which
     * streams the recording from its start as startPlayback does).
     */
    private JsonObject library(String serialNumber, JsonObject body) {
        JsonObject request = body.has("request") ? body.getAsJsonObject("request") : new JsonObject();
        String path = body.has("path") ? body.get("path").getAsString() : "";
        List<JsonObject> events = recordings(serialNumber, request);
        switch (path) {
            case "/library/newselectlibrary/newevent":
            case "/library/librarystatus":
                return page(path, request, events);
            case "/library/newselectlibrary": // each clip's video: its playback, on the agent that asked
                return clips(request, events, e -> "/library/sdplayback?serialNumbers=" + serialNumber + "&time=" + e.get("startTime").getAsLong() * 1000);
            case "/library/sdplayback": { // the recording streamed from that time (ms), as startPlayback
                JsonObject play = body.deepCopy();
                play.addProperty("cmd", "startPlayback");
                play.add("time", request.get("time"));
                return command(serialNumber, play);
            }
            default:
                return answer(ERROR, "no such request: " + path, null);
        }
    }

    /** The clips the request names (videoEventKey, traceIds) among the events (RecordPage), each with its video's address. */
    private static JsonObject clips(JsonObject request, List<JsonObject> events, java.util.function.Function<JsonObject, String> videoUrl) {
        String named = String.valueOf(request.get("videoEventKey")) + request.get("traceIds");
        JsonArray list = new JsonArray();
        events.stream().filter(e -> named.contains(e.get("traceId").getAsString())).forEach(e -> {
            e.addProperty("videoUrl", videoUrl.apply(e));
            list.add(e);
        });
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", list.size());
        return answer(0, "ok", data);
    }

    /**
     * The hubs' answer to a library request that the cloud hands on (storeType "local"; hub serial number -> its
     * cameras): what the cameras recorded onto their hub's storage (recordOnSdCard of each camera), each event naming
     * its hub (associationSn); a clip's video lies at the hub's own address (its virtual host, the flag that the hub
     * serves it, the hub and the camera in the query, HUB_VIDEO_PATH and the recording's id), which the phone reaches
     * through the hub's relay (hubVideo).
     */
    synchronized JsonObject hubLibrary(Map<String, List<String>> hubCameras, String path, JsonObject request) {
        List<JsonObject> events = new ArrayList<>();
        hubCameras.forEach((hubSn, cameraSns) -> {
            for (String camera : cameraSns) {
                for (JsonObject e : recordings(camera, request)) {
                    e.addProperty("storeType", "local");
                    if (!hubSn.equals(camera)) {
                        e.addProperty("associationSn", hubSn);
                    }
                    events.add(e);
                }
            }
        });
        events.sort((a, b) -> Long.compare(b.get("startTime").getAsLong(), a.get("startTime").getAsLong()));
        if (!path.equals("/library/newselectlibrary")) {
            return page(path, request, events);
        }
        return clips(request, events, e -> "https://api-hub.local" + HUB_VIDEO_PATH + e.get("traceId").getAsString() + ".mp4?bxs=1&hubSn="
                + e.get("associationSn").getAsString() + "&camSn=" + e.get("serialNumber").getAsString());
    }

    static final String HUB_VIDEO_PATH = "/videoFile/";

    /**
     * The hub's recording (id: camera serial number, "-", start in seconds) that its relay is asked for: the camera's
     * recording streams from its start, as startPlayback; false when the hub holds no such recording.
     */
    synchronized boolean hubVideo(String id) {
        int dash = id.lastIndexOf('-');
        if (dash < 0 || !id.substring(dash + 1).matches("\\d+")) {
            return false;
        }
        String camera = id.substring(0, dash);
        long start = Long.parseLong(id.substring(dash + 1));
        for (long[] r : sdRecordings.getOrDefault(camera, new ArrayList<>())) {
            if (r[0] == start) {
                JsonObject s = state(camera);
                s.addProperty("streaming", true);
                s.addProperty("playbackTime", start * 1000);
                return true;
            }
        }
        return false;
    }

    /** A camera's recordings in the request's span (startTimestamp..endTimestamp, seconds) as events, newest first. */
    private List<JsonObject> recordings(String serialNumber, JsonObject request) {
        List<JsonObject> events = new ArrayList<>();
        for (long[] r : sdRecordings.getOrDefault(serialNumber, new ArrayList<>())) {
            if ((request.has("startTimestamp") && r[0] < number(request, "startTimestamp"))
                    || (request.has("endTimestamp") && r[0] > number(request, "endTimestamp"))) {
                continue;
            }
            JsonObject event = new JsonObject();
            String id = serialNumber + "-" + r[0];
            event.addProperty("videoEventKey", id);
            event.addProperty("traceIds", id);
            event.addProperty("traceId", id);
            event.addProperty("serialNumber", serialNumber);
            event.addProperty("startTime", r[0]);
            event.addProperty("timestamp", r[0]);
            event.addProperty("endTime", r[1]);
            event.addProperty("period", r[1] - r[0]);
            event.addProperty("mediaType", "video");
            event.addProperty("storeType", "sd_card");
            event.addProperty("libraryCount", 1);
            events.add(event);
        }
        events.sort((a, b) -> Long.compare(b.get("startTime").getAsLong(), a.get("startTime").getAsLong()));
        return events;
    }

    /** A page [from, to) of the events (newselectlibrary/newevent: EventPage) or their count per UTC day (librarystatus: CountAndTimeList). */
    private static JsonObject page(String path, JsonObject request, List<JsonObject> events) {
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        switch (path) {
            case "/library/newselectlibrary/newevent": {
                int from = (int) Math.min(request.has("from") ? number(request, "from") : 0, events.size());
                int to = (int) Math.min(request.has("to") ? number(request, "to") : events.size(), events.size());
                events.subList(from, Math.max(from, to)).forEach(list::add);
                data.addProperty("eventCount", events.size());
                data.addProperty("libraryCount", events.size());
                break;
            }
            case "/library/librarystatus": {
                Map<Long, Integer> days = new LinkedHashMap<>();
                events.forEach(e -> days.merge(Math.floorDiv(e.get("startTime").getAsLong(), 86400L) * 86400L, 1, Integer::sum));
                days.forEach((day, count) -> {
                    JsonObject item = new JsonObject();
                    item.addProperty("dateTimestamp", day);
                    item.addProperty("count", count);
                    list.add(item);
                });
                break;
            }
            default:
                return answer(ERROR, "no such request: " + path, null);
        }
        data.add("list", list);
        return answer(0, "ok", data);
    }

    private static JsonObject answer(int result, String msg, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", result);
        answer.addProperty("msg", msg);
        if (data != null) {
            answer.add("data", data);
        }
        return answer;
    }
}
