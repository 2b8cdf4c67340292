/*
 * Implements every SettingsTracker callback with an empty body, so events routed here are dropped
 * without building or sending anything. It also extends TrackReporter, and DefaultTrackerRegistry
 * registers it after the reporting implementation.
 */
package app.settings.track;

import java.util.HashMap;

import track.TrackReporter;

public class NoOpSettingsTracker extends TrackReporter implements SettingsTracker {
    @Override
    public void recordAlarmBellVolumeChange(String currentLanguage, String wantedLanguage, boolean result, String errMsg) {

    }

    @Override
    public void recordDeviceVoice(String currentLanguage, String wantedLanguage, boolean result, String errMsg) {

    }

    @Override
    public void recordSoundSettingsClick() {

    }

    @Override
    public void recordSpeakerClick(String status, boolean result, String errMsg) {

    }

    @Override
    public void recordSpeakerVolumeChange(String currentLanguage, String wantedLanguage, boolean result, String errMsg) {

    }

    @Override
    public void recordVideoIndicatorClick(String status, boolean result, String errMsg) {

    }

    /**
     * show_size is discarded; unlike SettingsTrackerImpl, no segmentation map is requested from
     * TrackManager.
     */
    @Override
    public void sdcardFormatClick(String show_size) {

    }

    @Override
    public void sdcardFormatClickCancel() {

    }

    @Override
    public void sdcardFormatClickOk() {

    }

    /**
     * result and msg are ignored, so null values cause no failure here.
     */
    @Override
    public void sdcardFormatClickProgress(String result, String msg) {

    }

    @Override
    public void sdcardPlaybackClick() {

    }

    @Override
    public void sdcardPlaybackEnterClick() {

    }


    /**
     * paramList is never read, so a null map is accepted here, whereas the reporting
     * implementation's putAll would throw NullPointerException on it.
     */
    @Override
    public void sdcardPlaybackLive(HashMap<String, Object> paramList) {

    }

    @Override
    public void sdcardPlaybackTimeShow(String result, String msg) {

    }
}
