/*
 * Delayed task that stops the remote video track unless its named timer was cancelled. It only
 * acts when the captured connection is still the player's current one.
 */
package com.player.internal;

import org.webrtc.VideoTrack;

final class RemoteTrackStopper implements Runnable {
    final MediaPlayer player;
    final P2PConnection remoteSlot;

    RemoteTrackStopper(MediaPlayer mediaPlayer, P2PConnection p2PConnection) {
        this.player = mediaPlayer;
        this.remoteSlot = p2PConnection;
    }

    @Override
    public void run() {
        if (TimerManager.instance().haveCanceled(this.player.delayCloseP2pName)) {
            return;
        }
        P2PConnection p2PConnection = this.remoteSlot;
        MediaPlayer mediaPlayer = this.player;
        // Identity check so a replaced connection's late task cannot stop the new connection's
        // track.
        if (p2PConnection == mediaPlayer.p2pConnection) {
            VideoTrack remoteVideoTrack = p2PConnection.getRemoteVideoTrack();
            mediaPlayer.dataChannelCallback.stop(remoteVideoTrack);
        }
    }
}
