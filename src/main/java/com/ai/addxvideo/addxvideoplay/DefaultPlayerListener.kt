/*
 * Supplies a PlayerEventListener whose callbacks do nothing by default, so a subclass overrides
 * only the player events it handles. The void hooks ignore their arguments.
 */
package com.ai.addxvideo.addxvideoplay

import android.view.View
import com.ai.addx.model.DeviceBean

open class DefaultPlayerListener : PlayerEventListener {
    override fun toLibrary(bean: DeviceBean?) {

    }

    override fun toConnectApDevice(userSn: String) {

    }

    override fun onStartPlay() {

    }

    override fun onStopPlay() {

    }

    /**
     * Both the show flag and the player view are ignored here, so no limit prompt appears unless a
     * subclass adds one.
     */
    override fun toLimitMaxPlayerCount(isShow: Boolean, addxView: PlayerBase) {

    }

    override fun onPlayStateChanged(status: Int, errCode: Int) {

    }

    /**
     * PCM data may arrive as null; this default drops every frame.
     */
    override fun onMicFrame(pcmData: ByteArray?) {

    }

    override fun onError(errorCode: Int) {

    }

    override fun isSupportGuide() {

    }

    override fun toShare(bean: DeviceBean) {

    }

    override fun onToSetting(bean: DeviceBean) {

    }

    override fun onFullScreenStateChange(isFull: Boolean, sn: DeviceBean) {

    }

    /**
     * Each click hook here returns true by default, and a subclass returns its own value to change
     * what the caller receives.
     */
    override fun onClickUnderline(view: View?, sn: DeviceBean): Boolean {
        return true
    }

    override fun onClickStart(view: View?, sn: DeviceBean): Boolean {
        return true
    }

    override fun onClickErrorTip(view: View?, sn: DeviceBean): Boolean {
        return true
    }

    override fun onBackPressed() {

    }

    override fun onClickRefresh(view: View?) {

    }

    override fun onGetMicPremissionSuccess() {

    }

    override fun onToFloodLightSetting(bean: DeviceBean) {

    }

    override fun onToPurchaseProductPage(view: View?) {

    }

    override fun onToHistroy(bean: DeviceBean) {
        TODO("Not yet implemented")
    }
}
