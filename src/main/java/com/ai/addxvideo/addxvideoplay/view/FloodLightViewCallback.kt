/*
 * Handles the reply to a floodlight toggle request made from a FloodLightView. A zero result flips
 * floodLightisOn, clears loading, redraws the light, mirrors the state into deviceBean and shows
 * an on or off toast. Unlike the full and split callbacks, a non-zero result or an error only
 * clears loading.
 */
package com.ai.addxvideo.addxvideoplay.view

import com.ai.addx.model.response.BaseResponse
import com.ai.addxbase.util.ToastUtils
import com.ai.addxnet.HttpSubscriber
import com.ai.addxvideo.R

/**
 * @Description 切换泛光灯开关的请求回调，成功后更新开关状态并提示
 */
class FloodLightViewCallback(val floodLightView: FloodLightView) :
    HttpSubscriber<BaseResponse>() {
    override fun doOnNext(baseResponse: BaseResponse) {
        if (baseResponse.result == 0) {
            floodLightView.floodLightisOn = !floodLightView.floodLightisOn
            floodLightView.setFloodLightViewLoading(false)
            floodLightView.setBloodLightVisible(floodLightView.floodLightisOn)
            // When deviceBean is null, only the view's own state changes.
            floodLightView.deviceBean?.manualFloodlightSwitch = floodLightView.floodLightisOn
            if (floodLightView.floodLightisOn) {
                ToastUtils.showShort(R.string.floodlight_on_toast)
            } else {
                ToastUtils.showShort(R.string.floodlight_off_toast)
            }
        } else {
            // The light display is not redrawn here, so it keeps whatever it showed during the
            // request.
            floodLightView.setFloodLightViewLoading(false)
        }
    }

    override fun doOnError(code: Int, msg: String?) {
        floodLightView.setFloodLightViewLoading(false)
    }
}
