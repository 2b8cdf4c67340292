package com.ai.addxvideo.addxvideoplay.addxplayer;

import android.view.SurfaceView;

import com.player.A4xCommonEntity;
import com.player.BitmapCallback;
import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.request.SdcardPlaybackEntry;
import com.ai.addx.model.response.PreLocationResponse;
import com.ai.addxbase.IDeviceClient;

import java.util.List;

public interface IVideoPlayer {

    /**
     * 设置播放的地址
     *
     * @param iDeviceBean 设备的实体数据
     */

    void setDataSource(DeviceBean iDeviceBean);
    void preCreateConnection(A4xCommonEntity.CustomParam param);
    /**
     * 设置设备播放回调
     */
    void setListener(IAddxPlayerStateListener addxPlayerBaseListener);

    /**
     * 设置播放的视频框
     */
    void setRenderView(SurfaceView renderNew);

    /**
     * 开始实时播放
     */
    void startLive(final String didd, A4xCommonEntity.CustomParam param);

    /**
     * 调节子码流(标清 高清 默认不调用为最高清)
     *
     * @param index 低速: low_substream
     *              中速: medium_substream
     *              高速: high_substream
     *              全流: no_substream
     */
    void setResolution(String index, A4xCommonEntity.IPlayerCallback iPlayerCallback);

    /**
     * 只适用于Mp4播放
     * 进行额音量调节,只是pcm 较小原始数据加大加小
     *
     * @param current 当前系统音量和sthreamtype 通过deviceManager 获取
     */
    void setVolume(float current);

    /**
     * webrtc 适用不进行解码
     * 扬声器 喊话
     */
    void speakEnable(boolean isMute);

    /**
     * webrtc 适用不进行解码数据采集，我们通过setPcmData 将数据进行套打原始数据
     * 采集麦克风 声音
     */

    void audioEnable(boolean isMute);

    /**
     * 开始录像,并对录像回调进行处理
     */
    String startRecord(A4xCommonEntity.IPlayerCallback iPlayerCallback);

    /**
     * 停止录像，并对录像进行回调处理
     */

    void stopRecord(A4xCommonEntity.IPlayerCallback iPlayerCallback);

    /**
     * 进行视频截图，本接口可以做回调处理
     */
    void screenShot(final BitmapCallback screenSpotCallBack);

    /**
     * 停止实时播放
     */
    void stopLive();

    /**
     * 设置云台 转动方向
     */

    void setPtz(Float x, Float y, A4xCommonEntity.IPlayerCallback iPlayerCallback);

    /**
     * 开启警戒
     */

    void setAlarm(A4xCommonEntity.IPlayerCallback iPlayerCallback);

    /**
     * 开启白光灯
     */
    void setWhiteLight(Boolean b, A4xCommonEntity.IPlayerCallback iPlayerCallback);


    /**
     * 获取播放器状态
     */
    Boolean isPlaying();


    /**
     * 是否链接中
     **/
    Boolean isPreparing();

    /**
     * 是否设置Handset or speak
     */
    void switchHandsetAndSpeaker(Boolean isHandSet);


    /**
     * 停止回放视频/回放语音
     *
     * @param type        1 视频 2：声音
     */
    void stopSdcard(int type);
    /**
     * 开启回放
     */
    void startSdcard(long playBackTime);
    /**
     * 添加预览位
     *
     * @param pointId  默认传0
     * @param cover    封面图
     * @param listener 接口回调
     */
    void addPreLocationPoint(String pointId, String cover,
                             IDeviceClient.ResultListener<String> listener);

    /**
     * 删除预览位
     *
     * @param ids      预览位id
     * @param count    预览位数量
     * @param listener 接口回调
     */
    void deletePreLocationPoint(String ids, int count,
                                IDeviceClient.ResultListener<Object> listener);

    /**
     * 设置预览位
     *
     * @param presetId 预览位id
     */
    void setPreLocationPoint(String presetId, A4xCommonEntity.IPlayerCallback iPlayerCallback);

    /**
     * 获取预览位封面图
     *
     * @param type     0:只获取没有封面图的预览位，1:获取所有封面图预览位，2:获取指定封面图预览位
     * @param listener 接口回调
     */
    void getPreLocationPoints(String type,
                              IDeviceClient.ResultListener<List<PreLocationResponse.DataBean.PreLocationBean>> listener);

    /**
     * 获取设备视频页状态数据
     */
    PlayParams getPlayerStatInfo();

    /**
     * 解码
     */
    void onMicFrame(byte[] mic_data);

    /**
     * 获取设备本目录的视频信息
     */
    void getSDVideoList(SdcardPlaybackEntry queryCondition, final A4xCommonEntity.IVideoRecordCallback iVideoRecordCallback);

    /**
     * 获取一个月中有视频的月份
     */
    void dayHasVideo(SdcardPlaybackEntry queryCondition, final A4xCommonEntity.IHaveRecordDayCallback iHaveRecordDayCallback);
    void setKeepAlive();
    /**
     * 销毁播放器：UI层必须销毁播放器，且释放播放器的资源
     */
    void release();

    /**
     * 调节喊话器声音大小
     */
    void brokeVoice(int brokeVoiceType);
}
