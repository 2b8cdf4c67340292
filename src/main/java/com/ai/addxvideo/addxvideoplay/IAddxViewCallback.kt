/*
 * Lists the events a player view reports to its host: clicks, full-screen and play-state changes,
 * microphone frames, start and stop, errors, and requests to open settings, the library, sharing
 * or AP-device connection.
 */
package com.ai.addxvideo.addxvideoplay

import android.view.View

import com.ai.addx.model.DeviceBean

interface IAddxViewCallback {

    fun onFullScreenStateChange(fullScreen:Boolean,sn: DeviceBean)

    fun onClickStart(v: View, sn: DeviceBean): Boolean

    fun onClickUnderline(v: View, sn: DeviceBean): Boolean

    fun onClickErrorTip(v: View, sn: DeviceBean): Boolean

    fun onPlayStateChanged(currentState : Int, oldState: Int)

    fun onToSetting(bean: DeviceBean)

    fun onMicFrame(data: ByteArray)

    fun onStopPlay()

    fun onStartPlay()

    fun isSupportGuide()

    fun toLibrary(bean: DeviceBean)

    fun toConnectApDevice(userSn: String)

    fun onBackPressed()

    fun onGetMicPremissionSuccess()

    fun onClickRefresh(v: View)

    fun onError(errorCode: Int)

    fun toShare(bean: DeviceBean)

    /**
     * Passes the requesting view itself along with the split flag.
     */
    fun toLimitMaxPlayerCount(isSplit: Boolean,addxView:IAddxView)

}
