/*
 * Abstracts a WebRTC peer connection: callers register observers for PeerConnection state changes,
 * create or fetch a labelled data channel, query the current state and stop it.
 */
package com.player;

import org.webrtc.PeerConnection;

public interface RtcConnection {

    public interface RtcStateListener {
        void onRtcStateChange(String source, String state, int code);
    }

    public interface StateObserver {
        void onState(PeerConnection.PeerConnectionState state);
    }

    void addStateObserver(StateObserver observer);

    PeerDataChannel createDataChannel(String label, PeerDataChannel.Observer2 observer);

    PeerDataChannel getDataChannel();

    PeerConnection.PeerConnectionState getState();

    void removeStateObserver(StateObserver observer);

    void stop();
}
