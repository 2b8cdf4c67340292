/*
 * Drives the SD card playback timeline: it fetches recording slices day by day through the hosting
 * PlaybackActivity, caches them, and shows a window of the focus day and the days on either side
 * in a sorted map that the axis view draws. updateData checks the card state, then
 * setFocusDayAndGetDatePreAndFocusAndNextDayData sets focusDay and asks for three days. Each day
 * request goes through requestDayVideoData, which caches the parsed slices and calls
 * updateDataAndUi to rebuild the shared map. A parallel month path caches which days have video,
 * for calendar marks and getFirstRecordStartTime. In-flight requests are kept in maps so
 * duplicates are dropped, and onDestroyView unsubscribes them.
 */
package com.ai.addxsettings.ui.playback;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.settings.track.DefaultTrackerRegistry;
import track.TrackManager;

import com.belvovia.common.utils.DateUtils;
import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.SDCardData;
import com.ai.addx.model.VideoSliceBean;
import com.ai.addx.model.request.SdcardPlaybackEntry;
import com.ai.addx.model.response.GetSdHasVideoDayResponse;
import com.ai.addx.model.response.SdcardPlaybackResponse;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxnet.HttpSubscriber;
import com.ai.addxsettings.R;
import com.ai.addxsettings.view.PlaybackAxisView;
import com.base.resmodule.view.LoadingDialog;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * SD卡类型相关的控制层
 */
public class SdcardControlFragment extends Fragment implements ControlFragment, View.OnClickListener {

    /**
     * Tag used for every log line in this class.
     */
    private static final String TAG = "SdcardControlFragment";

    /**
     * Inflated in onCreateView and kept for the fragment's view lifetime.
     */
    private View rootView;
    /**
     * 时间轴上展示的视频片段，以开始时间为键
     */
    private volatile TreeMap<Long, VideoSliceBean> videoSliceMap = new TreeMap<>();
    /**
     * In-flight day requests keyed by day start in milliseconds. A key is present from
     * subscription until success or error, so a second request for the same day is dropped.
     */
    private ConcurrentHashMap<Long, Subscription> dayRequests = new ConcurrentHashMap<>();
    /**
     * Days whose slices have already been merged at least once; addToDataMap uses it to convert
     * seconds to milliseconds only on the first merge.
     */
    private volatile ArrayList<Long> loadedDays = new ArrayList<>();
    /**
     * Parsed slice lists keyed by day start. A present key, even with an empty list, means the day
     * counts as loaded and is never fetched again. Slice times are seconds until the first merge
     * and milliseconds after it, because the objects are changed in place.
     */
    private ConcurrentHashMap<Long, List<VideoSliceBean>> daySlices = new ConcurrentHashMap<>();
    /**
     * Earliest slice reported with each day response; its start time stays in seconds and is
     * scaled on read in updateDataAndUi.
     */
    private ConcurrentHashMap<Long, VideoSliceBean> earliestSlices = new ConcurrentHashMap<>();
    /**
     * In-flight month requests keyed by the value of DateUtils.getMonth, stored so they can be
     * cancelled.
     */
    private ConcurrentHashMap<Integer, Subscription> monthRequests = new ConcurrentHashMap<>();
    /**
     * Days with video per month, with start times in seconds; filled by getOneMonthSdHasVideoDays
     * and read by the calendar and first-record lookups.
     */
    private ConcurrentHashMap<Integer, List<GetSdHasVideoDayResponse.Data.DayVideoInfo>> monthDays = new ConcurrentHashMap<>();
    private PlaybackAxisView axisView;
    /**
     * Held so a listener set before the view exists can still be passed to the axis in
     * onCreateView.
     */
    private PlaybackAxisView.PlaybackAxisListener axisListener;
    /**
     * Midnight start of the centred day; updateDataAndUi only accepts days from one day before to
     * one day after it.
     */
    private volatile long focusDay; // 当前日期
    private LoadingDialog loadingDialog;
    /**
     * Number of blocking requests still pending; the loading dialog closes only when it drops back
     * to zero.
     */
    private AtomicInteger pendingDialogs = new AtomicInteger(0);
    private ViewGroup errorContainer;
    private ViewGroup errorRetryView;
    /**
     * Calendar marks keyed by each scheme calendar's string form. It is recreated only in
     * onCreateView, so marks build up across getSchemeMap calls.
     */
    private HashMap schemeMap;
    private PlaybackActivity playbackActivity;

    private DeviceBean deviceBean;

    /**
     * Casts the host to PlaybackActivity, so a different host throws here. It also reads the
     * device from the DEVICE_BEAN argument. updateData and the day requests dereference
     * deviceBean, so that argument is required.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        playbackActivity = (PlaybackActivity) getActivity();
        playbackActivity.initCalenderPopWindow();
        if (getArguments() != null) {
            deviceBean = (DeviceBean) getArguments().getSerializable("DEVICE_BEAN");
        }
    }

    /**
     * Left empty; the timeline loads through the focus-day methods instead.
     */
    @Override
    public void loadNewData(long timeInMillis) {

    }

    /**
     * Serves a day from daySlices if it is cached. Otherwise it subscribes once per day start. A
     * call made while the same day is in flight is dropped, along with its isAsync and
     * isResetPoint flags. Only blocking calls (isAsync false) touch the dialog counter and the
     * error page.
     */
    private void requestDayVideoData(SdcardPlaybackEntry playbackEntry, final boolean isAsync, final boolean isResetPoint) {
        if (daySlices.containsKey(playbackEntry.getStartTime())) {
            LogUtils.d(TAG, "readlyToGetDayVideoData----local isexist----");
            updateDataAndUi(playbackEntry.getStartTime(), isAsync, isResetPoint);
        } else {
            if (!dayRequests.containsKey(playbackEntry.getStartTime())) {
                if (!isAsync) {
                    // Paired with the dismissDialog in each callback, which keeps the pending
                    // count balanced for blocking requests.
                    showDialog();
                }
                HttpSubscriber<SdcardPlaybackResponse> httpSubscriber = new HttpSubscriber<SdcardPlaybackResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.e(TAG, "-onError---day:" + playbackEntry.getStartTime() + "---error:" + e.getMessage());
                        if (!isAsync) {
                            dismissDialog();
                        }
                        // Removing the entry on error lets a later call retry the day.
                        dayRequests.remove(playbackEntry.getStartTime());
                    }

                    @Override
                    public void doOnNext(SdcardPlaybackResponse response) {
                        LogUtils.d(TAG, "readlyToGetDayVideoData---doOnNext---day:" + playbackEntry.getStartTime() + "---isAsync:" + isAsync + "--isResetPoint:" + isResetPoint);
                        if (!isAsync) {
                            dismissDialog();
                        }
                        // Removed before the result is checked, so a day that came back with an
                        // error code can be requested again.
                        dayRequests.remove(playbackEntry.getStartTime());
                        if (response == null) {
                            LogUtils.d(TAG, "readlyToGetDayVideoData---doOnNext---sdcardPlaybackResponse is null");

                            return;
                        }
                        int result = response.getResult();
                        // Negative results cache nothing. The error page changes only for the
                        // blocking focus-day request, so a failed neighbour day leaves the screen
                        // alone. -40000 and -20000 show the empty-video state, and any other
                        // negative code shows the list exception state.
                        if (result < 0) {
                            LogUtils.d(TAG, "readlyToGetDayVideoData---doOnNext---result<0");
                            if (result == -30000) {//观看超限
                                ToastUtils.showShort(R.string.SDcard_video_viewers_limit);
                                return;
                            }

                            if (!isAsync) {
                                if (result == -40000 || result == -20000) {
                                    playbackActivity.showErrorPage(PlaybackActivity.State.SDCARD_VIDEO_EMPTY);
                                } else {
                                    playbackActivity.showErrorPage(PlaybackActivity.State.GET_LIST_EXCEPTION);
                                }
                            }
                            return;
                        }

                        LogUtils.d(TAG, "readlyToGetDayVideoData-----doOnNext--- has data:" + (response.getData().getVideoSlices() != null));
                        // The slices come as JSON text. The first stored response for a day wins.
                        // Later responses for the same day do not replace it.
                        if (!daySlices.containsKey(playbackEntry.getStartTime())) {
                            // If parsing gives null, an empty list is stored so the day still
                            // counts as loaded.
                            List<VideoSliceBean> slices = JSON.parseArray(response.getData().getVideoSlices(), VideoSliceBean.class);
                            daySlices.put(playbackEntry.getStartTime(), slices != null ? slices : new ArrayList<VideoSliceBean>());
                        }
                        if (!earliestSlices.containsKey(playbackEntry.getStartTime())) {
                            // When parsing gives null nothing is stored, and updateDataAndUi then
                            // skips setFirstSlice for that day.
                            VideoSliceBean earliest = JSON.parseObject(response.getData().getEarliestVideoSlice(), VideoSliceBean.class);
                            if (earliest != null) {
                                earliestSlices.put(playbackEntry.getStartTime(), earliest);
                            }
                        }

                        // The rebuild runs even for neighbour days; updateDataAndUi itself
                        // discards days outside the current window.
                        updateDataAndUi(playbackEntry.getStartTime(), isAsync, isResetPoint);
                    }
                };
                // Network work runs on the IO scheduler and callbacks arrive on the main thread,
                // where the views and dialog are touched.
                playbackActivity.retrieveLocalVideo(playbackEntry)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(httpSubscriber);
                // The subscriber is kept so onDestroyView can unsubscribe it and so duplicate
                // requests are detected.
                dayRequests.put(playbackEntry.getStartTime(), httpSubscriber);
            }
        }

    }

    /**
     * Uses Calendar field arithmetic in the default time zone, so stepping one day from a midnight
     * lands on the next midnight even across a daylight-saving change (23 or 25 hours rather than
     * a fixed 86400000 ms).
     */
    private static long addDays(int days, long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTimeInMillis();
    }

    /**
     * Copies year, month and day of the instant in the default time zone and attaches an empty
     * Scheme so the day carries a mark.
     */
    private static com.haibin.calendarview.Calendar toSchemeCalendar(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        com.haibin.calendarview.Calendar schemeCalendar = new com.haibin.calendarview.Calendar();
        schemeCalendar.setYear(calendar.get(Calendar.YEAR));
        schemeCalendar.setMonth(calendar.get(Calendar.MONTH) + 1);//java.util.Calendar 的月份从0开始
        schemeCalendar.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        schemeCalendar.addScheme(new com.haibin.calendarview.Calendar.Scheme());
        return schemeCalendar;
    }


    /**
     * Merges one cached day into videoSliceMap. On a day's first merge each slice's start and end
     * are multiplied by 1000 in place, for example 1700000000 becomes 1700000000000. Later merges
     * reuse the converted objects, which is why loadedDays must track daySlices exactly. Slices
     * with equal start times overwrite each other in the map.
     */
    private void addToDataMap(long dayStartTime) {
        List<VideoSliceBean> data = daySlices.get(dayStartTime);
        if (data != null) {
            boolean firstAdd = false;
            if (!loadedDays.contains(dayStartTime)) {
                loadedDays.add(dayStartTime);
                firstAdd = true;
            }
            LogUtils.d(TAG, "addToDataMap---list.size:" + data.size());
            for (VideoSliceBean videoSliceBean : data) {
                if (firstAdd) {//首次加入时把秒转换为毫秒
                    videoSliceBean.setStartTime(videoSliceBean.getStartTime() * 1000L);
                    videoSliceBean.setEndTime(videoSliceBean.getEndTime() * 1000L);
                }
                videoSliceMap.put(videoSliceBean.getStartTime(), videoSliceBean);
            }
        }
    }

    /**
     * Rebuilds the timeline whenever any day in the window arrives. The triggering day must lie
     * between focusDay minus one day and focusDay plus one day, or nothing changes.
     */
    private void updateDataAndUi(long day, boolean isAsync, boolean isResetPoint) {
        final long preDay = addDays(-1, focusDay);
        final long nextDay = addDays(1, focusDay);
        if (day < preDay || day > nextDay) {
            LogUtils.d(TAG, "updateDataAndUi-return " + "--day < mFocusDay - ONE_DAY || day > mFocusDay + ONE_DAY---");
            return;
        }

        LogUtils.d(TAG, "updateDataAndUi----day:" + day + "----mFocusDay:" + focusDay +
                "----pre:" + preDay + "----next:" + nextDay);
        // Cleared and refilled in place; the axis view was handed this same map in onCreateView,
        // so it sees the new contents.
        videoSliceMap.clear();
        // Neighbours are merged only together with a loaded focus day. If only the previous and
        // next days are cached, the map stays empty.
        if (daySlices.containsKey(preDay) && daySlices.containsKey(focusDay) && daySlices.containsKey(nextDay)) {
            addToDataMap(preDay);
            addToDataMap(focusDay);
            addToDataMap(nextDay);
        } else if (daySlices.containsKey(preDay) && daySlices.containsKey(focusDay)) {
            addToDataMap(preDay);
            addToDataMap(focusDay);
        } else if (daySlices.containsKey(focusDay) && daySlices.containsKey(nextDay)) {
            addToDataMap(focusDay);
            addToDataMap(nextDay);
        } else if (daySlices.containsKey(focusDay)) {
            addToDataMap(focusDay);
        }

        // By now addToDataMap has converted the focus day's slices, so the pointer gets
        // milliseconds. It falls back to midnight of the focus day when that day has no slices.
        if (isResetPoint) {
            if (daySlices.get(focusDay) != null && !daySlices.get(focusDay).isEmpty()) {
                axisView.setPointTime(daySlices.get(focusDay).get(0).getStartTime());
            } else {
                axisView.setPointTime(focusDay);
            }
        }
        // Keyed by the day that triggered this call, not by focusDay, and scaled from seconds
        // because earliest slices are never converted.
        if (earliestSlices.containsKey(day)) {
            LogUtils.d(TAG, "updateDataAndUi-----onScrollToNewDay--drawStartTime---setFirstSlice:" + earliestSlices.get(day) + "---mFocusDay:" + focusDay);
            axisView.setFirstSlice(earliestSlices.get(day).getStartTime() * 1000L);
        }

        axisView.setVisibility(View.VISIBLE);

        // Only the blocking focus-day path clears the error overlay and returns the activity to
        // its normal page.
        if (!isAsync) {
            errorContainer.setVisibility(View.INVISIBLE);
            playbackActivity.showNormalPage();
        }
        TrackManager.getInstance().getTrackInstance(DefaultTrackerRegistry.class).trace("sdcardPlaybackTimeShow", "ok", "");
    }


    public void setEndPoint() {

    }

    public long getFocusDay() {
        return focusDay;
    }

    /**
     * Returns true when there is no axis view yet. Otherwise the axis reports whether its pointer
     * is on a recorded slice, and a miss shows a toast.
     */
    @Override
    public boolean onClickLiveStartButton() {
        boolean isHitLiveTimeSlice = true;
        if (axisView != null) {
            isHitLiveTimeSlice = axisView.isHitEvent();
        }
        if (!isHitLiveTimeSlice) {
            ToastUtils.showShort(R.string.sd_no_data_date);
        }
        return isHitLiveTimeSlice;
    }

    public void toEndPlay() {
        axisView.stopScroll();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sdcard_control, container, false);
        // focusDay is reset to today's midnight each time the view is created, so the timeline
        // opens on today.
        focusDay = DateUtils.getDayCurrentBeginTime();
        schemeMap = new HashMap<>();
        axisView = (PlaybackAxisView) rootView.findViewById(R.id.playback_axis_view);
        errorContainer = (ViewGroup) rootView.findViewById(R.id.rl_error_container);
        TextView errorMsgTv = (TextView) rootView.findViewById(R.id.tv_error_msg);
        errorRetryView = (ViewGroup) rootView.findViewById(R.id.ll_error_retry);
        // Tapping the retry area reruns updateData through onClick.
        errorRetryView.setOnClickListener(this);

        // The listener may still be null here; setPlaybackViewListener passes it on later if so.
        axisView.setListener(axisListener);
        axisView.setData(videoSliceMap);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without the host activity none of the loading calls can run.
        if (playbackActivity == null) {
            return;
        }
        updateData();
    }

    /**
     * 更新时间轴数据，重置时间轴数据
     */
    @Override
    public void updateData() {
        LogUtils.d(TAG, "updateData----");
        // Returns before onCreateView has built the axis.
        if (axisView == null) {
            return;
        }

        //设置时间轴最大缩放级别
        playbackActivity.setMaxLevel(axisView.getScaleLevels().length);
        // A new dialog is made on each call, so showDialog and dismissDialog act on the latest
        // one.
        loadingDialog = new LoadingDialog(playbackActivity);
        playbackActivity.setDeviceBean(deviceBean);
        SDCardData sdCard = deviceBean.sdCard;
        // A missing or unusable card sets the activity state and stops before any request is made.
        if (sdCard == null || sdCard.isSdCardUnUseful()) {
            playbackActivity.setState(PlaybackActivity.State.SDCARD_NOT_EXIT);
            playbackActivity.updateState();
            return;
        }
        // Cards that need formatting or are not supported also stop here, with the format-error
        // state.
        if (deviceBean.sdCard.needFormat() || deviceBean.sdCard.isNotSupported()) {
            playbackActivity.setState(PlaybackActivity.State.SDCARD_FORMAT_ERROR);
            playbackActivity.updateState();
            return;
        }

        // isResetPoint true moves the pointer to the focus day's first slice once it loads; after
        // that the activity loads the month's days with video.
        setFocusDayAndGetDatePreAndFocusAndNextDayData(focusDay, true);
        playbackActivity.loadSdHasVideoDays(focusDay);
    }


    @Override
    public long getPointTime() {
        // Falls back to the current time before the axis exists.
        if (axisView == null) {
            return System.currentTimeMillis();
        }
        return axisView.getPointTime();
    }

    @Override
    public long getPlayEndTime() {
        // Returns -1 when nothing is loaded. Otherwise it gives the end time in milliseconds of
        // the slice with the latest start.
        if (videoSliceMap == null || videoSliceMap.isEmpty()) {
            return -1;
        }
        return videoSliceMap.lastEntry().getValue().getEndTime();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels every pending day request; their callbacks then no longer run, so the maps are
        // cleared here instead.
        for (Map.Entry<Long, Subscription> entry : dayRequests.entrySet()) {
            entry.getValue().unsubscribe();
        }
        dayRequests.clear();

        Iterator<Map.Entry<Integer, Subscription>> subs = monthRequests.entrySet().iterator();
        while (subs.hasNext()) {
            Map.Entry<Integer, Subscription> entry = subs.next();
            entry.getValue().unsubscribe();
        }

        monthRequests.clear();

        // Decrements the pending count once and closes the dialog if the count reaches zero.
        dismissDialog();
    }

    @Override
    public void onScrollToNewDay(long timeMillis, boolean isGetBeforeData) {
        LogUtils.d(TAG, "onScrollToNewDay---begin--dayTime:" + timeMillis + "--mFocusDay:" + focusDay + "------nextDay:" + isGetBeforeData);
        setFocusDayAndGetDatePreAndFocusAndNextDayData(timeMillis, false);
        LogUtils.d(TAG, "onScrollToNewDay---end--dayTime:" + timeMillis + "--mFocusDay:" + focusDay + "------nextDay:" + isGetBeforeData);
    }

    @Override
    public void onZoomStart(SeekBar seekBar) {
        // Scale mode is on only between zoom start and stop.
        axisView.setScaleMode(true);
    }

    @Override
    public void onZoom(@Nullable SeekBar seekBar, float ratio, int level) {
        // Applies the seekbar level and ratio, then invalidate makes the axis redraw at the new
        // scale.
        axisView.setScaleLevelIndex(level);
        axisView.setScaleRatio(ratio);
        axisView.invalidate();
    }

    @Override
    public void onZoomStop(SeekBar seekBar) {
        axisView.setScaleMode(false);
    }

    @Override
    public void onStartLiving(long playingStartTime) {
        LogUtils.d(TAG, "onStartLiving--playingStartTime:" + playingStartTime);
        // Keeps the axis pointer on the position that playback reports.
        axisView.setPointTime(playingStartTime);
    }

    @Override
    public Map<String, com.haibin.calendarview.Calendar> getSchemeMap() {
        // When the activity reports isWehRtcPlayer, marks come from the focus month's cached days,
        // scaled from seconds. Otherwise they come from the loaded slices, where a slice crossing
        // midnight marks both its start day and its end day. Equal dates collapse into one key.
        LogUtils.d(TAG, "getSchemeMap------month:" + DateUtils.getMonth(focusDay));
        if (playbackActivity != null && playbackActivity.isWehRtcPlayer()) {
            int month = DateUtils.getMonth(focusDay);
            if (monthDays.containsKey(month) && !monthDays.get(month).isEmpty()) {
                for (GetSdHasVideoDayResponse.Data.DayVideoInfo info : monthDays.get(month)) {
                    com.haibin.calendarview.Calendar schemeCalendar = toSchemeCalendar(info.getStartTime() * 1000L);
                    schemeMap.put(schemeCalendar.toString(), schemeCalendar);
                    LogUtils.d(TAG, "getSchemeMap------getStartTime:" + info.getStartTime() * 1000L + "---schemeCalendar:" + schemeCalendar.getTimeInMillis());
                }
            }
            return schemeMap;
        } else {
            Iterator<Map.Entry<Long, VideoSliceBean>> videoIter = videoSliceMap.entrySet().iterator();
            while (videoIter.hasNext()) {
                Map.Entry<Long, VideoSliceBean> entry = videoIter.next();
                com.haibin.calendarview.Calendar schemeCalendar = toSchemeCalendar(entry.getKey());
                com.haibin.calendarview.Calendar toTimeSchemeCalendar = toSchemeCalendar(entry.getValue().getEndTime());
                LogUtils.e("getSchemeMap", schemeCalendar.toString());
                schemeMap.put(schemeCalendar.toString(), schemeCalendar);
                schemeMap.put(toTimeSchemeCalendar.toString(), toTimeSchemeCalendar);
            }
            return schemeMap;
        }

    }

    //====================动态请求数据
    @Override
    public void setFocusDayAndGetDatePreAndFocusAndNextDayData(long timeMillis, boolean isResetPoint) {
        // The focus day is requested as blocking (dialog and error page) and its neighbours in the
        // background. Each response rebuilds the timeline from whatever is cached at that moment.
        LogUtils.e(TAG, "setFocusDayAndGetDatePreAndFocusAndNextDayData---timeInMillis:" + timeMillis);
        focusDay = DateUtils.getDayBeginTime(timeMillis);
        playbackActivity.setSelectedCalendar(timeMillis);
        playbackActivity.refreshCalenderRedData();
        //请求当天、前一天、后一天的数据
        getDayData(focusDay, false, isResetPoint);
        getPreDayData(focusDay, true, isResetPoint);
        getNextDayData(focusDay, true, isResetPoint);
    }

    @Override
    public void updateLivePosition(long time) {
        // Moves the pointer without reloading data.
        axisView.setPointTime(time);
    }

    @Override
    public int getLevelIndex() {
        // -1 means the axis has not been created yet.
        if (axisView == null) {
            return -1;
        }
        return axisView.getScaleLevelIndex();
    }

    @Override
    public void setLevelIndex(int level) {
        axisView.setScaleLevelIndex(level);
    }

    @Override
    public long[] getScaleLevels() {
        // Null before the axis exists; callers must check.
        if (axisView == null) {
            return null;
        }
        return axisView.getScaleLevels();
    }


    @Override
    public void getOneMonthSdHasVideoDays(SdcardPlaybackEntry playbackEntry, boolean isUseForCalenderView) {
        // The request start is moved to the first day of the month, while the end is taken from
        // the caller as it is.
        SdcardPlaybackEntry entry = new SdcardPlaybackEntry(playbackEntry.getSerialNumber());
        entry.setStartTime(DateUtils.getFirstDayInMonth(playbackEntry.getStartTime()));
        entry.setEndTime(playbackEntry.getEndTime());
        final int month = DateUtils.getMonth(entry.getStartTime());
        LogUtils.d(TAG, "getOneMonthSdHasVideoDays---begin--month:" + month + "--focusMonth:" + isUseForCalenderView);
        // A cached month only refreshes the calendar, and only when the request is for the
        // calendar view.
        if (monthDays.containsKey(month)) {
            LogUtils.d(TAG, "getOneMonthSdHasVideoDays---local is exist-----month:" + month);
            if (isUseForCalenderView) {
                playbackActivity.refreshCalenderRedData();
            }
            return;
        }
        // A month already in flight is not requested again.
        if (monthRequests.containsKey(month)) {
            return;
        }

        LogUtils.d(TAG, "getOneMonthSdHasVideoDays---get net data---month:" + month + "-----start:" + entry.getStartTime() + "---end:" + entry.getEndTime());
        // Month requests always count as blocking, so they keep the dialog open until they finish.
        showDialog();
        Subscription subscription = playbackActivity.getSdHasVideoDaysInternal(entry)

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new HttpSubscriber<GetSdHasVideoDayResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d(TAG, "getOneMonthSdHasVideoDays---onError:" + e.getMessage() + "---month:" + month);
                        dismissDialog();
                        monthRequests.remove(month);
                        super.onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void doOnNext(final GetSdHasVideoDayResponse getSdHasVideoDayResponse) {
                        LogUtils.d(TAG, "getOneMonthSdHasVideoDays---doOnNext---month:" + month);
                        dismissDialog();
                        monthRequests.remove(month);
                        // A null or negative result caches nothing, so a later call for the same
                        // month sends a new request.
                        if (getSdHasVideoDayResponse == null || getSdHasVideoDayResponse.getResult() < 0) {
                            LogUtils.d(TAG, "getOneMonthSdHasVideoDays---getSdHasVideoDayResponse--null-");
                            return;
                        }
                        monthDays.put(month, JSON.parseArray(getSdHasVideoDayResponse.getData().getVideoInfo(), GetSdHasVideoDayResponse.Data.DayVideoInfo.class));
                        if (isUseForCalenderView) {
                            playbackActivity.refreshCalenderRedData();
                        }
                        LogUtils.d(TAG, "getOneMonthSdHasVideoDays---doOnNext--ok-");
                    }
                });
        // Kept so onDestroyView can cancel it and duplicates are detected.
        monthRequests.put(month, subscription);
    }


    @Override
    public long getFirstRecordStartTime() {
        int month = DateUtils.getMonth(focusDay);
        if (monthDays != null && monthDays.containsKey(month)) {
            List<GetSdHasVideoDayResponse.Data.DayVideoInfo> dayVideoInfoList = monthDays.get(month);
            boolean isNotEmpty = dayVideoInfoList != null & dayVideoInfoList.size() > 0;
            if (isNotEmpty) {
                LogUtils.d(TAG, "getFirstRecordStartTime---month:" + month + "---FirstRecordStartTime:" + dayVideoInfoList.get(0).getStartTime());
                return dayVideoInfoList.get(0).getStartTime() * 1000L;
            }
        }
        return -1;
    }

    /**
     * The counter rises even when no dialog exists yet, and the dialog is shown only if it is not
     * already visible.
     */
    public void showDialog() {
        pendingDialogs.incrementAndGet();
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Closes the dialog only when the last pending blocking request has finished.
     */
    public void dismissDialog() {
        pendingDialogs.decrementAndGet();
        if (loadingDialog != null && pendingDialogs.get() == 0) {
            loadingDialog.dismiss();
        }
    }

    /**
     * True once the focus month's day list has been cached.
     */
    public boolean isGetSdHasVideoDays() {
        return monthDays.get(DateUtils.getMonth(focusDay)) != null;
    }

    /**
     * Returns the live map the axis draws, not a copy, so callers see each rebuild.
     */
    @Override
    public TreeMap<Long, VideoSliceBean> getData() {

        return videoSliceMap;
    }

    public boolean isLoadingData() {
        // Needs loadingDialog, which exists only after updateData has run.
        return loadingDialog.isShowing();
    }

    @Override
    public void setPlaybackViewListener(PlaybackAxisView.PlaybackAxisListener listener) {
        // Saved as well, so onCreateView can apply it if the view is created later.
        axisListener = listener;
        if (axisView != null) {
            axisView.setListener(listener);
        }
    }

    @Override
    public void onClick(View v) {
        // Retry reruns the full card check and load.
        if (v.getId() == R.id.ll_error_retry) {
            updateData();
        }
    }


    /**
     * Asks for one day's slices. The end is the current time when dayTime is today's midnight, and
     * the next midnight otherwise. For example, at 15:30 today's request ends at 15:30, while
     * yesterday's ends at today's midnight. The calendar below is set to today's midnight in the
     * default zone.
     */
    @Override
    public void getDayData(final long dayTime, final boolean isAsync, final boolean isResetPoint) {
        long startTime = dayTime;//00：00：00
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        long endTime = dayTime == calendar.getTimeInMillis() ? Calendar.getInstance().getTimeInMillis() : addDays(1, dayTime);
        SdcardPlaybackEntry playbackEntry = new SdcardPlaybackEntry(deviceBean.serialNumber);
        playbackEntry.setStartTime(startTime);
        playbackEntry.setEndTime(endTime);


        LogUtils.e(TAG, "getDayData----to get  data---setStartTime:" + playbackEntry.getStartTime() + "---setEndTime:" + playbackEntry.getEndTime());

        requestDayVideoData(playbackEntry, isAsync, isResetPoint);
    }

    /**
     * Covers the day before dayTime, up to dayTime. Its request key, the start time, equals the
     * preDay value that updateDataAndUi computes.
     */
    @Override
    public void getPreDayData(final long dayTime, final boolean isAsync, final boolean isResetPoint) {
        long startTime = addDays(-1, dayTime);
        long endTime = dayTime;
        SdcardPlaybackEntry playbackEntry = new SdcardPlaybackEntry(deviceBean.serialNumber);
        playbackEntry.setStartTime(startTime);
        playbackEntry.setEndTime(endTime);
        LogUtils.e(TAG, "getPreDayData----to get  data---setStartTime:" + playbackEntry.getStartTime() + "---setEndTime:" + playbackEntry.getEndTime());

        requestDayVideoData(playbackEntry, isAsync, isResetPoint);
    }

    /**
     * Covers the day after dayTime, keyed by its midnight to match nextDay in updateDataAndUi.
     * When the focus is today, this range lies entirely in the future.
     */
    @Override
    public void getNextDayData(final long dayTime, final boolean isAsync, final boolean isResetPoint) {

        long startTime = addDays(1, dayTime);
        long endTime = addDays(2, dayTime);
        SdcardPlaybackEntry playbackEntry = new SdcardPlaybackEntry(deviceBean.serialNumber);
        playbackEntry.setStartTime(startTime);
        playbackEntry.setEndTime(endTime);

        LogUtils.e(TAG, "getNextDayData----to get  data---setStartTime:" + playbackEntry.getStartTime() + "---setEndTime:" + playbackEntry.getEndTime());
        requestDayVideoData(playbackEntry, isAsync, isResetPoint);
    }

}
