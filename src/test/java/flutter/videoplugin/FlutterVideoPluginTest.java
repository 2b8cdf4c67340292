/*
 * Calls the video plugin the way a Flutter page would, sending each call as a MethodCall named
 * IjkPlayerCore whose map holds the real method and its arguments. The test creates player cam-1,
 * subscribes to its events, sets up a surface, and feeds and prepares an address. It then reads
 * the state maps sent to Dart in order and checks that release drops the player.
 */
package flutter.videoplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.idlefish.flutterboost.FlutterBoost;
import com.sdk.sdk.ijkplayer.FijkPlayerContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** The app engine's flutter_video_plugin runs a player for a Flutter page: created, fed, its states sent as events. */
@RunWith(RobolectricTestRunner.class)
public class FlutterVideoPluginTest {

    /**
     * The answer is read straight after send, so only a reply given during the send is seen; with
     * no reply the result is null.
     */
    private static Object core(DartExecutor dart, String method, Object... args) {
        Map<String, Object> call = new HashMap<>();
        call.put("method", method);
        call.put("args", Arrays.asList(args));
        AtomicReference<Object> answer = new AtomicReference<>();
        dart.send("flutter_video_plugin", new MethodCall("IjkPlayerCore", call), answer::set);
        return answer.get() == null ? null : ((MethodChannel.Envelope) answer.get()).result;
    }

    @Test
    public void playerStatesReachFlutter() {
        DartExecutor dart = FlutterBoost.instance().getEngine().getDartExecutor();
        assertEquals("cam-1", core(dart, "createPlayer", "cam-1"));
        // Subscribes before prepareAsync, so the state events it raises have a listener to reach.
        dart.send("flutter_video_plugin/event/cam-1", new MethodCall("listen", null), null);
        assertTrue(core(dart, "setupSurface", "cam-1") instanceof Long);

        core(dart, "setDataSource", "cam-1", "rtmp://127.0.0.1/live/cam-1");
        core(dart, "prepareAsync", "cam-1");
        // Runs the queued main-looper work so posted state changes are sent before the messages
        // are read.
        ShadowLooper.idleMainLooper();

        List<Object> states = new ArrayList<>();
        // Keeps, in sending order, the "new" value of each map sent on cam-1's event channel;
        // replies and other channels are skipped.
        for (Object[] sent : dart.getSentToDart()) {
            if ("flutter_video_plugin/event/cam-1".equals(sent[0]) && sent[1] instanceof Map) {
                states.add(((Map<?, ?>) sent[1]).get("new"));
            }
        }
        // no stream stands behind the address: the player ends in ERROR
        assertEquals(Arrays.asList(1, 2, 8), states);

        assertEquals(Boolean.TRUE, core(dart, "release", "cam-1"));
        assertNull(FijkPlayerContainer.INSTANCE.getFijkPlayer("cam-1"));
    }
}
