/*
 * Contract that every live player implements, covering stream start and stop, rendering surfaces,
 * audio and talk-back, PTZ and pre-location points, SD-card playback, recording and device
 * settings. LiveManagerInstance keeps one implementation per device serial and drives it through
 * setDataSource, destroyLive and getRtcSessionId. Results come back through the callback
 * parameters and the registered PlayerListener objects.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer;

import android.graphics.Bitmap;
import android.view.Surface;
import android.view.SurfaceView;

import com.player.A4xCommonEntity;
import com.player.BitmapCallback;
import com.player.CompletionCallback;
import com.player.PreLocationCallback;
import com.player.ResultCallback;
import com.player.RtcConnection;
import com.player.VideoInfoCallback;
import com.ai.addx.model.DeviceBean;

public interface LivePlayer {
    void addP2pListener(PlayerListener playerListener);  //  增加设备发送过来的消息监听器

    void addPreLocationPoint(String name, Bitmap bitmap, ResultCallback resultCallback);   // 添加预置点

    void audioEnable(boolean sw);     // 播放声音开关

    void autoResolutionSwitchEnable(boolean sw);

    void changeVoice(int type);    // 变声类型

    void createRtcConnection(A4xCommonEntity.CustomParam customParam, RtcConnection.StateObserver pc_ConnectionStatusHandle);    //  创建RTC连接

    void deletePreLocationPoint(int index, ResultCallback resultCallback);    // 删除预置点

    /**
     * LiveManagerInstance calls this right after removing the player from its cache, so the
     * manager does not hand out a destroyed player again.
     */
    void destroyLive();    // 销毁直播

    void getPreLocationPoints(PreLocationCallback preLocationCallback);    // 获取预置点

    void getSDVideoList(long start, long end, CompletionCallback completionCallback);    // 获取SDcard下视频列表

    void getSdHasVideoDays(long start, long end, VideoInfoCallback videoInfoCallback);    // 按照显示月获取有视频的时间列表

    void magicPixEnable(boolean sw);     // 魔术像素开关

    void onMicFrame(byte[] bArr);    // 麦克风数据

    void releaseSurface(Surface surface);    // 释放Surface

    void screenShot(double time, BitmapCallback bitmapCallback);    // 截图

    void setAlarm(ResultCallback resultCallback);     // 开启/关闭 报警

    void setKeepAlive();

    void setPreLocationPoint(String name, ResultCallback resultCallback);    // 设置预置点

    void setPtz(Float pan, Float tilt, ResultCallback resultCallback);    // 设置PTZ

    void setRenderView(SurfaceView surfaceView);

    void setVolume(float percentage);    // 设置声音百分比

    void setWhiteLight(Boolean turnOnHighSensitive, ResultCallback resultCallback);    // 设置白光

    void setupSurface(Surface surface);    // 创建Surface

    void speakEnable(boolean sw);

    void switchHandsetAndSpeaker(Boolean useSpeaker);    // 设置手机听筒还是扬声器

    Boolean isPreparing();   // 直播是否准备中

    Boolean isPlaying();   // 直播是否在播放

    void startRecord(String path);    //  启动录像

    void stopRecord();    // 停止录像

    void startSdcard(long time);    //  播放SD卡回放视频

    void stopSdcard();    // 停止SD卡回看

    void addListener(PlayerListener playerListener);   // 添加监听器

    void startLive(A4xCommonEntity.CustomParam customParam);   //  启动直播流

    void stopLive();  //  停止取流

    void refreshDataSource();   // 刷新视频源

    PlayParams getPlayerStatInfo();

    /**
     * LiveManagerInstance returns this value directly from its own getRtcSessionId.
     */
    String getRtcSessionId();

    void setResolution(String resolution, ResultCallback callback);

    /**
     * LiveManagerInstance calls this when it creates a player and again on each device list
     * update; for an AP device the value can be null when the local lookup found nothing.
     */
    void setDataSource(DeviceBean device);
}
