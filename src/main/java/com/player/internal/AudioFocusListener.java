/*
 * Implements an audio focus change listener that only logs each focus change code it receives.
 */
package com.player.internal;

import android.media.AudioManager;

final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public void onAudioFocusChange(int focusChange) {
        AppLogger.d("AudioRouteCoordinator", "onAudioFocusChange focus=" + focusChange);
    }

    public AudioFocusListener() {}
}
