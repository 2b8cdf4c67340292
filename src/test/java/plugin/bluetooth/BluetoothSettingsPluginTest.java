package plugin.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * The "a4x_ui_kit" channel answers a Flutter page's calls through the engine stand-in: the platform
 * version, the system Bluetooth settings (answered once they are opened), and "not implemented" for
 * any other method.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BluetoothSettingsPluginTest {

    @Test
    public void channelAnswersCallsFromFlutter() {
        Application app = RuntimeEnvironment.getApplication();
        FlutterEngine engine = new FlutterEngine(app);
        engine.getPlugins().add(new BluetoothSettingsPlugin());
        Object[] reply = new Object[1];

        engine.getDartExecutor().send("a4x_ui_kit", new MethodCall("getPlatformVersion", null), r -> reply[0] = r);
        assertEquals("Android " + Build.VERSION.RELEASE, ((MethodChannel.Envelope) reply[0]).result);

        reply[0] = null;
        engine.getDartExecutor().send("a4x_ui_kit", new MethodCall("openSystemBluetoothSetting", null), r -> reply[0] = r);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, started.getAction());
        // The Flutter side awaits the call, so it must be answered.
        assertTrue(reply[0] instanceof MethodChannel.Envelope);

        engine.getDartExecutor().send("a4x_ui_kit", new MethodCall("noSuchMethod", null), r -> reply[0] = r);
        assertNull(reply[0]);
    }
}
