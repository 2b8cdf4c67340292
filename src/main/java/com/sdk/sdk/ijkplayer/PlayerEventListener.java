/*
 * A single instance implements nine IMediaPlayer listener interfaces and forwards each event to a
 * static notify method on FijkPlayer, passing the player given at construction. Only
 * onBufferingUpdate also forwards the IMediaPlayer argument, so other events are attributed to the
 * stored player rather than to their source.
 */
package com.sdk.sdk.ijkplayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class PlayerEventListener implements IMediaPlayer.OnDownloadSpeedUpdateListener, IMediaPlayer.OnCompletionListener, IMediaPlayer.OnNativeEventListener, IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnPreparedListener, IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnVideoSizeChangedListener {
    public final FijkPlayer player;

    public PlayerEventListener(FijkPlayer fijkPlayer) {
        this.player = fijkPlayer;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent) {
        FijkPlayer.notifyBufferingUpdate(this.player, iMediaPlayer, percent);
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        FijkPlayer.notifyPlaybackComplete(this.player);
    }

    @Override
    public void onDownloadSpeddUpdate(IMediaPlayer iMediaPlayer, long bytesPerSecond) {
        FijkPlayer.notifySpeedUpdate(this.player, bytesPerSecond);
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
        FijkPlayer.notifyError(this.player, what, extra);
        // Returning true reports the error as handled to the player, whatever notifyError did.
        return true;
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
        FijkPlayer.notifyInfo(this.player, what, extra);
        // Likewise, every info event is reported as handled.
        return true;
    }

    @Override
    public void onNativeEvent(IMediaPlayer iMediaPlayer, int what, int arg1, int arg2, Object extra) {
        FijkPlayer.notifyEvent(this.player, what, arg1, arg2, extra);
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        FijkPlayer.notifyPrepared(this.player);
    }

    @Override
    public void onSeekComplete(IMediaPlayer iMediaPlayer) {
        FijkPlayer.notifySeekComplete(this.player);
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int width, int height, int sarNum, int sarDen) {
        FijkPlayer.notifyVideoSizeChanged(this.player, width, height, sarNum);
    }
}
