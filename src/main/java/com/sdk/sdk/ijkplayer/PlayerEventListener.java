package com.sdk.sdk.ijkplayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * One listener serves every player callback and forwards each to a static FijkPlayer method along
 * with the bound player.
 */
public final class PlayerEventListener implements IMediaPlayer.OnDownloadSpeedUpdateListener, IMediaPlayer.OnCompletionListener, IMediaPlayer.OnNativeEventListener, IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnPreparedListener, IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnVideoSizeChangedListener {
    public final FijkPlayer player;

    public PlayerEventListener(FijkPlayer fijkPlayer) {
        this.player = fijkPlayer;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {
        FijkPlayer.notifyBufferingUpdate(this.player, iMediaPlayer, i);
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        FijkPlayer.notifyPlaybackComplete(this.player);
    }

    @Override
    public void onDownloadSpeddUpdate(IMediaPlayer iMediaPlayer, long j) {
        FijkPlayer.notifySpeedUpdate(this.player, j);
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int i, int i2) {
        FijkPlayer.notifyError(this.player, i, i2);
        // Returns true so the player treats the error as handled.
        return true;
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i2) {
        FijkPlayer.notifyInfo(this.player, i, i2);
        // Returns true so the player treats the info event as handled.
        return true;
    }

    @Override
    public void onNativeEvent(IMediaPlayer iMediaPlayer, int i, int i2, int i3, Object obj) {
        FijkPlayer.notifyEvent(this.player, i, i2, i3, obj);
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
    public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int i, int i2, int i3, int i4) {
        // Only the first three size values are forwarded; the fourth argument is not passed on.
        FijkPlayer.notifyVideoSizeChanged(this.player, i, i2, i3);
    }
}
