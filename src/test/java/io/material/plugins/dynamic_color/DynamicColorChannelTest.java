/*
 * Sends calls on the dynamic_color channel through the engine's DartExecutor and reads the result
 * from each reply envelope. The test checks the core palette's size and one of its entries against
 * the system colour resource, and that the accent colour call answers null.
 */
package io.material.plugins.dynamic_color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.idlefish.flutterboost.FlutterBoost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** The app engine answers dynamic_color's palette call with the system's Material You colours. */
@RunWith(RobolectricTestRunner.class)
public class DynamicColorChannelTest {

    /**
     * The reply is read straight after send, so this relies on the channel answering during the
     * call; with no reply, the cast gives null and reading result throws NullPointerException.
     */
    private static Object call(String method) {
        AtomicReference<Object> answer = new AtomicReference<>();
        FlutterBoost.instance().getEngine().getDartExecutor()
                .send("io.material.plugins/dynamic_color", new MethodCall(method, null), answer::set);
        return ((MethodChannel.Envelope) answer.get()).result;
    }

    @Test
    public void corePaletteIsTheSystemPalette() {
        List<?> palette = (List<?>) call("getCorePalette");
        assertEquals(65, palette.size());
        // accent1 tone 500 is the 8th of the first palette
        assertEquals(RuntimeEnvironment.getApplication().getColor(android.R.color.system_accent1_500), palette.get(7));
        assertNull(call("getAccentColor"));
    }
}
