/*
 * Implements a WebRTC PeerConnection observer whose callbacks only log the event name, and for
 * state callbacks the new state. All output goes through one helper with a fixed prefix and tag.
 * Nothing is stored and no connection is driven from here, so replacing or chaining this observer
 * has no effect on signalling or media.
 */
package com.player.internal;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;

public class ModeVerifier implements PeerConnection.Observer {
    /**
     * Every callback funnels through here, so changing the prefix or tag changes all of this
     * observer's log output together.
     */
    private static void logMessage(String msg) {
        androidx.work.impl.model.PlayerLogHelpers.logValue("=====PeerConnectionObserver, ", msg, "PeerConnectionObserver");
    }

    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
        // Reads the candidate's fields directly, so a null candidate would throw
        // NullPointerException here.
        logMessage("onIceCandidate, iceCandidate, sdp=" + iceCandidate.sdp + ", serverUrl=" + iceCandidate.serverUrl);
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
        logMessage("onIceConnectionChange, iceConnectionState=" + newState);
    }

    @Override
    public void onIceConnectionReceivingChange(boolean receiving) {
        logMessage("onIceConnectionReceivingChange, recving change=" + receiving);
    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
        logMessage("onIceGatheringChange, iceGatheringState=" + newState);
    }

    @Override
    public void onSignalingChange(PeerConnection.SignalingState newState) {
        logMessage("onSignalingChange, signalingState=" + newState);
    }

    @Override
    public void onAddStream(MediaStream mediaStream) {
        logMessage("onAddStream");
    }

    @Override
    public void onRemoveStream(MediaStream mediaStream) {
        logMessage("onRemoveStream");
    }

    @Override
    public void onRenegotiationNeeded() {
        logMessage("onRenegotiationNeeded");
    }

    @Override
    public void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        logMessage("onAddTrack");
    }

    /**
     * Takes an extra connectionId argument that is only accepted and never logged; just the new
     * state is printed.
     */
    public void onConnectionChange(String connectionId, PeerConnection.PeerConnectionState newState) {
        logMessage("onConnectionChange, newState=" + newState);
    }

    @Override
    public void onDataChannel(DataChannel dataChannel) {
        logMessage("onDataChannel");
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
        // Logs only a fixed label; the removed candidates themselves are not printed.
        logMessage("onIceCandidatesRemoved, iceCandidates");
    }

    @Override
    public void onTrack(RtpTransceiver transceiver) {
        logMessage("onTrack");
    }
}
