/*
 * Recorder that sends nothing and only logs: every event method returns without action except the
 * setup click, which writes one fixed debug line.
 */
package app.analytics.events;

import android.util.Log;

import track.TrackReporter;

/**
 * 日志事件记录器
 */
public class LoggingEventRecorder extends TrackReporter implements EventRecorder {

    @Override
    public void recordSetupClick() {
        Log.d("dd", "AddxTrackManager-----------oooooolkppppp");
    }

    /**
     * Like the other empty methods below, this returns without recording or logging anything.
     */
    @Override
    public void recordSetUpInstructionsNextClick() {

    }

    @Override
    public void recordSetupSetupInstructionsClick() {

    }

    @Override
    public void recordSetupShow(boolean hasVideo, String source, String version) {

    }

    @Override
    public void recordSetupVideoFlipClick(boolean result, String errorMsg, String videoFlipStatus) {

    }

    @Override
    public void recordSetUpSuggestionShow(String wifiSsid, String wifiSignalIntensity) {

    }
}
