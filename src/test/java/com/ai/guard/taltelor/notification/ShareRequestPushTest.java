/*
 * Sets up a real share request on the test API server before any push arrives. The owner's bound
 * device gets a share id, a newly registered guest asks for it, and only then is the type-101 push
 * delivered to FcmMessageReceiver. The test passes only if a showing HandlerShareRequestDialog
 * puts the guest's email in its own email field.
 */
package com.ai.guard.taltelor.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.widget.TextView;

import com.ai.guard.taltelor.TestMyApp;
import com.ai.deviceshareui.ui.HandlerShareRequestDialog;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** A share-request push (type 101) while the admin has the app open shows the guest's request to approve. */
@RunWith(RobolectricTestRunner.class)
public class ShareRequestPushTest {

    /**
     * POSTs JSON to the test server's base URL plus the given path, sending the token as a raw
     * Authorization header when one is given, and parses the reply.
     * HttpURLConnection.getInputStream throws on an error status, so a refused call fails the test
     * instead of returning a body.
     */
    private static JsonObject post(String path, String json, String token) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(TestMyApp.api.baseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        if (token != null) {
            http.setRequestProperty("Authorization", token);
        }
        http.setRequestProperty("Content-Type", "application/json");
        http.setDoOutput(true);
        http.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = http.getInputStream()) {
            // Expects a UTF-8 body holding a JSON object; an array or any other value makes
            // getAsJsonObject throw.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Test
    public void shareRequestPushShowsTheRequestDialog() throws Exception {
        String adminToken = FcmMessageReceiverTest.logIn("owner@home.test");
        // Binds SN-SHARE-9, named Garden, to the owner on the server so that a share id can be
        // issued for it.
        TestMyApp.api.addBoundDevice("owner@home.test", "SN-SHARE-9", "Garden");
        Robolectric.buildActivity(HomeActivity.class).setup(); // nothing asked yet: Home shows no request
        ShadowLooper.idleMainLooper();
        // The share id is read from data.shareId in the owner's response.
        String shareId = post("device/getshareid", "{\"serialNumber\":\"SN-SHARE-9\"}", adminToken)
                .getAsJsonObject("data").get("shareId").getAsString();
        // The guest's token sits nested at data.token.token; passing null here sends no
        // Authorization header.
        String guestToken = post("account/register", "{\"email\":\"visitor@home.test\",\"password\":\"secret-2\"}", null)
                .getAsJsonObject("data").getAsJsonObject("token").get("token").getAsString();
        // A result of 0 is taken as the share request being accepted by the server.
        assertEquals(0, post("device/requireshare", "{\"shareId\":\"" + shareId + "\"}", guestToken).get("result").getAsInt());

        Robolectric.buildService(FcmMessageReceiver.class).create().get().onMessageReceived(new RemoteMessage.Builder("fcm")
                .addData("type", "101")
                .addData("title", "Share request")
                .addData("content", "visitor@home.test asks to see Garden")
                .build());
        Dialog dialog = null;
        // Polls up to 100 times, 100 ms apart (about 10 s), idling the main looper on each pass.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                // Only a HandlerShareRequestDialog that is still showing counts; the last such
                // dialog in the list is kept.
                dialog = shown instanceof HandlerShareRequestDialog && shown.isShowing() ? shown : dialog;
            }
        }
        assertNotNull("no share request dialog", dialog);
        // The view id comes from the deviceshareui module's resources, not the app's.
        assertEquals("visitor@home.test",
                ((TextView) dialog.findViewById(com.ai.deviceshareui.R.id.tv_user_email)).getText().toString());
    }
}
