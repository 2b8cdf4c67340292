/*
 * Interface that LivePlayerView and SdcardPlayerView extend. It covers starting and stopping
 * playback, screenshots through a BitmapCallback, and queries for play state, fullscreen, ring,
 * light, sport track and other feature flags.
 */
package com.ai.addxvideo.addxvideoplay;

import com.player.BitmapCallback;
import com.ai.addxvideo.addxvideoplay.addxplayer.LivePlayer;

/**
 * Base interface for all addx video players.
 */
public interface PlayerBase {

    void startPlay();

    void stopPlay();

    void getScreenShotPicture(BitmapCallback callback);

    boolean isFullScreen();

    int getPlayState();

    boolean isPlaying();

    boolean isPrepareing();

    LivePlayer getAddxPlayer();

    boolean getWhiteLightOn();

    boolean getSportTrackOpen();

    boolean isRinging();

    boolean getMagicPixEnableStatus();

    int getBrokeVoiceType();

    void hideNav();
}
