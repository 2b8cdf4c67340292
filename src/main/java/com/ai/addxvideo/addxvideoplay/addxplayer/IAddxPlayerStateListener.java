/*
 * Callback contract through which a player reports its state and errors, video size changes,
 * device pushes, log reports, debug maps, microphone frames and download speed.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer;

import com.player.A4xCommonEntity;
import com.a4x.player.IA4xLogReportListener;

import java.util.Map;

/**
 * 播放状态回调接口
 */
public interface IAddxPlayerStateListener {
    /**
     * Receives the new state code together with error details for that state.
     */
    void onPlayerState(int state, A4xCommonEntity.ErrorMessage errorMessage);

    void onVideoSizeChanged(IVideoPlayer iVideoPlayer, String message);

    void onDeviceMsgPush(String tag, Object content);

    void onReport(final String exeErrModule, IA4xLogReportListener.ReportInfo reportInfo);

    void onDebug(Map<String, String> map);

    /**
     * 喊话器Mic 数据
     */
    void onMicFrame(byte[] micFrame);
    /**
     * 网速刷新
     */
    void onDownloadSpeedUpdate(long speed);
}
