/*
 * Callbacks a live player raises toward its UI: player, recording and MagicPix state changes with
 * a code and message, device pushes, debug and report data, download speed, mic frames, render
 * view and video size changes.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer;

import android.view.SurfaceView;

import com.player.ReportListener;

import java.util.Map;

public interface PlayerListener {

    void onDebug(Map<String, String> info);    // 回调 直播调试信息

    void onDeviceMsgPush(int type, Object message);  // 回调送接收到的設備消息

    void onDownloadSpeedUpdate(long speed);

    void onMagicPixProcessState(int state, String message);

    void onMicFrame(byte[] bArr);

    void onPlayerState(int state, String message);

    void onRecordState(int state, String message);

    void onRenderView(SurfaceView surfaceView);

    void onReport(String type, ReportListener.Report report);

    void onVideoSizeChanged(LivePlayer player, String size);
}
