/*
 * Passes a pre-location response's result and point list to the optional callback; the list is
 * null when data is null.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer


import com.ai.addx.model.response.PreLocationResponse
import com.player.PreLocationCallback

class PreLocationPointsCallback(private val callBack: PreLocationCallback?) :
    (PreLocationResponse) -> Unit {
    override fun invoke(baseResponse: PreLocationResponse) {
        callBack?.onSuccess(baseResponse.result, baseResponse.data?.list)
    }
}
