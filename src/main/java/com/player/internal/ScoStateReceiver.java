/*
 * Reads the SCO audio state from each broadcast it receives. It passes that state, together with
 * the coordinator given at construction, to the coordinator's static state handler.
 */
package com.player.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

/** Hands each Bluetooth SCO audio state broadcast to its coordinator. */
final class ScoStateReceiver extends BroadcastReceiver {
    private final AudioRouteCoordinator coordinator;

    ScoStateReceiver(AudioRouteCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast that lacks the extra is handled as an SCO error state.
        int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, AudioManager.SCO_AUDIO_STATE_ERROR);
        AudioRouteCoordinator.onScoAudioStateChanged(coordinator, state);
    }
}
