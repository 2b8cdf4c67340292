/*
 * Declares one method per settings-screen analytics event: sound settings, speaker, video
 * indicator, SD card formatting and SD card playback. Each method carries exactly the parameters
 * that its implementation stores in the event map.
 */
package app.settings.track;

import java.util.HashMap;

public interface SettingsTracker {

    void recordAlarmBellVolumeChange(String currentLanguage,String wantedLanguage,boolean result,String errMsg);

    void recordDeviceVoice(String currentLanguage,String wantedLanguage,boolean result,String errMsg);

    void recordSoundSettingsClick();

    void recordSpeakerClick(String status, boolean result,String errMsg);

    void recordSpeakerVolumeChange(String currentLanguage,String wantedLanguage,boolean result,String errMsg);

    void recordVideoIndicatorClick(String status,boolean result,String errMsg);

    void sdcardFormatClick(String show_size);

    void sdcardFormatClickCancel();

    void sdcardFormatClickOk();

    /**
     * result is a String here, while the sound and indicator methods take a boolean result.
     */
    void sdcardFormatClickProgress(String result, String msg);

    void sdcardPlaybackClick();

    void sdcardPlaybackEnterClick();

    /**
     * The implementation merges this map into the event after the default segmentation, so a key
     * already present there is overwritten by the caller's value.
     */
    void sdcardPlaybackLive(HashMap<String, Object> paramList);

    void sdcardPlaybackTimeShow(String result, String msg);
}
