package com.ai.guard.taltelor.modules.mine.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.ai.addx.model.request.RegisterEntry;
import com.ai.addxbase.AccountManager;
import com.ai.addxnet.ApiClient;
import com.ai.addxnet.NodePreferences;
import com.ai.guard.taltelor.TestMyApp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Shared steps of the screen tests: a signed-out app on this test's cloud stand-in, waiting on the main looper. */
public final class ScreenTests {

    private ScreenTests() {
    }

    /** Signed out, the app's node preferences and client on this test's stand-in. */
    public static void signedOut() {
        AccountManager.getInstance().clearInfo();
        ApiClient.getInstance().setmToken("");
        NodePreferences.getInstance(RuntimeEnvironment.getApplication()).setBaseUrl(TestMyApp.api.baseUrl());
        ShadowLooper.idleMainLooper();
    }

    /** An account that exists on the cloud (registered elsewhere), the app still signed out. */
    public static void existingAccount(String email, String password) {
        signedOut();
        RegisterEntry entry = new RegisterEntry();
        entry.setEmail(email);
        entry.setPassword(password);
        ApiClient.getInstance().register(entry).toBlocking().first();
        ApiClient.getInstance().setmToken("");
    }

    /** Signed in as a new account (password Secret123) on this test's stand-in, as a password login leaves the app. */
    public static void signedIn(String email) {
        existingAccount(email, "Secret123");
        com.ai.addx.model.request.AccountEntry entry = new com.ai.addx.model.request.AccountEntry();
        entry.setEmail(email);
        entry.setPassword("Secret123");
        com.ai.addx.model.response.LoginResponse login = ApiClient.getInstance().login(entry).toBlocking().first();
        com.ai.addxbase.LoginHelper.onLoginSuccessSetInfo(RuntimeEnvironment.getApplication(), email, login.getData());
        ShadowLooper.idleMainLooper();
    }

    /** What the cloud stand-in answers the signed-in app for a path (its "data", as JSON text), asked as the app asks. */
    public static String cloudData(String path) throws java.io.IOException {
        return String.valueOf(cloud(path, ApiClient.getInstance().getmToken(), "{}").get("data"));
    }

    /** A call to the cloud stand-in as another phone (token, or none) makes it; returns the whole answer. */
    public static com.google.gson.JsonObject cloud(String path, String token, String body) throws java.io.IOException {
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(TestMyApp.api.baseUrl() + path)
                .post(okhttp3.RequestBody.create(body, okhttp3.MediaType.get("application/json")));
        if (token != null) {
            request.header("Authorization", token);
        }
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request.build()).execute()) {
            return com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Runs the main looper until the condition holds (up to 10 s, real and app time); returns whether it did. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);   // the app's clock moves on too (frames, delays)
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }

    /** The next activity that the given one (or the application) starts, waiting for it. */
    public static Intent nextStarted(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null
                || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Opens the activity that an intent names, as Android would. */
    public static <T extends Activity> T open(Intent intent, Class<T> type) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Types text into an input, plain or the app's CommonEditText. */
    public static void type(android.view.View input, String text) {
        if (input instanceof com.base.resmodule.view.CommonEditText) {
            ((com.base.resmodule.view.CommonEditText) input).setText(text);
        } else {
            ((android.widget.EditText) input).setText(text);
        }
    }

    /** Types a code into a VerifyEditText, one digit a box, as the keyboard would. */
    public static void typeCode(android.view.ViewGroup boxes, String code) {
        for (int i = 0; i < code.length(); i++) {
            ((android.widget.EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
    }

    /** The text of the latest toast (ToastUtils shows it in its own view), or null. */
    public static String latestToast() {
        Toast latest = ShadowToast.getLatestToast();
        if (latest == null) {
            return null;
        }
        if (latest.getView() != null) {
            TextView message = latest.getView().findViewById(com.ai.addxbase.R.id.message);
            if (message != null) {
                return String.valueOf(message.getText());
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
