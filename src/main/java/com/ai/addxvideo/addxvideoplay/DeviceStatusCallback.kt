/*
 * Handles the reply to a device status request for a live view. Every path stops playback and
 * turns the sleep icon off. Only a successful call with a non-negative code also updates the
 * device status and posts a device list refresh.
 */
package com.ai.addxvideo.addxvideoplay

import androidx.work.impl.model.PlayerLogHelpers
import com.ai.addx.model.response.BaseResponse
import com.ai.addxbase.CodeCallback
import com.blankj.rxbus.RxBus
import com.facebook.drawee.view.SimpleDraweeView

class DeviceStatusCallback(
    private val liveView: LiveAddxVideoView,
    private val sleepIcon: SimpleDraweeView
) : CodeCallback<BaseResponse?> {
    override fun onError(code: Int, errorMsg: String?) {
        liveView.stopPlay()
        LiveAddxVideoView.setSleepIcon(liveView, sleepIcon, false)
    }

    override fun onSuccess(_val: Int, msg: String, response: BaseResponse?) {
        // A negative code counts as failure. The UI goes to state 3 with the current option, and
        // no refresh event is posted.
        if (_val < 0) {
            liveView.updateStateAndUI(3, liveView.currentOpt)
            liveView.stopPlay()
        } else {
            // The null-safe call skips this write when dataSourceBean is null. The state and UI
            // update still run.
            liveView.dataSourceBean?.deviceStatus = 3
            liveView.stopPlay()
            liveView.updateStateAndUI(5, -40004)
            PlayerLogHelpers.postEmptyEvent(
                RxBus.getDefault(),
                "REFRESH_DEVICE_LIST"
            )
        }
        LiveAddxVideoView.setSleepIcon(liveView, sleepIcon, false)
    }
}
