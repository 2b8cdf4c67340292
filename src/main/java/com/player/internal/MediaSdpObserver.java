/*
 * Implements the WebRTC SdpObserver callbacks by logging only: failures include the error text,
 * and the session description passed to onCreateSuccess is neither used nor stored, so callers get
 * no result back.
 */
package com.player.internal;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public class MediaSdpObserver implements SdpObserver {
    @Override
    public void onCreateFailure(String error) {
        androidx.work.impl.model.PlayerLogHelpers.logValue("=======MediaSdpObserver, onCreateFailure ", error, "d");
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        // The created description is dropped, so any caller that needs it must use a different
        // observer.
        AppLogger.d("d", "=======MediaSdpObserver, onCreateSuccess");
    }

    @Override
    public void onSetFailure(String error) {
        androidx.work.impl.model.PlayerLogHelpers.logValue("=======MediaSdpObserver, onSetFailure ", error, "d");
    }

    @Override
    public void onSetSuccess() {
        AppLogger.d("d", "=======MediaSdpObserver, onSetSuccess");
    }
}
