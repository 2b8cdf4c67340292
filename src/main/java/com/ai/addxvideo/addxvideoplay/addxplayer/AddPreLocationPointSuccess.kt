/*
 * Reports a successful add-pre-location response: logs its result under the wrapper's tag, then
 * passes that result plus the stored PreLocationResult's coordinate to the callback.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer

import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.response.BaseResponse
import com.player.ResultCallback
import com.ai.addxvideo.addxvideoplay.addxplayer.PreLocationResult

class AddPreLocationPointSuccess(
    private val wrap: WebrtcPlayerWrap,
    private val callBack: ResultCallback?,
    private val saveRocker: PreLocationResult
) : (BaseResponse) -> Unit {
    override fun invoke(baseResponse: BaseResponse) {
        LogUtils.d(wrap.TAG, "======addPreLocationPoint===saveRocker===suc:" + baseResponse.result)
        // A null callback leaves only the log line.
        if (callBack != null) callBack.onSuccess(baseResponse.result, saveRocker.coordinate)
    }
}
