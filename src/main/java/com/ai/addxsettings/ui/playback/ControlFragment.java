/*
 * Declares the contract a playback timeline screen exposes to its controls. It loads recordings
 * one day at a time (the focused day, the next day or the previous day), asks which days of a
 * month have SD-card video, reacts to zoom and scroll on the time axis, and starts live view. It
 * also returns the loaded slices as a map sorted by key.
 */
package com.ai.addxsettings.ui.playback;

import android.widget.SeekBar;

import com.ai.addx.model.VideoSliceBean;
import com.ai.addx.model.request.SdcardPlaybackEntry;
import com.ai.addxsettings.view.PlaybackAxisView;
import com.haibin.calendarview.Calendar;

import java.util.Map;
import java.util.TreeMap;

public interface ControlFragment {
    void setPlaybackViewListener(PlaybackAxisView.PlaybackAxisListener timeAxisListener);

    void getDayData(long day, boolean selectLive, boolean loadMore);

    void getNextDayData(long day, boolean selectLive, boolean loadMore);

    void getPreDayData(long day, boolean selectLive, boolean loadMore);

    void getOneMonthSdHasVideoDays(SdcardPlaybackEntry queryCondition, boolean isCameraEntry);

    void setFocusDayAndGetDatePreAndFocusAndNextDayData(long startTime, boolean loadPlayUrl);

    void onZoom(SeekBar seekBar, float focusTime, int offsetX);

    void onScrollToNewDay(long startTime, boolean fromUser);

    void onZoomStop(SeekBar seekBar);

    void onZoomStart(SeekBar seekBar);

    Map<String, Calendar> getSchemeMap();

    boolean onClickLiveStartButton();

    void onStartLiving(long startTime);

    long getFirstRecordStartTime();

    void updateData();

    long getPointTime();

    long getPlayEndTime();

    void loadNewData(long startTime);   //加载新数据

    void setLevelIndex(int index);

    int getLevelIndex();

    long[] getScaleLevels();

    /**
     * Because the result is a TreeMap, callers iterate the slices in ascending order of their long
     * keys.
     */
    TreeMap<Long, VideoSliceBean> getData();

    void updateLivePosition(long startTime);    //直播通知进行的回调
}
