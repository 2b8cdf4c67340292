/*
 * Reports settings-screen events to the analytics channel. Each method asks the shared
 * TrackManager for a segmentation map keyed by an event name and code, adds the call's arguments
 * as entries, and passes that map to reportEvent. Unlike the installation-setup tracker, it goes
 * through TrackManager.get() rather than the methods inherited from ServerTrackManager.
 */
package com.ai.addxbase.trace.setting;

import com.ai.addxbase.trace.ServerTrackManager;
import com.ai.addxbase.trace.other.TrackManager;

import java.util.HashMap;

public class CountlySettingTrack extends ServerTrackManager implements ISettingTrack {

    @Override
    public void recordSoundSettingsClick() {
        // Events with no arguments report the segmentation exactly as getSegmentation returns it.
        HashMap<String, Object> segmentation = TrackManager.get().getSegmentation("advancedSettings_soundSettings_click", "11_00_01");
        TrackManager.get().reportEvent(segmentation);

    }

    /**
     * The boolean result is autoboxed to Boolean when stored, and a null error_msg is stored as a
     * null value, which HashMap allows.
     */
    @Override
    public void recordSpeakerClick(String status, boolean result, String error_msg) {
        HashMap<String, Object> segmentation = TrackManager.get().getSegmentation("advancedSettings_soundSettings_speaker_click", "11_01_01");
        segmentation.put("status", status);
        segmentation.put("result", result);
        segmentation.put("error_msg", error_msg);
        TrackManager.get().reportEvent(segmentation);
    }

    @Override
    public void recordDeviceVoice(String current_language, String wanted_language, boolean result, String error_msg) {
        HashMap<String, Object> segmentation = TrackManager.get().getSegmentation("advancedSettings_soundSettings_cameraSound_change", "11_01_02");
        segmentation.put("current_language", current_language);
        segmentation.put("wanted_language", wanted_language);
        segmentation.put("result", result);
        segmentation.put("error_msg", error_msg);
        TrackManager.get().reportEvent(segmentation);
    }

    /**
     * Although the values are volumes, they are stored under the keys current_language and
     * wanted_language, the same keys recordDeviceVoice uses, so consumers of this event must read
     * the volumes from those keys.
     */
    @Override
    public void recordSpeakerVolumeChange(String current_language, String wanted_language, boolean result, String error_msg) {
        HashMap<String, Object> segmentation = TrackManager.get().getSegmentation("advancedSettings_soundSettings_speakerVolume_change", "11_01_03");
        segmentation.put("current_language", current_language);
        segmentation.put("wanted_language", wanted_language);
        segmentation.put("result", result);
        segmentation.put("error_msg", error_msg);
        TrackManager.get().reportEvent(segmentation);

    }

    /**
     * Uses the same key layout as recordSpeakerVolumeChange: the current and wanted alarm-bell
     * volumes go under current_language and wanted_language.
     */
    @Override
    public void recordAlarmBellVolumeChange(String current_language, String wanted_language, boolean result, String error_msg) {
        HashMap<String, Object> segmentation = TrackManager.get().getSegmentation("advancedSettings_soundSettings_alarmBellVolume_change", "11_02_01");
        segmentation.put("current_language", current_language);
        segmentation.put("wanted_language", wanted_language);
        segmentation.put("result", result);
        segmentation.put("error_msg", error_msg);
        TrackManager.get().reportEvent(segmentation);

    }

    @Override
    public void recordVideoIndicatorClick(String status, boolean result, String error_msg) {
        HashMap<String, Object> segmentation = TrackManager.get().getSegmentation("advancedSettings_video_indicator_click", "11_03_01");
        segmentation.put("status", status);
        segmentation.put("result", result);
        segmentation.put("error_msg", error_msg);
        TrackManager.get().reportEvent(segmentation);

    }

    /**
     * show_size is passed through as given, with no formatting or check here.
     */
    @Override
    public void sdcardFormatClick(String show_size) {
        HashMap<String, Object> segmentation = TrackManager.get().getSegmentation("advancedSettings_sdcardFormat_click", "12_00_00");
        segmentation.put("show_size", show_size);
        TrackManager.get().reportEvent(segmentation);
    }

    @Override
    public void sdcardFormatClickOk() {
        HashMap<String, Object> segmentation = TrackManager.get().getSegmentation("advancedSettings_sdcardFormat_done_click", "12_00_01");
        TrackManager.get().reportEvent(segmentation);

    }

    @Override
    public void sdcardFormatClickCancel() {
        HashMap<String, Object> segmentation = TrackManager.get().getSegmentation("advancedSettings_sdcardFormat_cancel_click", "12_00_02");
        TrackManager.get().reportEvent(segmentation);
    }

    /**
     * The failure reason goes under the key msg, not error_msg as in the sound-settings events,
     * and result is a String here rather than a boolean.
     */
    @Override
    public void sdcardFormatClickProgress(String result, String failureReason) {
        HashMap<String, Object> segmentation = TrackManager.get().getSegmentation("advancedSettings_sdcardFormat_task_show", "12_00_03");
        segmentation.put("result", result);
        segmentation.put("msg", failureReason);
        TrackManager.get().reportEvent(segmentation);
    }

    @Override
    public void sdcardPlaybackEnterClick() {
        HashMap<String, Object> segmentation = TrackManager.get().getSegmentation("settings_sdcardRecord_click", "13_00_00");
        TrackManager.get().reportEvent(segmentation);

    }

    /**
     * Uses the same result and msg key pair as sdcardFormatClickProgress.
     */
    @Override
    public void sdcardPlaybackTimeShow(String result, String failureReason) {
        HashMap<String, Object> segmentation = TrackManager.get().getSegmentation("settings_sdcardRecord_timelineshow", "13_00_01");
        segmentation.put("result", result);
        segmentation.put("msg", failureReason);
        TrackManager.get().reportEvent(segmentation);
    }

    @Override
    public void sdcardPlaybackClick() {
        HashMap<String, Object> segmentation = TrackManager.get().getSegmentation("sdcardRecord_play_click", "13_00_02");
        TrackManager.get().reportEvent(segmentation);
    }

    @Override
    public void sdcardPlaybackLive(HashMap<String, Object> kv) {
        HashMap<String, Object> segmentation = TrackManager.get().getSegmentation("sdcardRecord_live_event", "13_00_03");
        // putAll copies every kv entry onto the segmentation, so a kv key equal to one that
        // getSegmentation already set replaces that value. A null kv makes putAll throw
        // NullPointerException before anything is reported.
        segmentation.putAll(kv);
        TrackManager.get().reportEvent(segmentation);
    }
}
