/*
 * Checks that a "log" call from Dart on the flutter_log_native channel of FlutterBoost's engine is
 * written to the native log at the requested level. The log helper sends the call, idles the main
 * looper so the handler runs, and returns the reply envelope. The test then reads ShadowLog for
 * the tag and checks that a call without a message is refused with an error code.
 */
package app.ixmenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.idlefish.flutterboost.FlutterBoost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** The Dart side's log lines reach the native log through the app engine's flutter_log_native channel. */
@RunWith(RobolectricTestRunner.class)
public class FlutterLogNativeTest {

    private static MethodChannel.Envelope log(Map<String, Object> arguments) {
        AtomicReference<Object> answer = new AtomicReference<>();
        FlutterBoost.instance().getEngine().getDartExecutor()
                .send("flutter_log_native", new MethodCall("log", arguments), answer::set);
        // The channel handler runs on the main looper here, so the reply is read only after idling
        // it.
        ShadowLooper.idleMainLooper();
        return (MethodChannel.Envelope) answer.get();
    }

    @Test
    public void dartLogLinesAreWrittenAtTheirLevel() {
        Map<String, Object> line = new HashMap<>();
        line.put("message", "page opened");
        line.put("level", "WARN");
        assertEquals(Boolean.TRUE, log(line).result);
        assertTrue(ShadowLog.getLogsForTag("IxmeNixNative").stream()
                .anyMatch(l -> l.type == Log.WARN && "page opened".equals(l.msg)));

        MethodChannel.Envelope refused = log(Collections.singletonMap("level", "info"));
        assertEquals("NULL_MESSAGE", refused.code);
    }
}
