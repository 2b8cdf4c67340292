/*
 * Implements the settings tracking interface for the back-end channel by extending
 * BackEndTrackManager, but every method body here is empty, so each call returns at once and sends
 * or stores nothing. SettingTrackManager registers an instance of it next to CountlySettingTrack,
 * and the settings events are built and reported in that class.
 */
package com.ai.addxbase.trace.setting;

import com.ai.addxbase.trace.BackEndTrackManager;

import java.util.HashMap;

public class BackEndSettingTrack extends BackEndTrackManager implements ISettingTrack {

    @Override
    public void recordSoundSettingsClick() {

    }

    @Override
    public void recordSpeakerClick(String status, boolean result, String error_msg) {

    }

    @Override
    public void recordDeviceVoice(String current_language, String wanted_language, boolean result, String error_msg) {

    }

    @Override
    public void recordSpeakerVolumeChange(String current_volume, String wanted_volume, boolean result, String error_msg) {

    }

    @Override
    public void recordAlarmBellVolumeChange(String current_volume, String wanted_volume, boolean result, String error_msg) {

    }

    @Override
    public void recordVideoIndicatorClick(String status, boolean result, String error_msg) {

    }

    @Override
    public void sdcardFormatClick(String show_size) {

    }

    @Override
    public void sdcardFormatClickOk() {

    }

    @Override
    public void sdcardFormatClickCancel() {

    }

    @Override
    public void sdcardFormatClickProgress(String result, String failureReason) {

    }

    @Override
    public void sdcardPlaybackEnterClick() {

    }

    @Override
    public void sdcardPlaybackTimeShow(String result, String failureReason) {

    }

    @Override
    public void sdcardPlaybackClick() {

    }

    /**
     * The kv map is neither read nor kept here, so whatever it holds, or gains after the call, has
     * no effect on this side.
     */
    @Override
    public void sdcardPlaybackLive(HashMap<String, Object> kv) {

    }
}
