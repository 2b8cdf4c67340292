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

    /** An account (an email, or a phone number) that exists on the cloud (registered elsewhere), the app still signed out. */
    public static void existingAccount(String account, String password) {
        signedOut();
        RegisterEntry entry = new RegisterEntry();
        if (account.contains("@")) {
            entry.setEmail(account);
        } else {
            entry.phone = account;
        }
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

    /** Signed in as a new account (as signedIn), then the page opened as the app opens it. */
    public static <T extends Activity> T signedInOn(String email, Class<T> page) {
        signedIn(email);
        return Robolectric.buildActivity(page).setup().get();
    }

    /** A password login of the email on the cloud, as another phone makes it; returns the cloud's result code. */
    public static int login(String email, String password) {
        com.ai.addx.model.request.AccountEntry entry = new com.ai.addx.model.request.AccountEntry();
        entry.setEmail(email);
        entry.setPassword(password);
        return ApiClient.getInstance().login(entry).toBlocking().first().getResult();
    }

    /** The code step (VerificationCodeActivity) that the intent opens, with the code the cloud sent to the account typed in. */
    public static VerificationCodeActivity enterCode(Intent codeStep, String account) {
        org.junit.Assert.assertEquals(VerificationCodeActivity.class.getName(), codeStep.getComponent().getClassName());
        String code = TestMyApp.api.codeSentTo(account);
        org.junit.Assert.assertNotNull("no code was sent", code);
        VerificationCodeActivity verify = open(codeStep, VerificationCodeActivity.class);
        typeCode(verify.findViewById(com.ai.guard.taltelor.R.id.et_verification_code), code);
        return verify;
    }

    /** The password step (PwdSettingActivity) that the intent opens, the password typed twice and continued. */
    public static PwdSettingActivity setPassword(Intent pwdStep, String password) {
        org.junit.Assert.assertEquals(PwdSettingActivity.class.getName(), pwdStep.getComponent().getClassName());
        PwdSettingActivity pwd = open(pwdStep, PwdSettingActivity.class);
        type(pwd.findViewById(com.ai.guard.taltelor.R.id.text_input_edit_text_password), password);
        type(pwd.findViewById(com.ai.guard.taltelor.R.id.text_input_edit_text_password_confirm), password);
        pwd.findViewById(com.ai.guard.taltelor.R.id.tv_continue).performClick();
        return pwd;
    }

    /** The code step of a password reset for an existing account (password secret-1), as the sign-in page's link opens it. */
    public static Intent resetCodeStep(String account) throws InterruptedException {
        existingAccount(account, "secret-1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(com.ai.guard.taltelor.R.id.tv_forgot_password).performClick();
        ForgotPwdActivity forgot = open(nextStarted(login), ForgotPwdActivity.class);
        type(forgot.findViewById(com.ai.guard.taltelor.R.id.text_input_edit_text_forgot_password_account), account);
        forgot.findViewById(com.ai.guard.taltelor.R.id.tv_continue).performClick();
        return nextStarted(forgot);
    }

    /** Home, opened as the app opens it. */
    public static com.ai.guard.taltelor.modules.HomeActivity home() {
        return Robolectric.buildActivity(com.ai.guard.taltelor.modules.HomeActivity.class).setup().get();
    }

    /** Home's camera tab. */
    public static com.ai.guard.taltelor.modules.home.CameraFragment cameras(com.ai.guard.taltelor.modules.HomeActivity home) {
        return (com.ai.guard.taltelor.modules.home.CameraFragment) home.getSupportFragmentManager()
                .findFragmentByTag(com.ai.guard.taltelor.modules.home.CameraFragment.class.getName());
    }

    /** Home's camera grid. */
    public static androidx.recyclerview.widget.RecyclerView grid(com.ai.guard.taltelor.modules.HomeActivity home) {
        return home.findViewById(com.ai.guard.taltelor.R.id.recycle_view_device).findViewById(com.ai.guard.taltelor.R.id.pull_to_refresh_recycle_view);
    }

    /** The serial numbers that Home's camera grid holds, in order. */
    public static java.util.List<String> gridSerials(com.ai.guard.taltelor.modules.HomeActivity home) {
        java.util.List<String> shown = new java.util.ArrayList<>();
        for (Object item : ((com.ai.guard.taltelor.modules.home.DeviceAdapter) grid(home).getAdapter()).getData()) {
            shown.add(((com.ai.addx.model.DeviceBean) ((com.ai.addx.model.TypedItem) item).getData()).serialNumber);
        }
        return shown;
    }

    /** Home's bottom tab with this label (its text view, which takes the tap), or null. */
    public static android.view.View tab(com.ai.guard.taltelor.modules.HomeActivity home, String label) {
        android.view.ViewGroup tabs = home.findViewById(com.ai.addx.themeMain.R.id.bottom_container);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView text = tabs.getChildAt(i).findViewById(com.ai.addx.themeMain.R.id.mian_text);
            if (text != null && label.contentEquals(text.getText())) {
                return text;
            }
        }
        return null;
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

    /** The signed-in user's devices as the app loads them (DeviceManageCore, as the home page does); fails with the cloud's message. */
    @SuppressWarnings("unchecked")
    public static java.util.List<com.ai.addx.model.DeviceBean> deviceList() throws InterruptedException {
        java.util.concurrent.atomic.AtomicReference<Object> listed = new java.util.concurrent.atomic.AtomicReference<>();
        com.ai.settingcore.DeviceManageCore.Companion.getInstance().queryDeviceList(
                new com.ai.addxbase.CodeCallback<java.util.List<com.ai.addx.model.DeviceBean>>() {
                    @Override
                    public void onSuccess(int code, String msg, java.util.List<com.ai.addx.model.DeviceBean> devices) {
                        listed.set(devices);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        listed.set(msg);
                    }
                });
        waitFor(() -> listed.get() != null);
        org.junit.Assert.assertTrue(String.valueOf(listed.get()), listed.get() instanceof java.util.List);
        return (java.util.List<com.ai.addx.model.DeviceBean>) listed.get();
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

    /** A finger's tap at the middle of where the view is drawn, handed to its window (a view of no size can't be hit). */
    public static void touch(android.view.View view) {
        touch(view, 0.5f, 0.5f);
    }

    /** A finger's tap at those fractions of the view's width and height, where it is drawn in its window. */
    public static void touch(android.view.View view, float xFraction, float yFraction) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() * xFraction, y = at[1] + view.getHeight() * yFraction;
        long t = android.os.SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper(); // the click that the tap posts
    }

    /** The control, after checking that it is shown whole within its window (a finger reaches it). */
    public static android.view.View inWindow(android.view.View control) {
        int[] at = new int[2];
        control.getLocationInWindow(at);
        org.junit.Assert.assertTrue("below the window", control.isShown() && control.getHeight() > 0
                && at[1] + control.getHeight() <= control.getRootView().getHeight());
        return control;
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
