/*
 * Loads a device's cloud recordings one day at a time and feeds them to PlaybackActivity's axis,
 * calendar and player. getDayData queries the library once per day and converts each event's
 * second timestamps to milliseconds. It stores each event twice, as an axis slice in videoSliceMap
 * and as the event in events, both keyed by start time.
 * setFocusDayAndGetDatePreAndFocusAndNextDayData moves the focus day and asks for it and both
 * neighbours. updateData cancels open queries, empties both maps and starts again. findVideo turns
 * a time into a clip URL and offset while this fragment is the player's source.
 */
package com.ai.addxsettings.ui.playback;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.a4x.a4xlibrary.LibraryRepository;
import com.a4x.a4xlibrary.model.response.RecordBean;
import com.a4x.a4xlibrary.model.response.RecordEventBean;
import com.a4x.a4xlibrary.utils.RecordEventDeduper;
import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.VideoSliceBean;
import com.ai.addx.model.request.FilterEntry;
import com.ai.addx.model.request.SdcardPlaybackEntry;
import com.ai.addxbase.CodeCallback;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxsettings.R;
import com.ai.addxsettings.view.PlaybackAxisView;
import com.ai.addxvideo.addxvideoplay.SdcardAddxVideoView;
import com.belvovia.common.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import record.EventPage;
import record.RecordPage;
import rx.Subscription;

/**
 * The cloud-storage tab of PlaybackActivity: the device's cloud recordings of the focus day and
 * the days beside it, drawn on the same time axis as the SD card tab. Recordings come from the
 * library's event query (store type "cloud"), with times in seconds. While the tab shows, the
 * date picker marks its days (the tab shown next marks its own) and the player plays the recording
 * at its start time from the video of the event's clip that holds that time.
 */
public class CloudControlFragment extends Fragment implements ControlFragment, SdcardAddxVideoView.CloudVideos {

    /**
     * Axis slices keyed by start time in ms. The axis is given this same map, so changes show
     * after invalidate.
     */
    private final TreeMap<Long, VideoSliceBean> videoSliceMap = new TreeMap<>();
    /**
     * The source events under the same keys as the slices, so findVideo can look up an event by
     * time.
     */
    private final TreeMap<Long, RecordEventBean> events = new TreeMap<>();
    /** Days (start in ms) already asked for, so each day is queried once. */
    private final Map<Long, Subscription> dayRequests = new HashMap<>();
    /**
     * Calendar days with recordings, keyed by the calendar's text; getSchemeMap adds to it.
     */
    private final HashMap<String, com.haibin.calendarview.Calendar> schemeMap = new HashMap<>();
    private PlaybackAxisView axisView;
    private PlaybackAxisView.PlaybackAxisListener axisListener;
    private PlaybackActivity playbackActivity;
    private DeviceBean deviceBean;
    /**
     * Midnight (ms) of the day the axis centres on; it is reset to today when the view is created.
     */
    private long focusDay;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be PlaybackActivity; any other activity makes this cast throw.
        playbackActivity = (PlaybackActivity) getActivity();
        playbackActivity.initCalenderPopWindow();
        if (getArguments() != null) {
            // Without this argument deviceBean stays null, and getDayData asks for nothing.
            deviceBean = (DeviceBean) getArguments().getSerializable("DEVICE_BEAN");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sdcard_control, container, false);
        focusDay = DateUtils.getDayCurrentBeginTime();
        axisView = (PlaybackAxisView) rootView.findViewById(R.id.playback_axis_view);
        // A listener handed over before the view existed is applied here.
        axisView.setListener(axisListener);
        axisView.setData(videoSliceMap);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (playbackActivity == null) {
            return;
        }
        updateData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The player asks this tab for videos only while it is resumed; onPause clears it again.
        playbackActivity.playerView.setCloudVideos(this);
        playbackActivity.refreshCalenderRedData();
    }

    @Override
    public void onPause() {
        super.onPause();
        playbackActivity.playerView.setCloudVideos(null);
        playbackActivity.refreshCalenderRedData();
    }

    /**
     * The event's clips come as the library's player gets them (its detail); the one whose span
     * (timestamp, period) holds the time plays from that time, else the first one from its start.
     */
    @Override
    public void findVideo(long time, @NonNull SdcardAddxVideoView player) {
        // floorEntry takes the last event starting at or before the time: with events at 10:00 and
        // 10:05, a time of 10:03 picks 10:00. A time before every event plays nothing.
        Map.Entry<Long, RecordEventBean> event = events.floorEntry(time);
        if (event == null) {
            player.playUrl(null, 0);
            return;
        }
        LibraryRepository.Companion.getInstance().getEventDetail(false, event.getValue().getVideoEventKey(),
                RecordEventDeduper.INSTANCE.parseTraceIdArray(event.getValue().getTraceIds()), new CodeCallback<RecordPage>() {
                    @Override
                    public void onSuccess(int code, @NonNull String msg, @Nullable RecordPage page) {
                        boolean none = page == null || page.getList() == null || page.getList().isEmpty();
                        RecordBean clip = none ? null : page.getList().get(0);
                        long from = 0;
                        for (RecordBean each : none ? Collections.<RecordBean>emptyList() : page.getList()) {
                            // Clip timestamps and periods are in seconds. A clip at 1,000 s
                            // lasting 30 s spans 1,000,000 to 1,030,000 ms, so time 1,012,000
                            // starts it 12,000 ms in. A later matching clip replaces an earlier
                            // one.
                            long start = each.getTimestamp() * 1000L;
                            if (start <= time && time < start + each.getPeriod() * 1000) {
                                clip = each;
                                from = time - start;
                            }
                        }
                        // If no clip holds the time, the first clip plays from 0; an empty page
                        // plays nothing.
                        player.playUrl(clip == null ? null : clip.getVideoUrl(), from);
                    }

                    @Override
                    public void onError(int code, @Nullable String msg) {
                        player.playUrl(null, 0);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Open day queries are cancelled with the view. The cleared map lets the next view ask for
        // those days again.
        for (Subscription subscription : dayRequests.values()) {
            if (subscription != null) {
                subscription.unsubscribe();
            }
        }
        dayRequests.clear();
    }

    @Override
    public void setPlaybackViewListener(PlaybackAxisView.PlaybackAxisListener listener) {
        // Kept for onCreateView when the view does not exist yet.
        axisListener = listener;
        if (axisView != null) {
            axisView.setListener(listener);
        }
    }

    @Override
    public void getDayData(long day, boolean selectLive, boolean loadMore) {
        // Any time in the day maps to its midnight, so each day has one key.
        final long dayStart = DateUtils.getDayBeginTime(day);
        // A day already asked for, pending or done, is not asked again.
        if (dayRequests.containsKey(dayStart) || deviceBean == null) {
            return;
        }
        FilterEntry entry = new FilterEntry();
        entry.setStoreType("cloud");
        entry.setSerialNumbers(Collections.singletonList(deviceBean.serialNumber));
        // The query takes seconds, spanning midnight to the next midnight.
        entry.setStartTimestamp(dayStart / 1000L);
        entry.setEndTimestamp(addDays(1, dayStart) / 1000L);
        entry.setFrom(0);
        entry.setTo(1000);
        dayRequests.put(dayStart, LibraryRepository.Companion.getInstance().getEventRecordByFilter(entry, new CodeCallback<EventPage>() {
            @Override
            public void onSuccess(int code, @NonNull String msg, @Nullable EventPage page) {
                if (page == null || page.getList() == null) {
                    return;
                }
                for (RecordEventBean record : page.getList()) {
                    VideoSliceBean slice = new VideoSliceBean();
                    // Seconds become ms for the axis. An event with the same start replaces the
                    // earlier one in both maps.
                    slice.setStartTime(record.getStartTime() * 1000L);
                    slice.setEndTime(record.getEndTime() * 1000L);
                    videoSliceMap.put(slice.getStartTime(), slice);
                    events.put(slice.getStartTime(), record);
                }
                if (axisView != null) {
                    axisView.setData(videoSliceMap);
                    // The pointer moves only for a loadMore request for the focus day.
                    if (loadMore && dayStart == focusDay) {
                        pointAtFirstRecording();
                    }
                    axisView.invalidate();
                }
                playbackActivity.refreshCalenderRedData();
            }

            @Override
            public void onError(int code, @Nullable String msg) {
                // A failed day may be asked for again.
                dayRequests.remove(dayStart);
            }
        }));
    }

    @Override
    public void getNextDayData(long day, boolean selectLive, boolean loadMore) {
        // addDays keeps the wall-clock time, and getDayData then moves it to midnight.
        getDayData(addDays(1, day), selectLive, loadMore);
    }

    @Override
    public void getPreDayData(long day, boolean selectLive, boolean loadMore) {
        getDayData(addDays(-1, day), selectLive, loadMore);
    }

    /** Cloud days are marked from the loaded recordings, so this only redraws the marks. */
    @Override
    public void getOneMonthSdHasVideoDays(SdcardPlaybackEntry queryCondition, boolean isCameraEntry) {
        if (isCameraEntry) {
            playbackActivity.refreshCalenderRedData();
        }
    }

    @Override
    public void setFocusDayAndGetDatePreAndFocusAndNextDayData(long startTime, boolean loadPlayUrl) {
        // The focus is always a midnight, whatever time in the day was given.
        focusDay = DateUtils.getDayBeginTime(startTime);
        playbackActivity.setSelectedCalendar(startTime);
        if (loadPlayUrl && axisView != null) {
            // Uses recordings already loaded. When the focus day arrives later, getDayData with
            // loadMore moves the pointer again.
            pointAtFirstRecording();
        }
        // Asks for the focus day first, then the day before and the day after; any day already
        // asked for is skipped.
        getDayData(focusDay, false, loadPlayUrl);
        getPreDayData(focusDay, true, loadPlayUrl);
        getNextDayData(focusDay, true, loadPlayUrl);
    }

    /** The pointer goes to the focus day's first recording, or to its midnight when it has none. */
    private void pointAtFirstRecording() {
        // Example: with slices at 23:00 the day before and at 09:00 on the focus day, the pointer
        // goes to 09:00. With only a slice on the next day, it goes to midnight.
        Long first = videoSliceMap.ceilingKey(focusDay);
        axisView.setPointTime(first != null && first < addDays(1, focusDay) ? first : focusDay);
    }

    @Override
    public void onZoom(SeekBar seekBar, float focusTime, int offsetX) {
        axisView.setScaleLevelIndex(offsetX);
        axisView.setScaleRatio(focusTime);
        axisView.invalidate();
    }

    @Override
    public void onScrollToNewDay(long startTime, boolean fromUser) {
        // A scroll changes the focus without moving the pointer.
        setFocusDayAndGetDatePreAndFocusAndNextDayData(startTime, false);
    }

    @Override
    public void onZoomStop(SeekBar seekBar) {
        axisView.setScaleMode(false);
    }

    @Override
    public void onZoomStart(SeekBar seekBar) {
        axisView.setScaleMode(true);
    }

    @Override
    public Map<String, com.haibin.calendarview.Calendar> getSchemeMap() {
        // Each recording's day becomes one entry; recordings on the same day share a key.
        for (Map.Entry<Long, VideoSliceBean> entry : videoSliceMap.entrySet()) {
            com.haibin.calendarview.Calendar day = toSchemeCalendar(entry.getKey());
            schemeMap.put(day.toString(), day);
        }
        return schemeMap;
    }

    @Override
    public boolean onClickLiveStartButton() {
        // Before the view exists, the press is allowed.
        boolean hit = axisView == null || axisView.isHitEvent();
        if (!hit) {
            ToastUtils.showShort(R.string.sd_no_data_date);
        }
        return hit;
    }

    @Override
    public void onStartLiving(long startTime) {
        axisView.setPointTime(startTime);
    }

    @Override
    public long getFirstRecordStartTime() {
        // Returns -1 when nothing is loaded, else the earliest slice start.
        return videoSliceMap.isEmpty() ? -1 : videoSliceMap.firstKey();
    }

    /** Drops what was loaded and asks again around the focus day. */
    @Override
    public void updateData() {
        // Before onCreateView there is no axis, so nothing is dropped or asked for.
        if (axisView == null) {
            return;
        }
        playbackActivity.setMaxLevel(axisView.getScaleLevels().length);
        // Iterates a copy while cancelling each open query, then forgets all days so they are
        // asked for again.
        for (Subscription subscription : new ArrayList<>(dayRequests.values())) {
            if (subscription != null) {
                subscription.unsubscribe();
            }
        }
        dayRequests.clear();
        videoSliceMap.clear();
        events.clear();
        // Asks with loadPlayUrl true, so the pointer goes to the focus day's first recording once
        // it loads.
        setFocusDayAndGetDatePreAndFocusAndNextDayData(focusDay, true);
    }

    @Override
    public long getPointTime() {
        if (axisView == null) {
            // Before the view exists, the current time is returned.
            return System.currentTimeMillis();
        }
        return axisView.getPointTime();
    }

    @Override
    public long getPlayEndTime() {
        if (videoSliceMap.isEmpty()) {
            return -1;
        }
        // The end of the slice that starts last, which is not always the latest end.
        return videoSliceMap.lastEntry().getValue().getEndTime();
    }

    @Override
    public void loadNewData(long startTime) {
    }

    @Override
    public void setLevelIndex(int index) {
        axisView.setScaleLevelIndex(index);
    }

    @Override
    public int getLevelIndex() {
        if (axisView == null) {
            return -1;
        }
        return axisView.getScaleLevelIndex();
    }

    @Override
    public long[] getScaleLevels() {
        if (axisView == null) {
            return null;
        }
        return axisView.getScaleLevels();
    }

    @Override
    public TreeMap<Long, VideoSliceBean> getData() {
        return videoSliceMap;
    }

    @Override
    public void updateLivePosition(long startTime) {
        axisView.setPointTime(startTime);
    }

    private static long addDays(int days, long timeInMillis) {
        // Uses the default time zone. Adding DAY_OF_MONTH keeps the wall-clock time, so a day that
        // crosses a clock change is 23 or 25 hours long.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTimeInMillis();
    }

    private static com.haibin.calendarview.Calendar toSchemeCalendar(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        com.haibin.calendarview.Calendar schemeCalendar = new com.haibin.calendarview.Calendar();
        schemeCalendar.setYear(calendar.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, so one is added for the scheme calendar.
        schemeCalendar.setMonth(calendar.get(Calendar.MONTH) + 1);
        schemeCalendar.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        schemeCalendar.addScheme(new com.haibin.calendarview.Calendar.Scheme());
        return schemeCalendar;
    }
}
