/*
 * Passes a delete response's result and msg straight to the optional ResultCallback, and does
 * nothing when the callback is null.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer

import com.ai.addx.model.response.BaseResponse
import com.player.ResultCallback

class DeletePreLocationPointCallback(private val callBack: ResultCallback?) : (BaseResponse) -> Unit {
    override fun invoke(baseResponse: BaseResponse) {
        callBack?.onSuccess(baseResponse.result, baseResponse.msg)
    }
}
