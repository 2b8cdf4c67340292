/*
 * Runs the camera-sharing flow end to end against the test app's HTTP API and checks the result on
 * the guest's device list. Accounts are registered over raw HTTP. Callbacks are awaited by polling
 * an AtomicReference while draining the Robolectric main looper. guestAsksForTheCamera builds the
 * precondition all three tests share. ApiClient's token is global state, so the order of setmToken
 * calls decides who each app call runs as. The tests then answer the request through the request
 * dialog or straight through the approval endpoints.
 */
package com.ai.devicesharecore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.ai.deviceshareui.R;

import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.request.BaseEntry;
import com.ai.addxbase.CodeCallback;
import com.ai.addxsettings.ui.share.DeviceSharedAdminActivity;
import com.ai.addxnet.ApiClient;
import com.ai.guard.taltelor.TestMyApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import sharerequest.ShareRequestHelper;

/** Sharing a camera: the admin makes a share id, a guest asks with it, the admin accepts in the request dialog, the guest has the camera and the admin's share page lists the guest, whose removal there takes the camera from the guest; a request answered elsewhere is refused with a note. */
@RunWith(RobolectricTestRunner.class)
public class DeviceShareCoreTest {

    /**
     * One client serves every direct HTTP call made outside the app's ApiClient.
     */
    private final OkHttpClient http = new OkHttpClient();

    /**
     * Joins TestMyApp.api.baseUrl() and path, sends the JSON body, and adds the raw token as
     * Authorization only when it is non-null; register passes null.
     */
    private String post(String path, String json, String token) throws Exception {
        Request.Builder request = new Request.Builder().url(TestMyApp.api.baseUrl() + path)
                .post(RequestBody.create(json, MediaType.get("application/json")));
        if (token != null) {
            request.header("Authorization", token);
        }
        // Blocks on the test thread; the body is returned whatever the HTTP status, so callers
        // judge success from its contents.
        return http.newCall(request.build()).execute().body().string();
    }

    private String register(String email) throws Exception {
        // The email also serves as the account name, which is what the admin's request dialog
        // later shows.
        String answer = post("account/register", "{\"email\":\"" + email + "\",\"password\":\"Secret123\",\"name\":\"" + email + "\"}", null);
        // The token sits at data.token.token; if any part of that path is absent, the test fails
        // with an exception here.
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("token").get("token").getAsString();
    }

    /**
     * Polls at most 200 times, 50 ms apart (about 10 s), idling the main looper each time so
     * callbacks posted there run; on timeout it returns null rather than throwing.
     */
    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        for (int i = 0; i < 200 && ref.get() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return ref.get();
    }

    private static <T> CodeCallback<T> into(AtomicReference<Object> ref) {
        return new CodeCallback<T>() {
            @Override
            public void onSuccess(int code, String msg, T data) {
                // A success without data stores the message, which is how a plain acknowledgement
                // becomes the "success" compared below.
                ref.set(data == null ? msg : data);
            }

            @Override
            public void onError(int code, String msg) {
                // Storing an AssertionError ends the wait at once, and the later comparison fails
                // while showing the code and message.
                ref.set(new AssertionError(code + " " + msg));
            }
        };
    }

    /** The admin's share id for a camera, asked for by a guest; then the admin's request dialog as the app shows it. Returns {admin token, guest token}. */
    private String[] guestAsksForTheCamera() throws Exception {
        String adminToken = register("admin@example.com");
        String guestToken = register("guest@example.com");
        // The camera is bound to the admin only, so it is index 0 of the admin's device list
        // later.
        TestMyApp.api.addBoundDevice("admin@example.com", "SN-SHARE-1", "Porch");

        // The share call runs under whichever token ApiClient holds, here the admin's.
        ApiClient.getInstance().setmToken(adminToken);
        AtomicReference<String> shareId = new AtomicReference<>();
        DeviceShareCore.getInstance().startPreShareDeviceByAdmin("SN-SHARE-1", new DeviceShareCallback() {
            @Override
            public void onSuccess(int code, long expireTime, String id) {
                shareId.set(id);
            }

            @Override
            public void onError(int code, String msg) {
                // An error still sets the reference, so the length check below fails with this
                // text instead of waiting out the timeout.
                shareId.set("error " + code);
            }
        });
        // The id must be 32 characters long; the second await returns at once because the value is
        // already set.
        assertTrue(await(shareId), await(shareId).length() == 32);

        ApiClient.getInstance().setmToken(guestToken);
        AtomicReference<Object> asked = new AtomicReference<>();
        DeviceShareCore.getInstance().startShareDeviceByUser(shareId.get(), into(asked));
        assertEquals("success", await(asked));
        // Callers continue as the admin, so listDeviceV4 in the tests lists the admin's cameras.
        ApiClient.getInstance().setmToken(adminToken);
        return new String[]{adminToken, guestToken};
    }

    /** The admin's app is told of the request and shows it. */
    private static Dialog requestDialog() throws InterruptedException {
        // A bare resumed Activity gives the helper something to show the dialog over.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ShareRequestHelper.dealShareRequestWithUI(home, null);
        Dialog dialog = null;
        // Same polling as await; after about 10 s it returns null, and the caller's findViewById
        // then throws.
        for (int i = 0; i < 200 && (dialog = ShadowDialog.getLatestDialog()) == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return dialog;
    }

    @Test
    public void guestGetsTheCameraOnceTheAdminApproves() throws Exception {
        String guestToken = guestAsksForTheCamera()[1];
        Dialog dialog = requestDialog();
        assertEquals("guest@example.com", ((TextView) dialog.findViewById(R.id.tv_user_email)).getText().toString());
        dialog.findViewById(R.id.btn_accept).performClick();
        String guestDevices = "";
        // The grant may land after the click returns, so the guest's list is fetched again on each
        // pass until the serial appears or 200 tries pass.
        for (int i = 0; i < 200 && !guestDevices.contains("SN-SHARE-1"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            guestDevices = post("device/listuserdevices", "{}", guestToken);
        }
        assertTrue(guestDevices, guestDevices.contains("SN-SHARE-1"));

        // the admin's share page of the camera lists the guest
        DeviceBean camera = ApiClient.getInstance().listDeviceV4(new BaseEntry()).toBlocking().first().getData().getDeviceList().get(0);
        // The page receives the camera through the "DEVICE_BEAN" extra.
        DeviceSharedAdminActivity page = Robolectric.buildActivity(DeviceSharedAdminActivity.class,
                new Intent().putExtra("DEVICE_BEAN", camera)).setup().get();
        assertTrue(ScreenTests.waitFor(() -> page.items.size() == 1));
        assertEquals("guest@example.com", page.items.get(0).email);
    }

    @Test
    public void adminRemovesTheGuestFromTheSharePageAndTheGuestLosesTheCamera() throws Exception {
        String[] tokens = guestAsksForTheCamera();
        // The first recent approval is the guest's request; its JSON is sent back to
        // handleapproval as the body after its status is set.
        JsonObject request = JsonParser.parseString(post("device/recentapprovals", "{}", tokens[0])).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        // Status 0 grants the request; the third test sends -1 to turn it down.
        request.addProperty("status", 0);
        assertTrue(post("device/handleapproval", request.toString(), tokens[0]).contains("\"result\":0"));
        // Confirms the guest holds the camera before the removal, so the final check shows a real
        // change.
        assertTrue(post("device/listuserdevices", "{}", tokens[1]).contains("SN-SHARE-1"));

        DeviceBean camera = ApiClient.getInstance().listDeviceV4(new BaseEntry()).toBlocking().first().getData().getDeviceList().get(0);
        DeviceSharedAdminActivity page = Robolectric.buildActivity(DeviceSharedAdminActivity.class,
                new Intent().putExtra("DEVICE_BEAN", camera)).setup().get();
        assertTrue(ScreenTests.waitFor(() -> page.items.size() == 1));
        // the row's swipe menu Delete, then the dialog's OK
        page.refreshLayout.getRefreshableView().getChildAt(0).findViewById(com.ai.addxsettings.R.id.swipe_right).performClick();
        // The right-hand button of the confirmation dialog confirms the removal.
        ShadowDialog.getLatestDialog().findViewById(com.ai.addxbase.R.id.right).performClick();
        assertTrue(ScreenTests.waitFor(page.items::isEmpty));
        assertFalse(post("device/listuserdevices", "{}", tokens[1]).contains("SN-SHARE-1"));
    }

    @Test
    public void requestAnsweredElsewhereShowsTheErrorAndStays() throws Exception {
        String[] tokens = guestAsksForTheCamera();
        // The dialog is shown first, so it holds the request before it is answered elsewhere.
        Dialog dialog = requestDialog();
        // the admin turns the request down on another phone
        JsonObject request = JsonParser.parseString(post("device/recentapprovals", "{}", tokens[0])).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        request.addProperty("status", -1);
        assertTrue(post("device/handleapproval", request.toString(), tokens[0]).contains("\"result\":0"));

        // Accepting now acts on a request that is already settled.
        dialog.findViewById(R.id.btn_accept).performClick();
        // The toast must equal the raw other_error_with_code string exactly.
        assertTrue(ScreenTests.waitFor(() -> dialog.getContext().getString(R.string.other_error_with_code).equals(ScreenTests.latestToast())));
        assertTrue("the dialog stays for another try", dialog.isShowing());
        assertFalse(post("device/listuserdevices", "{}", tokens[1]).contains("SN-SHARE-1"));
    }
}
