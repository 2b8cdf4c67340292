/*
 * Reports each settings event through the shared TrackManager. Every method first asks it for a
 * segmentation map keyed by an event name and a code, then puts in that event's parameters, then
 * passes the same map to reportEvent. The codes group by area: 11_ for sound settings and the
 * video indicator, 12_ for SD card formatting, and 13_ for SD card playback.
 */
package app.settings.track;

import java.util.HashMap;

import track.EventReporter;

import taltelor.live.TrackManager;

public class SettingsTrackerImpl extends EventReporter implements SettingsTracker {
    @Override
    public void recordAlarmBellVolumeChange(String currentLanguage, String wantedLanguage, boolean result, String errMsg) {
        // Stores the same four keys as the speaker volume event. result goes in as a Boolean, and
        // error_msg may be null, which HashMap accepts.
        HashMap<String, Object> segmentation = TrackManager.get().getSegmentation("advancedSettings_soundSettings_alarmBellVolume_change", "11_02_01");
        segmentation.put("current_language", currentLanguage);
        segmentation.put("wanted_language", wantedLanguage);
        segmentation.put("result", result);
        segmentation.put("error_msg", errMsg);
        TrackManager.get().reportEvent(segmentation);
    }

    @Override
    public void recordDeviceVoice(String currentLanguage, String wantedLanguage, boolean result, String errMsg) {
        // The camera sound change shares block 11_01 with the speaker click (11_01_01) and speaker
        // volume (11_01_03) events, as 11_01_02.
        HashMap<String, Object> segmentation = TrackManager.get().getSegmentation("advancedSettings_soundSettings_cameraSound_change", "11_01_02");
        segmentation.put("current_language", currentLanguage);
        segmentation.put("wanted_language", wantedLanguage);
        segmentation.put("result", result);
        segmentation.put("error_msg", errMsg);
        TrackManager.get().reportEvent(segmentation);
    }

    @Override
    public void recordSoundSettingsClick() {
        // Has no parameters, so the event carries only what getSegmentation supplies for this name
        // and code.
        HashMap<String, Object> segmentation = TrackManager.get().getSegmentation("advancedSettings_soundSettings_click", "11_00_01");
        TrackManager.get().reportEvent(segmentation);
    }

    @Override
    public void recordSpeakerClick(String status, boolean result, String errMsg) {
        HashMap<String, Object> segmentation = TrackManager.get().getSegmentation("advancedSettings_soundSettings_speaker_click", "11_01_01");
        // status is stored as the caller's String, not as a boolean, so its wording is decided at
        // the call site.
        segmentation.put("status", status);
        segmentation.put("result", result);
        segmentation.put("error_msg", errMsg);
        TrackManager.get().reportEvent(segmentation);
    }

    @Override
    public void recordSpeakerVolumeChange(String currentLanguage, String wantedLanguage, boolean result, String errMsg) {
        HashMap<String, Object> segmentation = TrackManager.get().getSegmentation("advancedSettings_soundSettings_speakerVolume_change", "11_01_03");
        segmentation.put("current_language", currentLanguage);
        segmentation.put("wanted_language", wantedLanguage);
        segmentation.put("result", result);
        segmentation.put("error_msg", errMsg);
        TrackManager.get().reportEvent(segmentation);
    }

    @Override
    public void recordVideoIndicatorClick(String status, boolean result, String errMsg) {
        // The video indicator gets its own block, 11_03, but uses the same status, result and
        // error_msg keys as the speaker click.
        HashMap<String, Object> segmentation = TrackManager.get().getSegmentation("advancedSettings_video_indicator_click", "11_03_01");
        segmentation.put("status", status);
        segmentation.put("result", result);
        segmentation.put("error_msg", errMsg);
        TrackManager.get().reportEvent(segmentation);
    }

    @Override
    public void sdcardFormatClick(String show_size) {
        HashMap<String, Object> segmentation = TrackManager.get().getSegmentation("advancedSettings_sdcardFormat_click", "12_00_00");
        // show_size is stored as a string, so the caller formats the size before passing it in.
        segmentation.put("show_size",show_size);
        TrackManager.get().reportEvent(segmentation);
    }

    @Override
    public void sdcardFormatClickCancel() {
        // The confirmation dialog codes run 12_00_01 for done and 12_00_02 for cancel, under the
        // 12_00_00 format click.
        HashMap<String, Object> segmentation = TrackManager.get().getSegmentation("advancedSettings_sdcardFormat_cancel_click", "12_00_02");
        TrackManager.get().reportEvent(segmentation);
    }

    @Override
    public void sdcardFormatClickOk() {
        HashMap<String, Object> segmentation = TrackManager.get().getSegmentation("advancedSettings_sdcardFormat_done_click", "12_00_01");
        TrackManager.get().reportEvent(segmentation);
    }

    @Override
    public void sdcardFormatClickProgress(String result, String msg) {
        HashMap<String, Object> segmentation = TrackManager.get().getSegmentation("advancedSettings_sdcardFormat_task_show", "12_00_03");
        // result goes in as a String here, so the key result carries a different value type than
        // in the sound events.
        segmentation.put("result",result);
        segmentation.put("msg",msg);
        TrackManager.get().reportEvent(segmentation);
    }

    @Override
    public void sdcardPlaybackClick() {
        HashMap<String, Object> segmentation = TrackManager.get().getSegmentation("sdcardRecord_play_click", "13_00_02");
        TrackManager.get().reportEvent(segmentation);
    }

    @Override
    public void sdcardPlaybackEnterClick() {
        // Entering playback from settings is 13_00_00. The sequence continues with 13_00_01 for
        // timeline display, 13_00_02 for the play click and 13_00_03 for the live event.
        HashMap<String, Object> segmentation = TrackManager.get().getSegmentation("settings_sdcardRecord_click", "13_00_00");
        TrackManager.get().reportEvent(segmentation);
    }

    @Override
    public void sdcardPlaybackLive(HashMap<String, Object> paramList) {
        HashMap<String, Object> segmentation = TrackManager.get().getSegmentation("sdcardRecord_live_event", "13_00_03");
        // putAll runs after getSegmentation, so any key in paramList replaces a same-named key
        // already in the map, and a null paramList throws NullPointerException.
        segmentation.putAll(paramList);
        TrackManager.get().reportEvent(segmentation);
    }

    @Override
    public void sdcardPlaybackTimeShow(String result, String msg) {
        // Uses the same result and msg String pair as the format progress event, under code
        // 13_00_01.
        HashMap<String, Object> segmentation = TrackManager.get().getSegmentation("settings_sdcardRecord_timelineshow", "13_00_01");
        segmentation.put("result", result);
        segmentation.put("msg", msg);
        TrackManager.get().reportEvent(segmentation);
    }
}
