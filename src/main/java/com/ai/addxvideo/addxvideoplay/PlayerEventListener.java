/*
 * Callbacks a player sends to its host. They cover clicks on start, underline, error tip and
 * refresh; play start, stop, state changes and error codes; and requests to open settings, share,
 * library, history, purchase or AP connection. They also cover fullscreen switches, microphone
 * frames and permission, and the player count limit.
 */
package com.ai.addxvideo.addxvideoplay;

import android.view.View;

import com.ai.addx.model.DeviceBean;

/**
 * Event listener interface for player actions.
 */
public interface PlayerEventListener {

    /**
     * The click hooks return a boolean to the calling player, unlike the void event hooks below.
     */
    boolean onClickStart(View view, DeviceBean deviceBean);

    boolean onClickUnderline(View view, DeviceBean deviceBean);

    boolean onClickErrorTip(View view, DeviceBean deviceBean);

    void onStartPlay();

    void onStopPlay();

    void onToSetting(DeviceBean deviceBean);

    void toShare(DeviceBean deviceBean);

    void toLibrary(DeviceBean deviceBean);

    void onToFloodLightSetting(DeviceBean deviceBean);

    /**
     * Gives the new state first, then the previous one.
     */
    void onPlayStateChanged(int newState, int oldState);

    void onError(int errorCode);

    void onToHistroy(DeviceBean deviceBean);

    void onBackPressed();

    void toConnectApDevice(String str);

    void isSupportGuide();

    void onClickRefresh(View view);

    void toLimitMaxPlayerCount(boolean isLimit, PlayerBase player);

    /**
     * 全屏状態 切换监听
     *
     * @param isFullScreen true表示切换状态准备 调用的全屏方法，false 表示切换状态准备 调用的小屏方法
     * @param deviceBean   设备信息
     */
    void onFullScreenStateChange(boolean isFullScreen, DeviceBean deviceBean);

    /**
     * Receives raw microphone frame bytes.
     */
    void onMicFrame(byte[] bArr);

    void onGetMicPremissionSuccess();

    void onToPurchaseProductPage(View view);
}
