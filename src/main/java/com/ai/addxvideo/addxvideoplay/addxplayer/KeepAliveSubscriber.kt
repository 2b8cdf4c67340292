/*
 * Handles the keep-alive HTTP reply: logs its round-trip time, then passes the response or the
 * error to the player.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer

import android.os.SystemClock
import com.ai.addx.model.response.BaseResponse
import com.ai.addxnet.HttpSubscriber
import com.blankj.rxbus.RxBus

class KeepAliveSubscriber(
    private val startTime: Long,
    private val player: BaseAddxVideoPlayer
) : HttpSubscriber<BaseResponse>() {

    override fun doOnNext(response: BaseResponse?) {
        // startTime must come from SystemClock.elapsedRealtime, so a request started at 1000 and
        // answered at 1250 gives spendTime=250.
        val log = "保活响应,result=${response?.result},spendTime=${
            SystemClock.elapsedRealtime() - startTime
        }"
        RxBus.getDefault().post(log, "LOG_ADD_INFO")
        player.keepAliveResponse(response)
    }

    override fun doOnError(e: Throwable) {
        super.doOnError(e)
        player.keepAliveResponseError(e)
    }
}
