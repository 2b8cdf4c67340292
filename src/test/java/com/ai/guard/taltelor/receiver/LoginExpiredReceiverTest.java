/*
 * Ends the user's session on the test server through account/logout, then makes an ordinary
 * device-list call through ApiClient with the now-ended token. The test waits for a
 * NotificationDialog, checks that it carries the login_expired text and that AccountManager
 * already reports the user signed out. It then clicks the resign_in text and expects
 * LoginAndRegisterActivity to be started and Home to be finishing.
 */
package com.ai.guard.taltelor.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ai.addx.model.request.BaseEntry;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.view.NotificationDialog;
import com.ai.addxnet.ApiClient;
import com.ai.addxnet.HttpSubscriber;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.ai.guard.taltelor.modules.mine.account.LoginAndRegisterActivity;
import com.ai.guard.taltelor.notification.FcmMessageReceiverTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** A request refused for an ended session, while Home is open, asks the user to sign in again and leads to login. */
@RunWith(RobolectricTestRunner.class)
public class LoginExpiredReceiverTest {

    /**
     * Depth-first search of the view tree for the first TextView whose whole text equals the given
     * string. The view itself is checked before its children, and children are checked in index
     * order. Returns null when nothing matches, including when the string appears only as part of
     * a text.
     */
    private static TextView findText(View view, String text) {
        // contentEquals compares the characters of the TextView's CharSequence, so styled text
        // still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void endedSessionShowsReLoginDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String token = FcmMessageReceiverTest.logIn("expired@home.test");
        // The activity is kept so the test can check at the end that it finishes.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The session ends on the server side (signed out elsewhere).
        HttpURLConnection http = (HttpURLConnection) new URL(TestMyApp.api.baseUrl() + "account/logout").openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("Authorization", token);
        http.setDoOutput(true);
        http.getOutputStream().write("{}".getBytes());
        // getResponseCode sends the request; 200 confirms the logout went through before the next
        // call.
        assertEquals(200, http.getResponseCode());

        // doOnNext does nothing, because the test looks only at what the refused call brings up.
        // The work is subscribed on the io scheduler and observed on the main thread, so the main
        // looper has to be idled for the outcome to arrive.
        ApiClient.getInstance().listDeviceV4(new BaseEntry()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpSubscriber<Object>() {
                    @Override
                    public void doOnNext(Object o) {
                    }
                });
        Dialog dialog = null;
        // Polls up to 100 times, 100 ms apart, until the latest dialog is a NotificationDialog;
        // each pass idles the main looper so observeOn deliveries run.
        for (int i = 0; i < 100 && !(dialog instanceof NotificationDialog); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            dialog = ShadowDialog.getLatestDialog();
        }
        assertTrue("no re-login dialog", dialog instanceof NotificationDialog);
        View root = dialog.getWindow().getDecorView();
        assertNotNull(findText(root, app.getString(com.ai.guard.taltelor.R.string.login_expired)));
        // The local session is already cleared by the time the dialog is shown.
        assertFalse(AccountManager.getInstance().isLogin());

        // If the resign_in text is missing, findText returns null and this line throws, which
        // fails the test.
        findText(root, app.getString(com.ai.guard.taltelor.R.string.resign_in)).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(app).getNextStartedActivity();
        // Skips other recorded starts until the login screen is found; a null next means the login
        // screen was never started.
        while (next != null && !LoginAndRegisterActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("login screen not opened", next);
        // Home finishing shows that the click led away from it.
        assertTrue(home.isFinishing());
    }
}
