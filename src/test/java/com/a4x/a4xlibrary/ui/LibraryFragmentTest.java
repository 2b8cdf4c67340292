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
import com.ai.addxbase.CodeCallback;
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

        // a finger swipes the calendar back a month and presses the 15th's cell (weeks start on Sunday): that day's event is listed
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.MONTH, -1);
        day.set(java.util.Calendar.DAY_OF_MONTH, 1);
        day.set(java.util.Calendar.HOUR_OF_DAY, 12);
        int cell = day.get(java.util.Calendar.DAY_OF_WEEK) - 1 + 14;
        day.set(java.util.Calendar.DAY_OF_MONTH, 15);
        addEvent("event-2", day);
        View calendar = fragment.requireView().findViewById(R.id.calendarView);
        finger(calendar, calendar.getWidth() / 4f, calendar.getHeight() / 2f, calendar.getWidth() * 3 / 4f);
        float cellWidth = calendar.getWidth() / 7f;
        int rowHeight = calendar.getHeight() / 6;
        float x = (cell % 7 + 0.5f) * cellWidth;
        finger(calendar, x, (cell / 7 + 0.5f) * rowHeight, x);
        RvRecordAdapter list = (RvRecordAdapter) find(fragment.requireView().findViewById(R.id.rv_record)).getAdapter();
        assertTrue(ScreenTests.waitFor(() -> list.getData().size() == 1 && "event-2".equals(list.getData().get(0).getVideoEventKey())));

        // the title's tap folds the month to that day's week, one row, where a finger presses the day beside it; a second tap opens the month
        View title = fragment.requireView().findViewById(com.ai.addxbase.R.id.tv_title);
        finger(title, title.getWidth() / 2f, title.getHeight() / 2f, title.getWidth() / 2f);
        assertTrue(ScreenTests.waitFor(() -> calendar.getHeight() == rowHeight));
        int beside = cell % 7 == 0 ? 1 : cell % 7 - 1;
        day.add(java.util.Calendar.DAY_OF_MONTH, beside - cell % 7);
        addEvent("event-3", day);
        finger(calendar, (beside + 0.5f) * cellWidth, rowHeight / 2f, (beside + 0.5f) * cellWidth);
        assertTrue(ScreenTests.waitFor(() -> list.getData().size() == 1 && "event-3".equals(list.getData().get(0).getVideoEventKey())));

        // folded, a swipe right shows the week before: back to a week across two months, whose Sunday (of the month before) a finger presses
        java.util.Calendar sunday = (java.util.Calendar) day.clone();
        sunday.add(java.util.Calendar.DAY_OF_MONTH, -beside);
        do {
            sunday.add(java.util.Calendar.DAY_OF_MONTH, -7);
            finger(calendar, calendar.getWidth() / 4f, rowHeight / 2f, calendar.getWidth() * 3 / 4f);
        } while (sunday.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) - sunday.get(java.util.Calendar.DAY_OF_MONTH) >= 6);
        addEvent("event-4", sunday);
        finger(calendar, cellWidth / 2f, rowHeight / 2f, cellWidth / 2f);
        assertTrue(ScreenTests.waitFor(() -> list.getData().size() == 1 && "event-4".equals(list.getData().get(0).getVideoEventKey())));
        assertEquals(fragment.getResources().getStringArray(R.array.month_string_array)[sunday.get(java.util.Calendar.MONTH)],
                ((android.widget.TextView) title).getText().toString());
        finger(title, title.getWidth() / 2f, title.getHeight() / 2f, title.getWidth() / 2f);
        assertTrue(ScreenTests.waitFor(() -> calendar.getHeight() == 6 * rowHeight));
    }

    /** An event of camera SN0001 at that time, in the account's library. */
    static void addEvent(String key, java.util.Calendar at) {
        JsonObject event = new JsonObject();
        event.addProperty("videoEventKey", key);
        event.addProperty("traceIds", "trace-" + key);
        event.addProperty("serialNumber", "SN0001");
        event.addProperty("deviceName", "Front door");
        event.addProperty("startTime", at.getTimeInMillis() / 1000);
        TestMyApp.api.addLibraryEvent("library@example.com", event);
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

    /** The account singletons outlive this test's application: log out for the next test (the SD-card ones as the app's logout does). */
    @After
    public void logOut() {
        com.a4x.a4xlibrary.manager.SDCardSelectManager.Companion.getInstance().reset();   // else Local's wake-up stays confirmed: no dialog
        com.a4x.a4xlibrary.manager.A4xSDCardRequestManager.Companion.getInstance().clearAll();
        AccountManager.getInstance().clearInfo();
    }

    /** Manage, then Select all: the day's event is selected and the button now offers to deselect all. */
    @Test
    public void selectAllThenOffersToDeselectAll() throws Exception {
        LibraryFragment fragment = openWithOneEvent("selectall@example.com");
        List<RecordEventBean> rows = rows(fragment, 1);
        fragment.requireView().findViewById(com.ai.addx.themeMain.R.id.iv_manager).performClick();
        android.widget.TextView selectAll = fragment.requireView().findViewById(com.ai.addx.themeMain.R.id.tv_select_all);
        selectAll.performClick();
        assertTrue(rows.get(0).isSelect());
        assertEquals(fragment.getString(com.ai.addx.themeMain.R.string.cancel_all), selectAll.getText().toString());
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

    /** A camera with an SD card and a hub with its storage: the Library offers Local beside Cloud, for those two. */
    @Test
    public void offersLocalForTheSdCameraAndTheHub() throws Exception {
        View tabs = gallerySwitch(homeWithLocalStorage("local@home.test"));
        assertEquals("the Cloud/Local switch", View.VISIBLE, tabs.getVisibility());

        touch(tabs, 0.75f);                             // Local: the hub's camera and the SD camera are chosen
        ShadowLooper.idleMainLooper();
        assertEquals(java.util.Set.of("SN-GARDEN", "SN-PORCH"),
                new java.util.HashSet<>(com.a4x.a4xlibrary.manager.SDCardSelectManager.Companion.getInstance().getSelectedSerialNumbers()));
    }

    /** Local wakes the SD camera for its card (storage session, sdStart) and going back to Cloud lets it sleep (sdEnd). */
    @Test
    public void localWakesTheSdCameraAndLetsItSleepAfter() throws Exception {
        View tabs = gallerySwitch(homeWithLocalStorage("sdlocal@home.test"));
        touch(tabs, 0.75f);                             // Local
        wakePorchUp();
        ScreenTests.waitFor(() -> !TestMyApp.api.storageSessions().isEmpty());
        assertEquals(java.util.Set.of("SN-PORCH"), TestMyApp.api.storageSessions());
        // the app holds Porch awake (its sdStart answered): going back before that cancels the wake-up with nothing to end
        assertTrue("the app holds Porch awake", ScreenTests.waitFor(() -> heldAwake("SN-PORCH")));

        com.a4x.devicesessionmanager.DeviceSessionManager.Companion.getInstance().getConfig().setSleepDelay(0);   // not the 20 s grace
        touch(tabs, 0.25f);                             // back to Cloud: the camera may sleep again (sdEnd)
        ScreenTests.waitFor(() -> TestMyApp.api.storageSessions().isEmpty());
        assertTrue(TestMyApp.api.storageSessions().isEmpty());
    }

    /**
     * On Local the SD camera's recordings are listed from its card, through the phone's local server (the
     * peer-fetch agent); the one tapped plays: the camera streams its card from the recording's start.
     */
    @Test
    public void theSdRecordingListedOnLocalPlays() throws Exception {
        HomeActivity home = homeWithLocalStorage("sdplay@home.test");
        long now = System.currentTimeMillis() / 1000;
        long recorded = Math.max(now - Math.floorMod(now, 86400L), now - 600);   // the Local list shows the day (UTC)
        TestMyApp.api.recordOnSdCard("SN-PORCH", recorded, recorded + 30);
        View tabs = gallerySwitch(home);
        touch(tabs, 0.75f);                             // Local
        wakePorchUp();
        RecyclerView list = cardList(tabs, "sd_card", recorded);
        RvRecordAdapter rows = (RvRecordAdapter) list.getAdapter();
        RecordEventBean row = rows.getData().stream()
                .filter(r -> "sd_card".equals(r.getStoreType()) && r.getStartTime() == recorded).findFirst().get();
        assertEquals("SN-PORCH", row.getSerialNumber());
        int at = rows.getData().indexOf(row);
        ((LibraryFragment) androidx.fragment.app.FragmentManager.findFragment(list)).onItemClick(rows, list, at);   // the row's tap
        android.content.Intent next = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        View page = Robolectric.buildActivity(LibraryEventPlayActivity.class, next).setup().get().getWindow().getDecorView();
        ScreenTests.waitFor(() -> TestMyApp.api.camera("SN-PORCH").has("playbackTime")
                && TestMyApp.api.camera("SN-PORCH").get("playbackTime").getAsLong() == recorded * 1000);
        assertEquals(recorded * 1000, TestMyApp.api.camera("SN-PORCH").get("playbackTime").getAsLong());
        ScreenTests.waitFor(() -> playing(page));
        assertTrue("the page's player plays", playing(page));
    }

    /**
     * On Local the hub camera's recordings on the hub are listed: the cloud hands the request to the hub (no own
     * camera named, the whole hub chosen); the one tapped plays, its video fetched through the hub's relay.
     */
    @Test
    public void theHubCamerasRecordingsListedOnLocalPlay() throws Exception {
        HomeActivity home = homeWithLocalStorage("hubplay@home.test");
        long now = System.currentTimeMillis() / 1000;
        long today = now - Math.floorMod(now, 86400L);   // the Local list shows the day (UTC)
        if (now - today < 2) {
            Thread.sleep(2000);
            now += 2;
        }
        long first = Math.max(today, now - 600), second = now - 1;
        TestMyApp.api.recordOnSdCard("SN-GARDEN", first, first + 1);     // onto its hub
        TestMyApp.api.recordOnSdCard("SN-GARDEN", second, second + 1);
        View tabs = gallerySwitch(home);
        touch(tabs, 0.75f);                             // Local
        wakePorchUp();
        RecyclerView list = cardList(tabs, "local", first);
        RvRecordAdapter rows = (RvRecordAdapter) list.getAdapter();
        assertTrue(ScreenTests.waitFor(() -> rows.getData().stream().filter(r -> "local".equals(r.getStoreType())).count() == 2));
        RecordEventBean row = rows.getData().stream().filter(r -> "local".equals(r.getStoreType()) && r.getStartTime() == first).findFirst().get();
        assertEquals("SN-GARDEN", row.getSerialNumber());
        ((LibraryFragment) androidx.fragment.app.FragmentManager.findFragment(list)).onItemClick(rows, list, rows.getData().indexOf(row));
        android.content.Intent next = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        View page = Robolectric.buildActivity(LibraryEventPlayActivity.class, next).setup().get().getWindow().getDecorView();
        ScreenTests.waitFor(() -> playing(page));
        assertTrue("the page's player plays", playing(page));
        assertEquals(first * 1000, TestMyApp.api.camera("SN-GARDEN").get("playbackTime").getAsLong());
    }

    /** Whether a video player on the page plays. */
    static boolean playing(View view) {
        if (view instanceof com.a4x.a4xlibrary.videoview.VideoPlayer) {
            return ((com.a4x.a4xlibrary.videoview.VideoPlayer) view).getCurrentState() == com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_PLAYING;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (playing(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** Whether the app's session manager holds the camera awake (its node, heartbeating), asked without waking it. */
    static boolean heldAwake(String sn) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> com.a4x.devicesessionmanager.DeviceSessionManager.Companion.getInstance().getCachedNode(sn, null, c)) != null;
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Local's dialog (once shown) asks to wake Porch up: yes. */
    static void wakePorchUp() throws InterruptedException {
        ScreenTests.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(com.ai.addxbase.R.id.right).performClick();
    }

    /** The Local page's list (beside the Cloud page's) once it holds the recording from start (s) of that store (or after 20 s). */
    static RecyclerView cardList(View tabs, String storeType, long start) throws InterruptedException {
        java.util.function.Supplier<RecyclerView> fromCard = () -> {
            List<RecyclerView> lists = new ArrayList<>();
            collect(tabs.getRootView(), lists);
            return lists.stream().filter(list -> ((RvRecordAdapter) list.getAdapter()).getData().stream()
                    .anyMatch(r -> storeType.equals(r.getStoreType()) && r.getStartTime() == start)).findFirst().orElse(null);
        };
        ScreenTests.waitFor(() -> fromCard.get() != null);
        ScreenTests.waitFor(() -> fromCard.get() != null);   // the card is asked once the camera woke up
        return fromCard.get();
    }

    /** Signed in (the app's own login), with camera Porch (SD card, on battery), the hub (its storage) and its camera Garden; Home opened. */
    static HomeActivity homeWithLocalStorage(String email) throws Exception {
        ((com.ai.guard.taltelor.MyApp) org.robolectric.RuntimeEnvironment.getApplication()).initAfterPrivacyConsent();  // privacy agreed: sessions, local server
        FcmMessageReceiverTest.logIn(email);
        TestMyApp.api.addBoundDevice(email, "SN-PORCH", "Porch");
        TestMyApp.api.insertSdCard(email, "SN-PORCH", 30720, 10240);
        TestMyApp.api.reportDevice(email, "SN-PORCH", JsonParser.parseString(
                "{\"modelCategory\": 1, \"deviceSupport\": {\"supportDdps\": 1, \"supportSdCardCooldown\": 2, \"supportJson\": {\"supportSDCardslot\": 1}}, \"deviceModel\": {\"canStandby\": true}}").getAsJsonObject());
        TestMyApp.api.addBoundDevice(email, "SN-GARDEN", "Garden");
        TestMyApp.api.reportDevice(email, "SN-GARDEN", JsonParser.parseString("{\"associationSn\": \"SN-HUB\"}").getAsJsonObject());
        TestMyApp.api.addBoundDevice(email, "SN-HUB", "Hub");
        TestMyApp.api.insertSdCard(email, "SN-HUB", 61440, 2048);
        TestMyApp.api.reportDevice(email, "SN-HUB", JsonParser.parseString("{\"modelCategory\": 4}").getAsJsonObject());
        return ScreenTests.home();
    }

    /** Home's Gallery tab, opened: its Cloud/Local switch, once shown, laid out and ready (or after 10 s). */
    static View gallerySwitch(HomeActivity home) throws InterruptedException {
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
        View tabs = found.get().requireView().findViewById(home.getResources().getIdentifier("scv_tab", "id", home.getPackageName()));
        com.ai.addxbase.mvvm.CameraViewModel cameras = com.belvovia.common.utils.ViewModelUtils.get(com.ai.addxbase.mvvm.CameraViewModel.class, home);
        // laid out (a touch lands on its segment), and what Local offers arrived: the devices and their storage modes
        ScreenTests.waitFor(() -> tabs.getVisibility() == View.VISIBLE && tabs.getWidth() > 0
                && cameras.getListDeviceLiveData().getValue() != null && cameras.getStorageModeLiveData().getValue() != null);
        return tabs;
    }

    /** A finger lifted at that fraction of the view's width (the switch draws its segments itself). */
    static void touch(View view, float fraction) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() * fraction, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A finger down at (x, y) of the view, moved to (toX, y) and lifted, given to its window where the view is drawn. */
    static void finger(View view, float x, float y, float toX) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, at[0] + toX, at[1] + y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, at[0] + toX, at[1] + y, 0));
    }

    /** Logs the app in with the user's token (the account that owns what the app deletes). */
    public static void logIn(String token) throws InterruptedException {
        List<Object> done = new ArrayList<>();
        BaseSdk.getInstance().login(token, new CodeCallback<Object>() {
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

    /** Every record list (rv_record) under view. */
    static void collect(View view, List<RecyclerView> lists) {
        if (view.getId() == R.id.rv_record && find(view) != null && find(view).getAdapter() instanceof RvRecordAdapter) {
            lists.add(find(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), lists);
        }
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
