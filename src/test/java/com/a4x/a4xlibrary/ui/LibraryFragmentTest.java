package com.a4x.a4xlibrary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.os.SystemClock;
import android.view.MotionEvent;
import androidx.fragment.app.Fragment;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.ai.guard.taltelor.notification.FcmMessageReceiverTest;
import com.google.gson.JsonParser;
import java.util.concurrent.atomic.AtomicReference;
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

    /** A day of more than two pages of events: scrolled to the first page's end, the list takes the next full page in (its rows keep their stable ids). */
    @Test
    public void scrollsOnToTheDaysNextPage() throws Exception {
        int userId = ExchangeActivityTest.signIn("pages@example.com").getId();
        for (int i = 0; i < 41; i++) {
            JsonObject event = new JsonObject();
            event.addProperty("videoEventKey", "event-" + i);
            event.addProperty("traceIds", "trace-" + i);
            event.addProperty("serialNumber", "SN0001");
            event.addProperty("deviceName", "Front door");
            event.addProperty("adminId", userId);
            event.addProperty("startTime", System.currentTimeMillis() / 1000 - 60 - i);
            TestMyApp.api.addLibraryEvent("pages@example.com", event);
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LibraryFragment fragment = new LibraryFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals(20, rows(fragment, 20).size());    // one page

        RecyclerView list = find(fragment.requireView().findViewById(R.id.rv_record));
        list.scrollToPosition(20);                       // the page's end: its load-more row asks for the next page
        assertTrue(ScreenTests.waitFor(() -> ((RvRecordAdapter) list.getAdapter()).getData().size() == 40));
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

    /** Issue 27: a camera with an SD card and a hub with its storage: the Library offers Local beside Cloud, for those two. */
    @Test
    public void offersLocalForTheSdCameraAndTheHub() throws Exception {
        HomeActivity home = homeWithLocalStorage("local@home.test");
        LibraryFragment library = gallery(home);
        View tabs = library.requireView().findViewById(home.getResources().getIdentifier("scv_tab", "id", home.getPackageName()));
        ScreenTests.waitFor(() -> tabs.getVisibility() == View.VISIBLE);
        assertEquals("the Cloud/Local switch", View.VISIBLE, tabs.getVisibility());

        touch(tabs, 0.75f);                             // Local: the hub's camera and the SD camera are chosen
        ShadowLooper.idleMainLooper();
        assertEquals(java.util.Set.of("SN-GARDEN", "SN-PORCH"),
                new java.util.HashSet<>(com.a4x.a4xlibrary.manager.SDCardSelectManager.Companion.getInstance().getSelectedSerialNumbers()));
    }

    /** Issue 27: Local wakes the SD camera for its card (storage session, sdStart) and going back to Cloud lets it sleep (sdEnd). */
    @Test
    public void localWakesTheSdCameraAndLetsItSleepAfter() throws Exception {
        HomeActivity home = homeWithLocalStorage("sdlocal@home.test");
        LibraryFragment library = gallery(home);
        View tabs = library.requireView().findViewById(home.getResources().getIdentifier("scv_tab", "id", home.getPackageName()));
        ScreenTests.waitFor(() -> tabs.getVisibility() == View.VISIBLE);
        touch(tabs, 0.75f);                             // Local
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(com.ai.addxbase.R.id.right).performClick();   // wake Porch up
        ScreenTests.waitFor(() -> !TestMyApp.api.storageSessions().isEmpty());
        assertEquals(java.util.Set.of("SN-PORCH"), TestMyApp.api.storageSessions());

        com.a4x.devicesessionmanager.DeviceSessionManager.Companion.getInstance().getConfig().setSleepDelay(0);   // not the 20 s grace
        touch(tabs, 0.25f);                             // back to Cloud: the camera may sleep again (sdEnd)
        ScreenTests.waitFor(() -> TestMyApp.api.storageSessions().isEmpty());
        assertTrue(TestMyApp.api.storageSessions().isEmpty());
    }

    /** Signed in (the app's own login), with cameras Porch (SD card) and Garden and a hub (its storage), each with one event today; Home opened. */
    static HomeActivity homeWithLocalStorage(String email) throws Exception {
        ((com.ai.guard.taltelor.MyApp) org.robolectric.RuntimeEnvironment.getApplication()).initAfterPrivacyConsent();  // privacy agreed: sessions, local server
        FcmMessageReceiverTest.logIn(email);
        long now = System.currentTimeMillis() / 1000;
        TestMyApp.api.addBoundDevice(email, "SN-PORCH", "Porch");
        TestMyApp.api.insertSdCard(email, "SN-PORCH", 30720, 10240);
        TestMyApp.api.reportDevice(email, "SN-PORCH", JsonParser.parseString(
                "{\"modelCategory\": 1, \"deviceSupport\": {\"supportDdps\": 1, \"supportSdCardCooldown\": 2, \"supportJson\": {\"supportSDCardslot\": 1}}, \"deviceModel\": {\"canStandby\": true}}").getAsJsonObject());
        TestMyApp.api.addBoundDevice(email, "SN-GARDEN", "Garden");
        TestMyApp.api.reportDevice(email, "SN-GARDEN", JsonParser.parseString("{\"associationSn\": \"SN-HUB\"}").getAsJsonObject());
        TestMyApp.api.addBoundDevice(email, "SN-HUB", "Hub");
        TestMyApp.api.insertSdCard(email, "SN-HUB", 61440, 2048);
        TestMyApp.api.reportDevice(email, "SN-HUB", JsonParser.parseString("{\"modelCategory\": 4}").getAsJsonObject());
        for (String sn : new String[]{"SN-PORCH", "SN-GARDEN", "SN-HUB"}) {
            JsonObject event = new JsonObject();
            event.addProperty("videoEventKey", "event-" + sn);
            event.addProperty("traceIds", "trace-" + sn);
            event.addProperty("serialNumber", sn);
            event.addProperty("startTime", now - 120);
            TestMyApp.api.addLibraryEvent(email, event);
        }
        return ScreenTests.home();
    }

    /** Home's Gallery tab, opened. */
    static LibraryFragment gallery(HomeActivity home) throws InterruptedException {
        ScreenTests.waitFor(() -> ScreenTests.tab(home, "Gallery") != null);
        ScreenTests.tab(home, "Gallery").performClick();
        AtomicReference<LibraryFragment> found = new AtomicReference<>();
        ScreenTests.waitFor(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof LibraryFragment && f.getView() != null) {
                    found.set((LibraryFragment) f);
                }
            }
            return found.get() != null;
        });
        return found.get();
    }

    /** A finger lifted at that fraction of the view's width (the switch draws its segments itself). */
    static void touch(View view, float fraction) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() * fraction, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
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
