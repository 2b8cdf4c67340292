package com.sdk.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ai.addxnet.ApiClient;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.notification.FcmMessageReceiverTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.idlefish.flutterboost.FlutterBoost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The Flutter side calls the "sdk" channel; the answers come back through its "callback" calls, keyed by eventId. */
@RunWith(RobolectricTestRunner.class)
public class SDKPluginTest {

    private static void signIn(String email) throws Exception {
        String answer = new OkHttpClient().newCall(new Request.Builder().url(TestMyApp.api.baseUrl() + "account/register")
                .post(RequestBody.create("{\"email\":\"" + email + "\",\"password\":\"Secret123\"}", MediaType.get("application/json")))
                .build()).execute().body().string();
        ApiClient.getInstance().setmToken(JsonParser.parseString(answer).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonObject("token").get("token").getAsString());
    }

    private static void callSdk(FlutterEngine engine, String className, String method, String eventId, List<?> args) {
        Map<String, Object> call = new HashMap<>();
        call.put("class", className);
        call.put("method", method);
        call.put("eventId", eventId);
        call.put("args", args);
        engine.getDartExecutor().send("sdk", new MethodCall("callSDK", call), null);
    }

    /** The callbacks sent to Dart for eventId, waiting (up to 10 s) until one named `until` is among them. */
    private static List<Map<?, ?>> callbacks(FlutterEngine engine, String eventId, String until) throws InterruptedException {
        List<Map<?, ?>> found = new ArrayList<>();
        for (int i = 0; i < 200; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            found.clear();
            for (Object[] sent : engine.getDartExecutor().getSentToDart()) {
                if ("sdk".equals(sent[0]) && "callback".equals(((MethodCall) sent[1]).method)) {
                    Map<?, ?> callback = (Map<?, ?>) ((MethodCall) sent[1]).arguments;
                    if (eventId.equals(callback.get("eventId"))) found.add(callback);
                }
            }
            for (Map<?, ?> callback : found) {
                if (until.equals(callback.get("method"))) return found;
            }
        }
        return found;
    }

    @Test
    public void deviceListIsCalledBackToFlutter() throws Exception {
        signIn("sdk@example.com");
        TestMyApp.api.addBoundDevice("sdk@example.com", "SN-SDK-1", "Garage");

        FlutterEngine engine = FlutterBoost.instance().getEngine();
        callSdk(engine, "DeviceManageCore", "queryDeviceList", "ev-1", Collections.emptyList());

        Map<?, ?> callback = callbacks(engine, "ev-1", "onSuccess").stream()
                .filter(c -> "onSuccess".equals(c.get("method"))).findFirst().orElse(null);
        assertNotNull(callback);
        assertTrue(String.valueOf(((List<?>) callback.get("args")).get(2)).contains("SN-SDK-1"));
    }

    /** A Flutter live page: its texture id comes back, and the live start's states reach it (no camera: it fails). */
    @Test
    public void livePageGetsItsTextureAndPlayerStates() throws Exception {
        signIn("live@example.com");
        TestMyApp.api.addBoundDevice("live@example.com", "SN-LIVE-1", "Porch");
        FlutterEngine engine = FlutterBoost.instance().getEngine();
        startLive(engine, "SN-LIVE-1", "live-1");

        List<Map<?, ?>> sent = callbacks(engine, "live-1", "onPlayerState");
        List<Object> names = new ArrayList<>();
        for (Map<?, ?> c : sent) names.add(c.get("method"));
        assertTrue(names.toString(), names.contains("onSetupTextureId"));
        assertTrue(names.toString(), names.contains("onPlayerState"));
    }

    /** MagicPix (low light) switched on from Flutter on a playing camera: the render's AI step takes the frames and the app polls its state back to Flutter. */
    @Test
    public void magicPixOnALiveCameraReportsTheAiState() throws Exception {
        FcmMessageReceiverTest.logIn("pix@example.com"); // the player's session too
        TestMyApp.api.addBoundDevice("pix@example.com", "SN-PIX-1", "Yard");
        FlutterEngine engine = FlutterBoost.instance().getEngine();
        startLive(engine, "SN-PIX-1", "pix-1");
        for (int i = 0; i < 200 && (TestMyApp.api.camera("SN-PIX-1") == null || !TestMyApp.api.camera("SN-PIX-1").get("streaming").getAsBoolean()); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(TestMyApp.api.camera("SN-PIX-1").get("streaming").getAsBoolean());

        callSdk(engine, "VideoCore", "magicPixEnable", "pix-1", Arrays.asList("SN-PIX-1", true));
        List<Map<?, ?>> sent = callbacks(engine, "pix-1", "onMagicPixProcessState");
        Map<?, ?> state = sent.stream().filter(c -> "onMagicPixProcessState".equals(c.get("method"))).findFirst().orElse(null);
        assertNotNull(state);
        // the AI result (0: the native step, a stand-in here, has answered nothing yet) and the camera
        assertEquals(Arrays.asList(0, "SN-PIX-1", "SN-PIX-1"), state.get("args"));
    }

    /** A Flutter live page on a camera of the device list: listener, surface, then live start, under the call id given. */
    private static void startLive(FlutterEngine engine, String sn, String call) throws Exception {
        callSdk(engine, "DeviceManageCore", "queryDeviceList", "list-" + call, Collections.emptyList());
        callbacks(engine, "list-" + call, "onSuccess");
        callSdk(engine, "VideoCore", "addListener", call, Collections.singletonList(sn));
        callSdk(engine, "VideoCore", "setupSurface", call, Collections.singletonList(sn));
        callSdk(engine, "VideoCore", "startLive", call, Arrays.asList(sn, Collections.emptyMap()));
    }

    /** A Flutter library page deletes a recorded event by its trace id; a second delete finds nothing (code -1). */
    @Test
    public void libraryEventIsDeletedByTraceId() throws Exception {
        signIn("lib@example.com");
        JsonObject event = new JsonObject();
        event.addProperty("videoEventKey", "event-9");
        event.addProperty("traceIds", "trace-9");
        TestMyApp.api.addLibraryEvent("lib@example.com", event);
        FlutterEngine engine = FlutterBoost.instance().getEngine();

        List<?> args = Collections.singletonList(Collections.singletonList("trace-9"));
        callSdk(engine, "LibraryCore", "deleteRecord", "del-1", args);
        assertEquals(0, ((List<?>) callbacks(engine, "del-1", "onSuccess").get(0).get("args")).get(0));
        // the cloud's refusal comes back as onSuccess with its code, which the Flutter side checks
        callSdk(engine, "LibraryCore", "deleteRecord", "del-2", args);
        assertEquals(-1, ((List<?>) callbacks(engine, "del-2", "onSuccess").get(0).get("args")).get(0));
    }
}
