package com.a4x.a4xlibrary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a4x.a4xlibrary.LibraryApiClient;
import com.a4x.a4xlibrary.R;
import com.a4x.a4xlibrary.model.response.RecordBean;
import com.a4x.a4xlibrary.model.response.RecordEventBean;
import com.ai.addx.model.BirdEditEvent;
import com.ai.addx.model.request.FilterEntry;
import com.ai.addxbase.AccountManager;
import com.ai.addxnet.ApiClient;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;
import com.blankj.rxbus.RxBus;
import com.google.gson.JsonParser;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.IntSupplier;
import java.util.stream.Collectors;

/** Play a clip from the Library tab, mark and split it, rate its summary (download and share: LibraryClipDownloadTest, LibraryClipShareTest). */
@RunWith(RobolectricTestRunner.class)
public class LibraryEventPlayActivityTest {

    @Test
    public void playsTheTappedClipAndMarksIt() throws Exception {
        LibraryEventPlayActivity player = openPlayer("player@example.com", null);
        List<RecordBean> clips = clips(player, 1);
        assertTrue(clips.get(0).getVideoUrl().endsWith("/video/trace-1.m3u8"));
        // the page shows its player above the clips: the play button is in sight
        assertTrue(((com.a4x.a4xlibrary.videoview.VideoPlayer) player.findViewById(R.id.video_player)).getStartButton()
                .getGlobalVisibleRect(new android.graphics.Rect()));

        clips.get(0).setSelect(true);                  // the clip's checkbox
        player.findViewById(R.id.tv_mark).performClick();
        FilterEntry which = new FilterEntry();
        which.videoEventKey = "event-1";
        assertTrue(ScreenTests.waitFor(() -> LibraryApiClient.Companion.getSInstance().getEventDetail(which).toBlocking().first()
                .getData().getList().get(0).getMarked() == 1));
    }

    /** A cross-camera event: removing the back yard's clip leaves the event with the front door's clip; the removed one is an event of its own. */
    @Test
    public void removesAClipFromACrossCameraEvent() throws Exception {
        LibraryEventPlayActivity player = openPlayer("splitter@example.com", "Back yard");
        List<RecordBean> clips = clips(player, 2);
        assertEquals(2, clips.size());

        new EventPlayClickListener(0, player, clips.get(1)).onClick(null);     // "remove clip" confirmed
        FilterEntry which = new FilterEntry();
        which.videoEventKey = "event-1";
        assertTrue(ScreenTests.waitFor(() -> LibraryApiClient.Companion.getSInstance().getEventDetail(which).toBlocking().first()
                .getData().getList().size() == 1));
        assertEquals("trace-1", LibraryApiClient.Companion.getSInstance().getEventDetail(which).toBlocking().first()
                .getData().getList().get(0).getTraceId());
        which.videoEventKey = "split-trace-2";
        assertEquals("Back yard", LibraryApiClient.Companion.getSInstance().getEventDetail(which).toBlocking().first()
                .getData().getList().get(0).getDeviceName());
    }

    /** Removing a clip of the two-camera event (shown as such) makes it an event of its own: back on the Library tab, the list shows both events. */
    @Test
    public void theRemovedClipJoinsTheListAsItsOwnEvent() throws Exception {
        LibraryFragment fragment = LibraryFragmentTest.openWithOneEvent("divider@example.com", "Back yard");
        LibraryEventPlayActivity player = play(fragment);
        List<RecordBean> clips = clips(player, 2);
        assertEquals(player.getString(R.string.cameras_and_clips_count, 2, 2), String.valueOf(((TextView) player.findViewById(com.base.resmodule.R.id.tv_toolbar_subtitle)).getText()));

        new EventPlayClickListener(0, player, clips.get(1)).onClick(null);     // "remove clip" confirmed
        RecyclerView clipList = LibraryFragmentTest.find(player.findViewById(R.id.item_library_morevideo));
        assertTrue(ScreenTests.waitFor(() -> ((RvEventRecordAdapter) clipList.getAdapter()).getData().size() == 1));
        closeInto(fragment, player);
        assertTrue(ScreenTests.waitFor(() -> ((RvRecordAdapter) LibraryFragmentTest.find(fragment.requireView().findViewById(R.id.rv_record)).getAdapter()).getData().size() == 2));
    }

    /** Deleting the event's only clip closes the player; the Library tab no longer lists the event. */
    @Test
    public void deletingTheOnlyClipTakesTheEventOffTheList() throws Exception {
        LibraryFragment fragment = LibraryFragmentTest.openWithOneEvent("remover@example.com");
        LibraryFragmentTest.logIn(ApiClient.getInstance().getmToken());
        LibraryEventPlayActivity player = play(fragment);
        clips(player, 1).get(0).setSelect(true);       // the clip's checkbox
        player.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.ai.addxbase.R.id.right).performClick();
        assertTrue(ScreenTests.waitFor(player::isFinishing));

        closeInto(fragment, player);
        assertTrue(ScreenTests.waitFor(() -> ((RvRecordAdapter) LibraryFragmentTest.find(fragment.requireView().findViewById(R.id.rv_record)).getAdapter()).getData().isEmpty()));
    }

    /** A bird renamed from the clip's sheet (its edit event) reloads the event: the player plays on, with no error. */
    @Test
    public void playsOnAfterTheBirdIsRenamed() throws Exception {
        LibraryEventPlayActivity player = openPlayer("renamer@example.com", null);
        clips(player, 1);
        IntSupplier state = () -> ((GSYVideoView) player.findViewById(R.id.video_player)).getCurrentState();
        assertTrue(ScreenTests.waitFor(() -> state.getAsInt() == GSYVideoView.CURRENT_STATE_PLAYING));

        RxBus.getDefault().post(BirdEditEvent.Companion.createEditBirdEvent("event-1", "trace-1", "American Robin", "Blue Jay"), "EVENT_BIRD_EDIT");
        assertTrue(ScreenTests.waitFor(() -> state.getAsInt() == GSYVideoView.CURRENT_STATE_PLAYING));
    }

    /** A thumb down on a clip's summary opens the sheet of the reasons the cloud offers for it. */
    @Test
    public void aThumbOnTheSummaryShowsItsReasons() throws Exception {
        TestMyApp.api.setThumbsFeedback(2, JsonParser.parseString("{\"title\":\"What was wrong?\",\"options\":[{\"code\":1,\"title\":\"Wrong bird\"}]}").getAsJsonObject());
        LibraryEventPlayActivity player = play(withSummary("thumbs@example.com"));
        summaryCard(player).findViewById(R.id.thumb_down).performClick();

        assertTrue(ScreenTests.waitFor(() -> player.getSupportFragmentManager().findFragmentByTag("ShortSummaryFeedbackFragment") instanceof ShortSummaryFeedbackFragment
                && "What was wrong?".contentEquals(((TextView) ((ShortSummaryFeedbackFragment) player.getSupportFragmentManager()
                        .findFragmentByTag("ShortSummaryFeedbackFragment")).requireView().findViewById(R.id.tv_title)).getText())));
    }

    /** A thumb up on a clip's summary stays with the clip: the event opened again thanks for it instead of asking. */
    @Test
    public void aThumbedSummaryIsNotAskedAgain() throws Exception {
        LibraryFragment fragment = withSummary("thumbed@example.com");
        summaryCard(play(fragment)).findViewById(R.id.thumb_up).performClick();
        assertTrue(ScreenTests.waitFor(() -> TestMyApp.api.questionBack("thumbed@example.com", "trace-0") != null));

        TextView tip = summaryCard(play(fragment)).findViewById(R.id.feedback_tip);
        assertEquals(tip.getContext().getString(R.string.thank_you_for_feedback), tip.getText().toString());
    }

    /** Of an event whose three clips are all marked, the first and the last picked are unmarked; the middle one stays marked. */
    @Test
    public void unmarksThePickedClipsOfAMarkedEvent() throws Exception {
        TestMyApp.api.addLibraryEvent("unmarker@example.com", JsonParser.parseString("{\"videoEventKey\":\"event-0\",\"traceIds\":\"trace-a,trace-b,trace-c\",\"startTime\":"
                + (System.currentTimeMillis() / 1000 - 30) + ",\"clips\":[{\"traceId\":\"trace-a\",\"marked\":1},{\"traceId\":\"trace-b\",\"marked\":1},{\"traceId\":\"trace-c\",\"marked\":1}]}").getAsJsonObject());
        LibraryEventPlayActivity player = play(LibraryFragmentTest.openWithOneEvent("unmarker@example.com"));
        for (RecordBean clip : clips(player, 3)) {
            clip.setSelect(!"trace-b".equals(clip.getTraceId()));     // the clips' checkboxes
        }
        player.findViewById(R.id.tv_mark).performClick();
        FilterEntry which = new FilterEntry();
        which.videoEventKey = "event-0";
        assertTrue(ScreenTests.waitFor(() -> LibraryApiClient.Companion.getSInstance().getEventDetail(which).toBlocking().first()
                .getData().getList().stream().filter(clip -> clip.getMarked() == 1).map(RecordBean::getTraceId)
                .collect(Collectors.toList()).equals(Collections.singletonList("trace-b"))));
    }

    /** A clip that isn't playing shows its AI summary in its row, though it has no AI tags. */
    @Test
    public void anotherClipsSummaryShowsInItsRow() throws Exception {
        TestMyApp.api.addLibraryEvent("summaries@example.com", JsonParser.parseString("{\"videoEventKey\":\"event-0\",\"traceIds\":\"trace-0,trace-1\",\"startTime\":"
                + (System.currentTimeMillis() / 1000 - 30) + ",\"clips\":[{\"traceId\":\"trace-0\"},{\"traceId\":\"trace-1\",\"summaryDescription\":\"A robin lands.\",\"thumbsType\":0}]}").getAsJsonObject());
        LibraryEventPlayActivity player = play(LibraryFragmentTest.openWithOneEvent("summaries@example.com"));
        clips(player, 2);
        RecyclerView clipList = LibraryFragmentTest.find(player.findViewById(R.id.item_library_morevideo));
        RvEventRecordAdapter adapter = (RvEventRecordAdapter) clipList.getAdapter();
        assertTrue(ScreenTests.waitFor(() -> adapter.getItemIndex() == 0));     // the first clip plays
        assertEquals("trace-1", adapter.getData().get(1).getTraceId());
        clipList.scrollToPosition(1);
        assertTrue(ScreenTests.waitFor(() -> clipList.findViewHolderForAdapterPosition(1) != null));
        View tags = clipList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tag_root);
        assertEquals(View.VISIBLE, tags.getVisibility());
        assertTrue(((ViewGroup) tags).getChildCount() > 0);
    }

    /** A month of a busy camera paged into the Library tab (3000 events): the player's saved state still fits the binder's 1 MB buffer as it goes to the background. */
    @Test
    public void aLongLibrarysSavedStateFitsTheBinderBuffer() throws Exception {
        LibraryFragment fragment = LibraryFragmentTest.openWithOneEvent("pager@example.com");
        RecordEventBean first = LibraryFragmentTest.rows(fragment, 1).get(0);
        for (int i = 1; i < 3000; i++) {
            RecordEventBean event = new RecordEventBean();
            event.setVideoEventKey("event-old-" + i);
            event.setTraceIds("trace-old-" + i);
            event.setStartTime(first.getStartTime() - 600 * i);
            event.setSerialNumber(first.getSerialNumber());
            event.setDeviceName(first.getDeviceName());
            event.setAdminId(first.getAdminId());
            event.setMediaType("video");
            event.setImageUrl(first.getImageUrl());
            event.setVideoUrl(first.getVideoUrl());
            fragment.records.add(event);
        }
        fragment.notifyRecordsChanged();
        play(fragment);

        Bundle state = new Bundle();
        OPENED.get(0).saveInstanceState(state);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(state);
        assertTrue(parcel.dataSize() + " bytes", parcel.dataSize() < 1024 * 1024);
        parcel.recycle();
    }

    /** The Library tab of an account whose newest event (event-0) holds a clip with an AI summary, not yet rated. */
    private static LibraryFragment withSummary(String email) {
        TestMyApp.api.addLibraryEvent(email, JsonParser.parseString("{\"videoEventKey\":\"event-0\",\"traceIds\":\"trace-0\",\"startTime\":"
                + (System.currentTimeMillis() / 1000 - 30) + ",\"clips\":[{\"traceId\":\"trace-0\",\"summaryDescription\":\"A robin lands.\",\"thumbsType\":0}]}").getAsJsonObject());
        return LibraryFragmentTest.openWithOneEvent(email);
    }

    /** The player's first clip row once it shows its summary card. */
    private static View summaryCard(LibraryEventPlayActivity player) throws InterruptedException {
        clips(player, 1);
        RecyclerView clipList = LibraryFragmentTest.find(player.findViewById(R.id.item_library_morevideo));
        assertTrue(ScreenTests.waitFor(() -> clipList.findViewHolderForAdapterPosition(0) != null
                && clipList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.feedback_tip) != null));
        return clipList.findViewHolderForAdapterPosition(0).itemView;
    }

    /** The account singletons outlive this test's application: log out for the next test, with the players closed (they leave the event bus). */
    @After
    public void logOut() {
        AccountManager.getInstance().clearInfo();
        OPENED.forEach(opened -> opened.pause().stop().destroy());
        OPENED.clear();
    }

    private static final List<ActivityController<LibraryEventPlayActivity>> OPENED = new ArrayList<>();

    /** The player closing (back, or on its own): Android hands its result to the Library tab that opened it. */
    private static void closeInto(LibraryFragment fragment, LibraryEventPlayActivity player) {
        if (!player.isFinishing()) {
            player.onBackPressed();
        }
        shadowOf(fragment.requireActivity()).receiveResult(player.getIntent(), shadowOf(player).getResultCode(), shadowOf(player).getResultIntent());
    }

    /** The player that a tap on the Library tab's one event opens (with otherCamera: a cross-camera event). */
    static LibraryEventPlayActivity openPlayer(String email, String otherCamera) throws InterruptedException {
        return play(LibraryFragmentTest.openWithOneEvent(email, otherCamera));
    }

    /** The player that a tap on the Library tab's first row opens. */
    static LibraryEventPlayActivity play(LibraryFragment fragment) throws InterruptedException {
        RecyclerView list = LibraryFragmentTest.find(fragment.requireView().findViewById(R.id.rv_record));
        LibraryFragmentTest.rows(fragment, 1);
        fragment.onItemClick((RvRecordAdapter) list.getAdapter(), list, 0);   // the row's tap
        Intent next = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(LibraryEventPlayActivity.class.getName(), next.getComponent().getClassName());
        OPENED.add(Robolectric.buildActivity(LibraryEventPlayActivity.class, next).setup());
        return OPENED.get(OPENED.size() - 1).get();
    }

    /** The player's clip list once it holds min clips (or after 10 s). */
    static List<RecordBean> clips(LibraryEventPlayActivity player, int min) throws InterruptedException {
        List<RecordBean> clips = null;
        for (int i = 0; i < 100 && (clips == null || clips.size() < min); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            RecyclerView clipList = LibraryFragmentTest.find(player.findViewById(R.id.item_library_morevideo));
            clips = clipList == null || clipList.getAdapter() == null ? null : ((RvEventRecordAdapter) clipList.getAdapter()).getData();
        }
        return clips;
    }
}
