package com.ai.guard.taltelor.notification;

import static org.junit.Assert.assertTrue;

import com.ai.addx.model.request.AccountEntry;
import com.ai.addx.model.request.RegisterEntry;
import com.ai.addx.model.response.LoginResponse;
import com.ai.addxbase.LoginHelper;
import com.ai.addxnet.ApiClient;
import com.ai.guard.taltelor.TestMyApp;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Push registration: a token issued by FCM is posted to /user/setusertoken for the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class FcmMessageReceiverTest {

    /**
     * Registers and logs in at the cloud stand-in, then stores the login as the app does; returns the
     * session token. The answers to the app's signed-out start requests (-1022) are taken first, with no
     * Home open, as on a device: delivered later they would end this new session.
     */
    public static String logIn(String email) throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        RegisterEntry register = new RegisterEntry();
        register.setEmail(email);
        register.setPassword("secret-1");
        ApiClient.getInstance().register(register).toBlocking().first();
        AccountEntry account = new AccountEntry();
        account.setEmail(email);
        account.setPassword("secret-1");
        LoginResponse login = ApiClient.getInstance().login(account).toBlocking().first();
        LoginHelper.onLoginSuccessSetInfo(RuntimeEnvironment.getApplication(), email, login.getData());
        return login.getData().getToken().getToken();
    }

    private static String cloudRead(String path, String token) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(TestMyApp.api.baseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("Authorization", token);
        http.setDoOutput(true);
        http.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
        try (InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void newTokenIsPostedToTheCloud() throws Exception {
        String session = logIn("push@home.test");
        String fcmToken = FirebaseMessaging.getInstance().getToken().getResult();
        FcmMessageReceiver receiver = Robolectric.buildService(FcmMessageReceiver.class).create().get();
        receiver.onNewToken("issued-" + fcmToken);
        String stored = "";
        for (int i = 0; i < 100 && !stored.contains(fcmToken); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            stored = cloudRead("user/getusertoken", session);
        }
        assertTrue(stored, stored.contains("\"token\":\"" + fcmToken + "\""));
        assertTrue(stored, stored.contains("\"pushType\":\"101\""));
    }
}
