package com.shuyu.gsyvideoplayer.video.base;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

/** Stand-in for GSYVideoPlayer's bridge between a video view and the shared media player. */
public interface GSYVideoViewBridge {
    IPlayerManager getPlayer();

    GSYMediaPlayerListener listener();

    void setListener(GSYMediaPlayerListener listener);

    /**
     * The library's prepare also takes header, cache and cache-path arguments.
     */
    void prepare(String url, boolean looping, float speed);

    boolean isPlaying();

    void start();

    void pause();

    void seekTo(long position);

    long getCurrentPosition();

    long getDuration();

    void releaseMediaPlayer();

    boolean isBufferingDisplayEnabled();

    int getBufferingRecoveryProgress();
}
