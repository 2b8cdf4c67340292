/*
 * Wraps one IjkMediaPlayer per player id. The control methods (setDataSource, prepareAsync, start,
 * pause, stop, release) drive the native player and then record a new IJKPlayerState through
 * changeState. Native callbacks reach the static notify methods through one PlayerEventListener,
 * and those methods turn each callback into a map keyed by "event". The state changes and media
 * events both go out through the same QueuingEventSink, whose delegate is the Flutter event
 * channel while Dart listens.
 */
package com.sdk.sdk.ijkplayer;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.EventChannel;
import io.flutter.view.TextureRegistry;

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
    /**
     * Created with the player and released only by release; the constructor registers listeners on
     * it once.
     */
    private final IjkMediaPlayer mediaPlayer = new IjkMediaPlayer();
    private final QueuingEventSink eventSink = new QueuingEventSink();
    /**
     * Starts at IDLE and is changed only by changeState, which also reports each change.
     */
    private IJKPlayerState state = IJKPlayerState.IDLE;
    private FlutterPlugin.FlutterPluginBinding binding;
    private TextureRegistry.SurfaceTextureEntry surfaceTextureEntry;
    private Surface surface;

    public FijkPlayer(String playerId) {
        this.playerId = playerId;
        // A single listener object is registered for all eight native callbacks.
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

    /**
     * A player of the Flutter video plugin. A just-surface player only renders; the others send their
     * events to Flutter on the channel "flutter_video_plugin/event/" + playerId.
     */
    public FijkPlayer(String playerId, Context context, FlutterPlugin.FlutterPluginBinding binding, boolean justSurface) {
        this(playerId);
        this.binding = binding;
        if (!justSurface) {
            new EventChannel(binding.getBinaryMessenger(), "flutter_video_plugin/event/" + playerId)
                    .setStreamHandler(new EventChannel.StreamHandler() {
                        @Override
                        public void onListen(Object arguments, EventChannel.EventSink events) {
                            // Flutter's sink becomes the delegate while Dart listens, and onCancel
                            // clears it again.
                            eventSink.setDelegate(events);
                        }

                        @Override
                        public void onCancel(Object arguments) {
                            eventSink.setDelegate(null);
                        }
                    });
        }
    }

    /** Renders into a Flutter texture (made once); returns its id. */
    public long setupSurface() {
        // Texture and surface are made on the first call only, so later calls return the same
        // texture id.
        if (surfaceTextureEntry == null) {
            surfaceTextureEntry = binding.getTextureRegistry().createSurfaceTexture();
            surface = new Surface(surfaceTextureEntry.surfaceTexture());
            mediaPlayer.setSurface(surface);
        }
        return surfaceTextureEntry.id();
    }

    public void setDataSource(String url) throws java.io.IOException {
        mediaPlayer.setDataSource(url);
        // The state moves to INITIALIZED only if setDataSource returns; if it throws, the state
        // stays as it was.
        changeState(IJKPlayerState.INITIALIZED);
    }

    public void prepareAsync() {
        // The state is set before the native call, so the ASYNC_PREPARING event is sent ahead of
        // the prepared event that the call leads to.
        changeState(IJKPlayerState.ASYNC_PREPARING);
        mediaPlayer.prepareAsync();
    }

    public void start() {
        mediaPlayer.start();
        changeState(IJKPlayerState.STARTED);
    }

    public void pause() {
        mediaPlayer.pause();
        changeState(IJKPlayerState.PAUSED);
    }

    public void stop() {
        mediaPlayer.stop();
        changeState(IJKPlayerState.STOPPED);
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
        // A null holder detaches the player from any surface.
        mediaPlayer.setSurface(holder == null ? null : holder.getSurface());
    }

    public void release() {
        // The native player is released before the surface it renders into.
        mediaPlayer.release();
        if (surfaceTextureEntry != null) {
            surface.release();
            surfaceTextureEntry.release();
            // Clearing the entry lets a later setupSurface create a fresh texture.
            surfaceTextureEntry = null;
        }
        changeState(IJKPlayerState.END);
    }

    /**
     * Sends an event only when the state actually differs. For example, STARTED to PAUSED sends
     * {event: state_change, new: PAUSED's value, old: STARTED's value}, while PAUSED to PAUSED
     * sends nothing.
     */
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
        // The prepared event with the duration goes out before the state_change to PREPARED.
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
        // "head" is the current playback position taken from the native player, not a buffered
        // position.
        event.put("head", mediaPlayer.getCurrentPosition());
        player.eventSink.success(event);
    }

    public static void notifySpeedUpdate(FijkPlayer player, long bytesPerSecond) {
        Map<String, Object> event = event("speed");
        event.put("speed", bytesPerSecond);
        player.eventSink.success(event);
    }

    public static void notifyError(FijkPlayer player, int what, int extra) {
        // The state changes to ERROR first, then the error is sent with code what as text and
        // extra as details. For example, what 3 and extra 7 give code "3" and message "media error
        // 3/7".
        player.changeState(IJKPlayerState.ERROR);
        player.eventSink.error(String.valueOf(what), "media error " + what + "/" + extra, extra);
    }

    public static void notifyInfo(FijkPlayer player, int what, int extra) {
        Map<String, Object> event = event("info");
        event.put("what", what);
        event.put("extra", extra);
        player.eventSink.success(event);
        // The first rendered frame also moves the state to STARTED, which sends no event if start
        // already set it.
        if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            player.changeState(IJKPlayerState.STARTED);
        }
    }

    public static void notifyEvent(FijkPlayer player, int what, int arg1, int arg2, Object extra) {
        Map<String, Object> event = event("native");
        // The type is sent by enum name; the extra argument is not sent.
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
