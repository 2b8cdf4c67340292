/*
 * Sends method calls straight into the app's FlutterBoost engine on the
 * "flutter_boost_channel_plugin" channel, as the Dart side would, and checks the Android handler's
 * replies. getLocalDate formats a timestamp with DateUtils.formatYearDaySecond and answers "" when
 * the argument is missing. track replies with a null error code.
 */
package com.a4x.flutter_boost_channel_plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ai.addxbase.util.DateUtils;
import com.idlefish.flutterboost.FlutterBoost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** The app's Flutter engine answers the Dart side's calls on flutter_boost_channel_plugin. */
@RunWith(RobolectricTestRunner.class)
public class FlutterBoostChannelPluginTest {

    /**
     * An Envelope reply is unwrapped to its result, and any other reply is taken as is; idling the
     * main looper lets the handler reply before the value is read, so null means that no reply
     * arrived.
     */
    private static Object call(FlutterEngine engine, String method, Object arguments) {
        AtomicReference<Object> answer = new AtomicReference<>();
        engine.getDartExecutor().send("flutter_boost_channel_plugin", new MethodCall(method, arguments),
                reply -> answer.set(reply instanceof MethodChannel.Envelope ? ((MethodChannel.Envelope) reply).result : reply));
        ShadowLooper.idleMainLooper();
        return answer.get();
    }

    @Test
    public void localDateIsAnswered() {
        FlutterEngine engine = FlutterBoost.instance().getEngine();
        assertNotNull(engine);
        // A fixed millisecond timestamp; the expected text comes from the same DateUtils call, so
        // the check holds in any time zone.
        long timestamp = 1_700_000_000_000L;
        assertEquals(DateUtils.formatYearDaySecond(timestamp), call(engine, "getLocalDate", Collections.singletonMap("timestamp", timestamp)));
        assertEquals("", call(engine, "getLocalDate", Collections.emptyMap()));
    }

    @Test
    public void trackIsAnswered() {
        FlutterEngine engine = FlutterBoost.instance().getEngine();
        assertNotNull(engine);
        Map<String, Object> data = new HashMap<>();
        data.put("spm", "home");
        data.put("type", "pv");
        AtomicReference<Object> reply = new AtomicReference<>();
        // The whole reply is kept here, because the assertion is about its error code, which call
        // would discard.
        engine.getDartExecutor().send("flutter_boost_channel_plugin",
                new MethodCall("track", Collections.singletonMap("data", data)), reply::set);
        ShadowLooper.idleMainLooper();
        assertTrue(reply.get() instanceof MethodChannel.Envelope);
        assertNull(((MethodChannel.Envelope) reply.get()).code);
    }
}
