package com.ai.addxsettings.ui.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ai.addx.model.DeviceBean;
import com.belvovia.common.utils.DateUtils;
import com.ai.addxvideo.R;
import com.ai.addxvideo.addxvideoplay.AddxBaseVideoView;
import com.ai.addxvideo.addxvideoplay.SdcardAddxVideoView;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.notification.FcmMessageReceiverTest;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;
import com.haibin.calendarview.CalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/** A camera's SD-card page plays the recording under the timeline, from the camera's card. */
@RunWith(RobolectricTestRunner.class)
public class SdCardPlaybackTest {

    @Test
    public void recordingUnderTheTimelineIsPlayedFromTheCard() throws Exception {
        FcmMessageReceiverTest.logIn("sd@example.com");      // the app signed in: the player asks for its camera's ticket
        TestMyApp.api.addBoundDevice("sd@example.com", "SN-SD-1", "Hall");
        TestMyApp.api.insertSdCard("sd@example.com", "SN-SD-1", 30720, 10240);
        TestMyApp.api.reportDevice("sd@example.com", "SN-SD-1",
                JsonParser.parseString("{\"deviceSupport\": {\"supportJson\": {\"supportSDCardslot\": 1}}}").getAsJsonObject());
        long recorded = System.currentTimeMillis() / 1000 - 3600;
        TestMyApp.api.recordOnSdCard("SN-SD-1", recorded - 300, recorded + 300);
        List<DeviceBean> listed = ScreenTests.deviceList();

        PlaybackActivity page = Robolectric.buildActivity(PlaybackActivity.class,
                new Intent().putExtra("DEVICE_BEAN", listed.get(0))).setup().get();
        long at = recorded * 1000;                      // the timeline's time (ms)
        page.onScrollIdle(0, 0, at, 0, true, at);
        ScreenTests.waitFor(() -> page.playerView.isPlaying());
        assertTrue("plays the card's recording", page.playerView.isPlaying());
        assertEquals(at, TestMyApp.api.camera("SN-SD-1").get("playbackTime").getAsLong());
        assertNotEquals(View.VISIBLE, page.playerView.findViewById(R.id.layout_error).getVisibility());
    }

    /** The player keeps its own size, so the timeline under it has room: its start button plays the recording the pointer sits on. */
    @Test
    public void startButtonPlaysTheRecordingUnderThePointer() throws Exception {
        FcmMessageReceiverTest.logIn("sdstart@example.com");
        TestMyApp.api.addBoundDevice("sdstart@example.com", "SN-SD-2", "Hall");
        TestMyApp.api.insertSdCard("sdstart@example.com", "SN-SD-2", 30720, 10240);
        TestMyApp.api.reportDevice("sdstart@example.com", "SN-SD-2",
                JsonParser.parseString("{\"deviceSupport\": {\"supportJson\": {\"supportSDCardslot\": 1}}}").getAsJsonObject());
        long recorded = (com.belvovia.common.utils.DateUtils.getDayCurrentBeginTime() + System.currentTimeMillis()) / 2000; // today: the pointer starts on the day's first recording
        TestMyApp.api.recordOnSdCard("SN-SD-2", recorded, recorded + 600);
        List<DeviceBean> listed = ScreenTests.deviceList();

        PlaybackActivity page = Robolectric.buildActivity(PlaybackActivity.class,
                new Intent().putExtra("DEVICE_BEAN", listed.get(0))).setup().get();
        assertTrue("the pointer sits on the recording",
                ScreenTests.waitFor(() -> page.getCurrentFragment().getPointTime() == recorded * 1000));
        com.ai.addxsettings.view.PlaybackAxisView axis = page.findViewById(com.ai.addxsettings.R.id.playback_axis_view);
        assertTrue(ScreenTests.waitFor(() -> axis.getFirstSliceStartTime() != 0));
        assertEquals("the earliest recording in ms, as the timeline's other times", recorded * 1000, axis.getFirstSliceStartTime());
        drawn(page);
        assertTrue("the timeline has room under the player", page.findViewById(com.ai.addxsettings.R.id.playback_axis_view).getHeight() > 0);
        page.playerView.findViewById(R.id.start).performClick();
        ScreenTests.waitFor(() -> page.playerView.isPlaying());
        assertTrue("plays the card's recording", page.playerView.isPlaying());
        assertEquals(recorded * 1000, TestMyApp.api.camera("SN-SD-2").get("playbackTime").getAsLong());
    }

    /**
     * The Cloud storage tab plays the cloud's recordings (the video the cloud serves for the clip under the pointer, from the pointer's moment),
     * from a drag and from Play; an empty moment only tells so. Its date picker marks the cloud's days, and a picked day's pointer sits on its first recording.
     */
    @Test
    public void cloudTabPlaysTheCloudRecordings() throws Exception {
        FcmMessageReceiverTest.logIn("sdcloud@example.com");
        TestMyApp.api.addBoundDevice("sdcloud@example.com", "SN-SD-3", "Hall");
        TestMyApp.api.insertSdCard("sdcloud@example.com", "SN-SD-3", 30720, 10240);
        TestMyApp.api.reportDevice("sdcloud@example.com", "SN-SD-3",
                JsonParser.parseString("{\"deviceSupport\": {\"supportJson\": {\"supportSDCardslot\": 1}}}").getAsJsonObject());
        long first = System.currentTimeMillis() / 1000 - 7200;
        long second = first + 3600;
        for (long at : new long[]{first, second}) {
            TestMyApp.api.addLibraryEvent("sdcloud@example.com", JsonParser.parseString("{\"videoEventKey\":\"event-" + at + "\",\"traceIds\":\"trace-" + at
                    + "\",\"serialNumber\":\"SN-SD-3\",\"startTime\":" + at + ",\"endTime\":" + (at + 60) + ",\"clips\":[{\"traceId\":\"trace-" + at + "\"}]}").getAsJsonObject());
        }
        long twoClips = DateUtils.getDayCurrentBeginTime() / 1000 - 86400 + 5 * 3600;     // yesterday, 05:00: an event of two one-minute clips
        TestMyApp.api.addLibraryEvent("sdcloud@example.com", JsonParser.parseString("{\"videoEventKey\":\"event-two\",\"traceIds\":\"clip-1,clip-2\",\"serialNumber\":\"SN-SD-3\",\"startTime\":" + twoClips + ",\"endTime\":" + (twoClips + 120)
                + ",\"clips\":[{\"traceId\":\"clip-1\",\"timestamp\":" + twoClips + ",\"period\":60},{\"traceId\":\"clip-2\",\"timestamp\":" + (twoClips + 60) + ",\"period\":60}]}").getAsJsonObject());
        long onCard = (DateUtils.getDayCurrentBeginTime() + System.currentTimeMillis()) / 2000;   // today, on the card alone
        TestMyApp.api.recordOnSdCard("SN-SD-3", onCard, onCard + 60);
        List<DeviceBean> listed = ScreenTests.deviceList();

        PlaybackActivity page = Robolectric.buildActivity(PlaybackActivity.class,
                new Intent().putExtra("DEVICE_BEAN", listed.get(0))).setup().get();
        assertTrue("the recordings on the timeline, the card's days in", ScreenTests.waitFor(() -> page.fragments[0].getData().size() == 3
                && ((SdcardControlFragment) page.fragments[1]).isGetSdHasVideoDays()));
        ((TabLayout) page.findViewById(com.ai.addxsettings.R.id.tab_layout)).getTabAt(0).view.performClick();
        assertTrue(ScreenTests.waitFor(() -> ((androidx.fragment.app.Fragment) page.fragments[0]).isResumed()));
        CalendarView picker = picker(page);
        assertEquals("the picker marks the cloud's days", new HashSet<>(Arrays.asList(day(twoClips).toString(), day(first).toString(), day(second).toString())), picker.getSchemeDate().keySet());
        picker.performDayClick(day(twoClips));                              // a day picked: the pointer on its first recording, which Play plays
        assertTrue("the pointer on its first recording", ScreenTests.waitFor(() -> page.getCurrentFragment().getPointTime() == twoClips * 1000));
        drawn(page).playerView.findViewById(R.id.start).performClick();
        assertTrue("plays the first clip", ScreenTests.waitFor(() -> playing(page, "clip-1", 0)));
        drawn(page).playerView.findViewById(R.id.start).performClick();     // stops it
        assertTrue(ScreenTests.waitFor(() -> !page.playerView.isPlaying()));
        page.getCurrentFragment().updateLivePosition((twoClips + 90) * 1000);
        drawn(page).playerView.findViewById(R.id.start).performClick();     // Play half a minute into the second clip
        assertTrue("plays the second clip from there", ScreenTests.waitFor(() -> playing(page, "clip-2", 30_000)));
        drawn(page).playerView.findViewById(R.id.start).performClick();
        assertTrue(ScreenTests.waitFor(() -> !page.playerView.isPlaying()));

        page.onScrollIdle(0, 0, first * 1000, 0, true, first * 1000);     // a drag ends on the first
        assertTrue("plays the first recording", ScreenTests.waitFor(() -> page.playerView.isPlaying()));

        drawn(page).playerView.findViewById(R.id.start).performClick();    // stops it
        assertTrue(ScreenTests.waitFor(() -> !page.playerView.isPlaying()));
        page.getCurrentFragment().updateLivePosition(second * 1000);
        drawn(page).playerView.findViewById(R.id.start).performClick();    // Play on the second
        assertTrue("plays the second recording", ScreenTests.waitFor(() -> page.playerView.isPlaying()));
        com.google.gson.JsonObject camera = TestMyApp.api.camera("SN-SD-3");
        assertTrue("the card is not asked", camera == null || !camera.has("playbackTime"));

        int toasts = ShadowToast.shownToastCount();
        page.onScrollIdle(0, 0, (first + 600) * 1000, 0, false, 0);       // nothing recorded there: the "no videos" toast
        assertTrue(ScreenTests.waitFor(() -> ShadowToast.shownToastCount() > toasts));
    }

    /** A cloud video is shown: its player draws on a render surface laid out in the view. */
    @Test
    public void cloudVideoIsDrawnInTheView() throws Exception {
        TestMyApp.api.addLibraryEvent("sdshow@example.com", JsonParser.parseString("{\"clips\":[{\"traceId\":\"shown\"}]}").getAsJsonObject());
        SdcardAddxVideoView view = connectingView();
        view.playUrl(TestMyApp.api.baseUrl() + "video/shown.m3u8", 0);
        assertTrue(ScreenTests.waitFor(view::isPlaying));
        IjkMediaPlayer video = ReflectionHelpers.getField(view, "urlPlayer");
        assertTrue("laid out in the view", view.getRenderView().isAttachedToWindow());
        assertSame(view.getRenderView().getHolder().getSurface(), ReflectionHelpers.getField(video, "surface"));
    }

    /** A video found for a later start replaces the one found before it, which stops: the page's stop reaches what plays. */
    @Test
    public void aLaterCloudVideoReplacesTheEarlierOne() throws Exception {
        TestMyApp.api.addLibraryEvent("sdtwice@example.com", JsonParser.parseString("{\"clips\":[{\"traceId\":\"twice\"}]}").getAsJsonObject());
        SdcardAddxVideoView view = connectingView();                     // its video found twice
        view.playUrl(TestMyApp.api.baseUrl() + "video/twice.m3u8", 0);
        IjkMediaPlayer earlier = ReflectionHelpers.getField(view, "urlPlayer");
        view.playUrl(TestMyApp.api.baseUrl() + "video/twice.m3u8", 0);
        assertTrue(ScreenTests.waitFor(() -> view.isPlaying() && ReflectionHelpers.<Boolean>getField(earlier, "prepared")));
        assertFalse("the earlier video plays on", earlier.isPlaying());
    }

    /** A playback view laid out on a page, whose play has started and waits for its video. */
    private static SdcardAddxVideoView connectingView() {
        android.app.Activity page = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        SdcardAddxVideoView view = new SdcardAddxVideoView(page);
        page.setContentView(view);
        view.updateStateAndUI(AddxBaseVideoView.STATE_CONNECTING, 0);
        return view;
    }

    /** The page's date picker, opened from its date. */
    private static CalendarView picker(PlaybackActivity page) {
        page.findViewById(com.ai.addxsettings.R.id.tv_date).performClick();
        return ((DatePickerPopupWindow) ReflectionHelpers.getField(page, "datePicker")).getCalendarView();
    }

    /** The picker's day of a time (s); its text (yyyyMMdd) keys the marks. */
    private static com.haibin.calendarview.Calendar day(long seconds) {
        java.util.Calendar at = java.util.Calendar.getInstance();
        at.setTimeInMillis(seconds * 1000);
        com.haibin.calendarview.Calendar day = new com.haibin.calendarview.Calendar();
        day.setYear(at.get(java.util.Calendar.YEAR));
        day.setMonth(at.get(java.util.Calendar.MONTH) + 1);
        day.setDay(at.get(java.util.Calendar.DAY_OF_MONTH));
        return day;
    }

    /** Whether the player plays the cloud's video of that clip, from that place (ms) in it. */
    private static boolean playing(PlaybackActivity page, String clip, long from) {
        IjkMediaPlayer video = ReflectionHelpers.getField(page.playerView, "urlPlayer");
        return page.playerView.isPlaying() && video != null && video.getDataSource().endsWith("/video/" + clip + ".m3u8") && video.getCurrentPosition() == from;
    }

    /** One frame drawn: the timeline marks what its pointer hits. */
    private static PlaybackActivity drawn(PlaybackActivity page) {
        View screen = page.getWindow().getDecorView();
        screen.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        return page;
    }
}
