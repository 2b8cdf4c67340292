package com.ai.addxsettings.ui.playback;

import com.player.A4xCommonEntity;

/**
 * Runs on the main thread when the device pushes an error during SD-card playback: the
 * playback ends on the error page.
 */
final class BindSuccessListener implements Runnable {

    private final SdcardPlayListener listener;
    private final A4xCommonEntity.DeviceState deviceState;

    BindSuccessListener(SdcardPlayListener listener, A4xCommonEntity.DeviceState deviceState) {
        this.listener = listener;
        this.deviceState = deviceState;
    }

    @Override
    public void run() {
        PlaybackActivity.handleSdcardPushError(listener.activity, PlaybackActivity.State.ERROR_STATE, Boolean.TRUE);
    }
}
