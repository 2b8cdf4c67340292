package app.callback;

import static org.junit.Assert.assertEquals;

import com.a4x.payment.activity.ExchangeActivityTest;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** A Flutter page's cloud call on the "flutter_network_plugin" channel: the app sends it as the signed-in user and hands back the answer. */
@RunWith(RobolectricTestRunner.class)
public class FlutterNetworkPluginTest {

    @Test
    public void flutterPagePostReachesTheCloudAsTheUser() throws Exception {
        ExchangeActivityTest.signIn("flutter@example.com");
        String answer = (String) call("iotServicePost", Map.of("body", Map.of(), "uri", "/user/getaccountinfo"));
        assertEquals("flutter@example.com", JsonParser.parseString(answer).getAsJsonObject()
                .getAsJsonObject("data").get("account").getAsString());
    }

    @Test
    public void getWithoutQueryIsNotSent() throws Exception {
        assertEquals("query or uri is empty", call("iotServiceGet", Map.of("uri", "/user/getaccountinfo")));
    }

    /** Sends a method call to the channel of the engine's registered plugins, as a Flutter page does; the reply's result. */
    private static Object call(String method, Map<String, Object> arguments) throws InterruptedException {
        FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        Object[] reply = new Object[1];
        engine.getDartExecutor().send("flutter_network_plugin", new MethodCall(method, arguments), r -> reply[0] = r);
        ScreenTests.waitFor(() -> reply[0] != null);
        return ((MethodChannel.Envelope) reply[0]).result;
    }
}
