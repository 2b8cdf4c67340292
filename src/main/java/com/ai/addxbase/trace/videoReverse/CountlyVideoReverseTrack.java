/*
 * Reports installation-setup events to the analytics channel, using the getSegmentation and
 * reportEvent inherited from ServerTrackManager rather than the TrackManager singleton that the
 * settings tracker uses. Each method builds a segmentation from an event name and code, adds its
 * arguments, and reports it.
 */
package com.ai.addxbase.trace.videoReverse;

import android.util.Log;

import com.ai.addxbase.trace.ServerTrackManager;

import java.util.HashMap;

public class CountlyVideoReverseTrack extends ServerTrackManager implements IVedioReverseTrack {


    @Override
    public void recordSetupClick() {
        // The debug log runs before the event is built, so it is written even if building or
        // reporting the event then throws.
        Log.d("dd", "AddxTrackManager-----------oooooolk");

        HashMap<String, Object> segmentation = getSegmentation("setting_installationSetup_click", "10_00_01");
        reportEvent(segmentation);
    }

    @Override
    public void recordSetupShow(boolean isLiving, String error_msg, String video_flip_status) {
        HashMap<String, Object> segmentation = getSegmentation("setting_installationSetup_show", "10_01_01");
        // The isLiving flag is stored under the key live_result, not under its parameter name.
        segmentation.put("live_result", isLiving);
        segmentation.put("error_msg", error_msg);
        segmentation.put("video_flip_status", video_flip_status);
        reportEvent(segmentation);
    }

    @Override
    public void recordSetupVideoFlipClick(boolean result, String error_msg, String video_flip_status) {
        HashMap<String, Object> segmentation = getSegmentation("setting_installationSetup_videoFlip_click", "10_01_02");
        // The outcome is stored under result, the position that IVedioReverseTrack calls
        // isSuccess.
        segmentation.put("result", result);
        segmentation.put("error_msg", error_msg);
        segmentation.put("video_flip_status", video_flip_status);
        reportEvent(segmentation);

    }

    @Override
    public void recordSetupSetupInstructionsClick() {
        HashMap<String, Object> segmentation = getSegmentation("setting_installationSetup_instructions_click", "10_01_03");
        reportEvent(segmentation);

    }

    @Override
    public void recordSetUpInstructionsNextClick() {
        HashMap<String, Object> segmentation = getSegmentation("setting_instructions_next_click", "10_02_01");
        reportEvent(segmentation);
    }

    @Override
    public void recordSetUpSuggestionShow(String wifi_ssid, String wifi_signal_intensity) {
        HashMap<String, Object> segmentation = getSegmentation("setting_instructions_suggestion_show", "10_03_01");
        // Both Wi-Fi values are stored as the strings passed in, so the signal intensity is not
        // converted to a number.
        segmentation.put("wifi_ssid", wifi_ssid);
        segmentation.put("wifi_signal_intensity", wifi_signal_intensity);
        reportEvent(segmentation);

    }
}
