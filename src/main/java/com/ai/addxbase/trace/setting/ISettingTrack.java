/*
 * Declares the settings-screen tracking calls that both CountlySettingTrack and
 * BackEndSettingTrack implement, so callers can fire one event without knowing which channel
 * records it.
 */
package com.ai.addxbase.trace.setting;

import java.util.HashMap;

public interface ISettingTrack {

    public void recordSoundSettingsClick();

    public void recordSpeakerClick(String status, boolean result, String error_msg);

    public void recordDeviceVoice(String current_language, String wanted_language, boolean result, String error_msg);

    /**
     * The parameters are named for languages, but BackEndSettingTrack names the same positions
     * current_volume and wanted_volume, and the event is a volume change.
     */
    public void recordSpeakerVolumeChange(String current_language, String wanted_language, boolean result, String error_msg);

    public void recordAlarmBellVolumeChange(String current_language, String wanted_language, boolean result, String error_msg);

    public void recordVideoIndicatorClick(String status, boolean result, String error_msg);

    public void sdcardFormatClick(String show_size);

    public void sdcardFormatClickOk();

    public void sdcardFormatClickCancel();

    public void sdcardFormatClickProgress(String result, String failureReason);

    public void sdcardPlaybackEnterClick();

    public void sdcardPlaybackTimeShow(String result, String failureReason);

    public void sdcardPlaybackClick();

    /**
     * kv carries extra event fields, which CountlySettingTrack merges into the segmentation.
     */
    public void sdcardPlaybackLive(HashMap<String,Object> kv);
}
