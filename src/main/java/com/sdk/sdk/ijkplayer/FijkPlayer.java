package com.sdk.sdk.ijkplayer;

import android.view.SurfaceHolder;

import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * A video player of the Flutter "sdk" plugin: one IjkMediaPlayer, registered under its id in
 * FijkPlayerContainer, whose state changes and media events go to Flutter as maps through its
 * QueuingEventSink.
 */
public class FijkPlayer {
    private final String playerId;
    private final IjkMediaPlayer mediaPlayer = new IjkMediaPlayer();
    private final QueuingEventSink eventSink = new QueuingEventSink();
    private IJKPlayerState state = IJKPlayerState.IDLE;

    public FijkPlayer(String playerId) {
        this.playerId = playerId;
        PlayerEventListener listener = new PlayerEventListener(this);
        mediaPlayer.setOnPreparedListener(listener);
        mediaPlayer.setOnCompletionListener(listener);
        mediaPlayer.setOnBufferingUpdateListener(listener);
        mediaPlayer.setOnSeekCompleteListener(listener);
        mediaPlayer.setOnVideoSizeChangedListener(listener);
        mediaPlayer.setOnErrorListener(listener);
        mediaPlayer.setOnInfoListener(listener);
        mediaPlayer.setOnDownloadSpeedUpdateListener(listener);
    }

    public String getPlayerId() {
        return playerId;
    }

    public QueuingEventSink getEventSink() {
        return eventSink;
    }

    public IjkMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public IJKPlayerState getState() {
        return state;
    }

    public void setDisplay(SurfaceHolder holder) {
        mediaPlayer.setSurface(holder == null ? null : holder.getSurface());
    }

    public void release() {
        mediaPlayer.release();
        changeState(IJKPlayerState.END);
    }

    private void changeState(IJKPlayerState newState) {
        IJKPlayerState old = state;
        state = newState;
        if (old != newState) {
            Map<String, Object> event = event("state_change");
            event.put("new", newState.getValue());
            event.put("old", old.getValue());
            eventSink.success(event);
        }
    }

    private static Map<String, Object> event(String name) {
        Map<String, Object> event = new HashMap<>();
        event.put("event", name);
        return event;
    }

    public static void notifyPrepared(FijkPlayer player) {
        Map<String, Object> event = event("prepared");
        event.put("duration", player.mediaPlayer.getDuration());
        player.eventSink.success(event);
        player.changeState(IJKPlayerState.PREPARED);
    }

    public static void notifyPlaybackComplete(FijkPlayer player) {
        player.changeState(IJKPlayerState.COMPLETED);
    }

    public static void notifyBufferingUpdate(FijkPlayer player, IMediaPlayer mediaPlayer, int percent) {
        Map<String, Object> event = event("buffering");
        event.put("percent", percent);
        event.put("head", mediaPlayer.getCurrentPosition());
        player.eventSink.success(event);
    }

    public static void notifySpeedUpdate(FijkPlayer player, long bytesPerSecond) {
        Map<String, Object> event = event("speed");
        event.put("speed", bytesPerSecond);
        player.eventSink.success(event);
    }

    public static void notifyError(FijkPlayer player, int what, int extra) {
        player.changeState(IJKPlayerState.ERROR);
        player.eventSink.error(String.valueOf(what), "media error " + what + "/" + extra, extra);
    }

    public static void notifyInfo(FijkPlayer player, int what, int extra) {
        Map<String, Object> event = event("info");
        event.put("what", what);
        event.put("extra", extra);
        player.eventSink.success(event);
        if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            player.changeState(IJKPlayerState.STARTED);
        }
    }

    public static void notifyEvent(FijkPlayer player, int what, int arg1, int arg2, Object extra) {
        Map<String, Object> event = event("native");
        event.put("type", IJKMPEventType.Companion.fromValue(what).name());
        event.put("arg1", arg1);
        event.put("arg2", arg2);
        player.eventSink.success(event);
    }

    public static void notifySeekComplete(FijkPlayer player) {
        Map<String, Object> event = event("seek_complete");
        event.put("pos", player.mediaPlayer.getCurrentPosition());
        player.eventSink.success(event);
    }

    public static void notifyVideoSizeChanged(FijkPlayer player, int width, int height, int rotation) {
        Map<String, Object> event = event("size_changed");
        event.put("width", width);
        event.put("height", height);
        event.put("rotation", rotation);
        player.eventSink.success(event);
    }
}
