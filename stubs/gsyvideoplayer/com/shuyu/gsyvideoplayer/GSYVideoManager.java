// Stand-in for GSYVideoPlayer's GSYVideoManager (the video player library, not served).
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Stand-in for GSYVideoPlayer's shared media player manager: one IjkMediaPlayer at a time, whose
 * events go to the video view that prepared it.
 */
public class GSYVideoManager implements GSYVideoViewBridge, IPlayerManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IjkMediaPlayer mediaPlayer;
    private GSYMediaPlayerListener listener;
    private int bufferPercent;
    private boolean needMute;

    public static synchronized GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Stops whatever plays and tells its view. */
    public static void releaseAllVideos() {
        GSYMediaPlayerListener old = INSTANCE.listener;
        INSTANCE.releaseMediaPlayer();
        if (old != null) {
            old.onCompletion();
        }
    }

    public static void onPause() {
        if (INSTANCE.listener != null) {
            INSTANCE.listener.onVideoPause();
        }
    }

    public static void onResume() {
        if (INSTANCE.listener != null) {
            INSTANCE.listener.onVideoResume();
        }
    }

    public static void onResume(boolean seek) {
        if (INSTANCE.listener != null) {
            INSTANCE.listener.onVideoResume(seek);
        }
    }

    private static View fullView(Context context) {
        if (!(context instanceof Activity)) {
            return null;
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        return content == null ? null : content.findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID);
    }

    public static boolean isFullState(Activity activity) {
        return fullView(activity) != null;
    }

    /** Leaves full screen if a player shows it; false when none does. */
    public static boolean backFromWindowFull(Context context) {
        View full = fullView(context);
        if (full instanceof GSYBaseVideoPlayer) {
            ((GSYBaseVideoPlayer) full).backFromFull(context);
            return true;
        }
        return false;
    }

    /**
     * This stub returns the manager itself, while GSYVideoPlayer returns a separate player manager
     * object that wraps the media player in use.
     */
    @Override
    public IPlayerManager getPlayer() {
        return this;
    }

    @Override
    public IMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return listener;
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    /**
     * The looping argument is ignored in this stub, so a clip never loops, whereas GSYVideoPlayer
     * passes the loop flag on to its player. This stub also builds and prepares the player on the
     * calling thread, where the library does it on its own background handler thread.
     */
    @Override
    public void prepare(String url, boolean looping, float speed) {
        GSYMediaPlayerListener preparing = listener;   // the view that prepares keeps the new player's events
        releaseMediaPlayer();
        listener = preparing;
        IjkMediaPlayer player = new IjkMediaPlayer();
        mediaPlayer = player;
        bufferPercent = 0;
        player.setSpeed(speed);
        if (needMute) {
            player.setVolume(0f, 0f);
        }
        player.setOnPreparedListener(mp -> post(player, l -> l.onPrepared()));
        player.setOnCompletionListener(mp -> post(player, l -> l.onAutoCompletion()));
        player.setOnBufferingUpdateListener((mp, percent) -> {
            bufferPercent = percent;
            post(player, l -> l.onBufferingUpdate(percent));
        });
        player.setOnSeekCompleteListener(mp -> post(player, l -> l.onSeekComplete()));
        player.setOnVideoSizeChangedListener((mp, w, h, sarNum, sarDen) -> post(player, l -> l.onVideoSizeChanged()));
        player.setOnErrorListener((mp, what, extra) -> {
            post(player, l -> l.onError(what, extra));
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            post(player, l -> l.onInfo(what, extra));
            return false;
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            post(player, l -> l.onError(IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0));
        }
    }

    private interface Event {
        void send(GSYMediaPlayerListener listener);
    }

    /** The event reaches the view listening when it is handed over, unless its player was replaced or released by then. */
    private void post(IjkMediaPlayer player, Event event) {
        mainHandler.post(() -> {
            GSYMediaPlayerListener l = listener;
            if (l != null && mediaPlayer == player) {
                event.send(l);
            }
        });
    }

    /** Silences the player now and the ones prepared after it, or brings the sound back. */
    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (mediaPlayer != null) {
            float volume = needMute ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public void setSpeed(float speed) {
        if (mediaPlayer != null) {
            mediaPlayer.setSpeed(speed);
        }
    }

    public void setDisplay(Surface surface) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void seekTo(long position) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(position);
        }
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    @Override
    public void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        listener = null;
    }

    /** The buffered share is shown while a stream buffers. */
    @Override
    public boolean isBufferingDisplayEnabled() {
        return true;
    }

    /** How far (0..100) the buffer had filled when playback last stalled. */
    @Override
    public int getBufferingRecoveryProgress() {
        return bufferPercent;
    }
}
