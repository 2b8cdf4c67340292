/*
 * Back-end channel for installation-setup events. Only recordSetupClick does anything: it writes a
 * fixed debug line under the tag dd, while the other calls return without recording their
 * arguments.
 */
package com.ai.addxbase.trace.videoReverse;

import android.util.Log;

import com.ai.addxbase.trace.BackEndTrackManager;

public class BackEndVideoReverseTrack extends BackEndTrackManager implements IVedioReverseTrack {


    @Override
    public void recordSetupClick() {
        Log.d("dd", "AddxTrackManager-----------oooooolkppppp");

    }

    @Override
    public void recordSetupShow(boolean isLiving, String error_msg, String video_flip_status) {

    }

    @Override
    public void recordSetupVideoFlipClick(boolean result, String error_msg, String video_flip_status) {

    }

    @Override
    public void recordSetupSetupInstructionsClick() {

    }

    @Override
    public void recordSetUpInstructionsNextClick() {

    }

    /**
     * The Wi-Fi SSID and signal values are dropped here.
     */
    @Override
    public void recordSetUpSuggestionShow(String wifi_ssid, String wifi_signal_intensity) {

    }
}
