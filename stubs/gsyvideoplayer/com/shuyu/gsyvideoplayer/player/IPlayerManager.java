package com.shuyu.gsyvideoplayer.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/** Stand-in for GSYVideoPlayer's player manager: gives access to the media player in use. */
public interface IPlayerManager {
    IMediaPlayer getMediaPlayer();
}
