package com.a4x.a4xlibrary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.a4x.a4xlibrary.R;
import com.a4x.a4xlibrary.model.response.RecordEventBean;
import com.a4x.payment.activity.ExchangeActivityTest;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.BaseSdk;
import com.ai.addxbase.Callback2;
import com.ai.addxnet.ApiClient;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The Library tab lists the day's recorded events that the cloud holds for the account; only the owner's events can be deleted. */
@RunWith(RobolectricTestRunner.class)
public class LibraryFragmentTest {

    @Test
    public void listsTheDaysEvents() throws Exception {
        LibraryFragment fragment = openWithOneEvent("library@example.com");
        List<RecordEventBean> rows = rows(fragment, 1);
        assertEquals(1, rows.size());
        assertEquals("Front door", rows.get(0).getDeviceName());
        assertEquals("event-1", rows.get(0).getVideoEventKey());
    }

    /** The account singletons outlive this test's application: log out for the next test. */
    @After
    public void logOut() {
        AccountManager.getInstance().clearInfo();
    }

    @Test
    public void deletesTheSelectedEvent() throws Exception {
        LibraryFragment fragment = openWithOneEvent("deleter@example.com");
        logIn(ApiClient.getInstance().getmToken());
        rows(fragment, 1).get(0).setSelect(true);      // the row's checkbox in edit mode
        fragment.deleteLibraryVideo();                 // the edit toolbar's delete button
        ShadowDialog.getLatestDialog().findViewById(com.ai.addxbase.R.id.right).performClick();

        List<RecordEventBean> left = null;
        for (int i = 0; i < 100 && (left == null || !left.isEmpty()); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            left = ((RvRecordAdapter) find(fragment.requireView().findViewById(R.id.rv_record)).getAdapter()).getData();
        }
        assertEquals(0, left.size());
        // the cloud no longer has it either: a fresh Library tab lists nothing
        FragmentActivity again = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LibraryFragment reopened = new LibraryFragment();
        again.getSupportFragmentManager().beginTransaction().add(android.R.id.content, reopened).commitNow();
        assertEquals(0, rows(reopened, 0).size());
    }

    @Test
    public void aGuestCannotDeleteTheOwnersEvent() throws Exception {
        int owner = ExchangeActivityTest.signIn("owner@example.com").getId();
        LibraryFragment fragment = openWithOneEvent("guest@example.com", null, owner);
        logIn(ApiClient.getInstance().getmToken());
        rows(fragment, 1).get(0).setSelect(true);
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        fragment.deleteLibraryVideo();

        ShadowLooper.idleMainLooper();
        assertSame("no delete is offered", before, ShadowDialog.getLatestDialog());
        assertEquals(fragment.getString(R.string.toast_del_one_is_guest), ScreenTests.latestToast());
    }

    /** Logs the app in with the user's token (the account that owns what the app deletes). */
    public static void logIn(String token) throws InterruptedException {
        List<Object> done = new ArrayList<>();
        BaseSdk.getInstance().login(token, new Callback2<Object>() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                done.add(code);
            }

            @Override
            public void onError(int code, String msg) {
                done.add(msg);
            }
        });
        for (int i = 0; i < 100 && done.isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(AccountManager.getInstance().isLogin());
    }

    static LibraryFragment openWithOneEvent(String email) {
        return openWithOneEvent(email, null);
    }

    static LibraryFragment openWithOneEvent(String email, String otherCamera) {
        return openWithOneEvent(email, otherCamera, null);
    }

    /** One event of camera SN0001 (the user's own, or shared by admin owner); with otherCamera, SN0002 of that name recorded it too (a cross-camera event). */
    static LibraryFragment openWithOneEvent(String email, String otherCamera, Integer owner) {
        int userId = ExchangeActivityTest.signIn(email).getId();
        if (owner != null) {
            userId = owner;
        }
        JsonObject event = new JsonObject();
        event.addProperty("videoEventKey", "event-1");
        event.addProperty("traceIds", "trace-1");
        event.addProperty("serialNumber", "SN0001");
        event.addProperty("deviceName", "Front door");
        event.addProperty("adminId", userId);
        event.addProperty("startTime", System.currentTimeMillis() / 1000 - 60);
        event.addProperty("mediaType", "video");
        JsonObject clip = new JsonObject();
        clip.addProperty("traceId", "trace-1");
        clip.addProperty("serialNumber", "SN0001");
        clip.addProperty("deviceName", "Front door");
        clip.addProperty("adminId", userId);
        clip.addProperty("timestamp", System.currentTimeMillis() / 1000 - 60);
        clip.addProperty("mediaType", "video");
        JsonArray clips = new JsonArray();
        clips.add(clip);
        if (otherCamera != null) {
            JsonObject other = clip.deepCopy();
            other.addProperty("traceId", "trace-2");
            other.addProperty("serialNumber", "SN0002");
            other.addProperty("deviceName", otherCamera);
            clips.add(other);
            event.addProperty("traceIds", "trace-1,trace-2");
        }
        event.add("clips", clips);
        TestMyApp.api.addLibraryEvent(email, event);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LibraryFragment fragment = new LibraryFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The list's rows once it holds at least min of them (or after 10 s). */
    static List<RecordEventBean> rows(LibraryFragment fragment, int min) throws InterruptedException {
        RecyclerView list = find(fragment.requireView().findViewById(R.id.rv_record));
        List<RecordEventBean> rows = null;
        for (int i = 0; i < 100 && (rows == null || rows.size() < min || i < 10); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            rows = ((RvRecordAdapter) list.getAdapter()).getData();
        }
        return rows;
    }

    static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
