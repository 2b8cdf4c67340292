/*
 * Turns each setup-flow event into a map from getSegmentation, keyed by an event name and code,
 * adds the call's arguments under fixed keys, and hands the map to reportEvent. Each method builds
 * a fresh map, so no state is shared between calls.
 */
package app.analytics.events;

import android.util.Log;

import java.util.HashMap;

import track.EventReporter;

/**
 * 实时上报数据记录器（记录并上报）
 */
public class ReportingEventRecorder extends EventReporter implements EventRecorder {
    @Override
    public void recordSetupClick() {
        // Writes a fixed debug line before reporting; in this class only this event logs.
        Log.d("dd", "AddxTrackManager-----------oooooolk");
        HashMap<String, Object> segmentation = getSegmentation("setting_installationSetup_click", "10_00_01");
        reportEvent(segmentation);
    }

    @Override
    public void recordSetUpInstructionsNextClick() {
        HashMap<String, Object> segmentation = getSegmentation("setting_instructions_next_click", "10_02_01");
        reportEvent(segmentation);
    }

    @Override
    public void recordSetUpSuggestionShow(String wifiSsid, String wifiSignalIntensity) {
        HashMap<String, Object> segmentation = getSegmentation("setting_instructions_suggestion_show", "10_03_01");
        // Arguments go in unchanged; a null SSID or strength is stored as a null value, which
        // HashMap allows.
        segmentation.put("wifi_ssid", wifiSsid);
        segmentation.put("wifi_signal_intensity", wifiSignalIntensity);
        reportEvent(segmentation);
    }

    @Override
    public void recordSetupSetupInstructionsClick() {
        HashMap<String, Object> segmentation = getSegmentation("setting_installationSetup_instructions_click", "10_01_03");
        reportEvent(segmentation);
    }

    @Override
    public void recordSetupShow(boolean hasVideo, String source, String version) {
        HashMap<String, Object> segmentation = getSegmentation("setting_installationSetup_show", "10_01_01");
        // Keys do not follow parameter names: source is sent as error_msg and version as
        // video_flip_status.
        segmentation.put("live_result", hasVideo);
        segmentation.put("error_msg", source);
        segmentation.put("video_flip_status", version);
        reportEvent(segmentation);
    }

    @Override
    public void recordSetupVideoFlipClick(boolean result, String errorMsg, String videoFlipStatus) {
        HashMap<String, Object> segmentation = getSegmentation("setting_installationSetup_videoFlip_click", "10_01_02");
        // The boolean is autoboxed into the Object-valued map.
        segmentation.put("result", result);
        segmentation.put("error_msg", errorMsg);
        segmentation.put("video_flip_status", videoFlipStatus);
        reportEvent(segmentation);
    }
}
