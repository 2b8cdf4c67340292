/*
 * Result sink for the setLiveResolution request. It only logs the code and message at warn level,
 * for both error and success, and does nothing else.
 */
package com.player.internal;

import com.player.ResultCallback;

final class MediaPlayer$RendererEventsListener$SetLiveResolutionTask$LiveResolutionCallback
implements ResultCallback {
    @Override
    public void onError(int code, String message) {
        AppLogger.w("MediaPlayer", "setLiveResolution onError, errCode:" + code + ", errMsg:" + message);
    }

    @Override
    public void onSuccess(int code, String message) {
        AppLogger.w("MediaPlayer", "setLiveResolution onSuccess, code:" + code + ", msg:" + message);
    }

    /**
     * Holds no state, so each request creates a fresh instance.
     */
    public MediaPlayer$RendererEventsListener$SetLiveResolutionTask$LiveResolutionCallback() {
    }
}
