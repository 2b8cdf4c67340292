/*
 * Player interface for SD card playback. It adds a playing start and end time, plus two Rx queries
 * built from a SdcardPlaybackEntry: one for the video list and one for the days that have video.
 */
package com.ai.addxvideo.addxvideoplay;

import com.ai.addx.model.request.SdcardPlaybackEntry;
import com.ai.addx.model.response.GetSdHasVideoDayResponse;
import com.ai.addx.model.response.SdcardPlaybackResponse;

import rx.Observable;

/**
 * SD 卡回放 player interface extending PlayerBase.
 */
public interface SdcardPlayerView extends PlayerBase {

    void setPlayingStartTime(long time);

    void setPlayingEndTime(long time);

    long getPlayingStartTime();

    Observable<SdcardPlaybackResponse> getVideoList(SdcardPlaybackEntry request);

    Observable<GetSdHasVideoDayResponse> getSdHasVideoDays(SdcardPlaybackEntry request);
}
