/*
 * Handles the reply to a floodlight on/off request made from a FloodLightFullView. A zero result
 * flips the view's stored on state, clears loading, redraws the light for the new state, copies it
 * into the device bean and shows an on or off toast. A non-zero result or an error clears loading
 * and redraws the light from the unchanged state.
 */
package com.ai.addxvideo.addxvideoplay.view

import com.ai.addx.model.response.BaseResponse
import com.ai.addxbase.util.ToastUtils
import com.ai.addxnet.HttpSubscriber
import com.ai.addxvideo.R

/**
 * @Description 切换泛光灯开关的请求回调，成功后更新开关状态并提示
 */
class FloodLightFullViewCallback(val floodLightFullView: FloodLightFullView) :
    HttpSubscriber<BaseResponse>() {

    override fun doOnNext(baseResponse: BaseResponse) {
        if (baseResponse.result == 0) {
            // The new state is the old one negated, so floodLightisOn must still hold the
            // pre-request value when this reply arrives.
            floodLightFullView.floodLightisOn = !floodLightFullView.floodLightisOn
            floodLightFullView.setFloodLightViewLoading(false)
            floodLightFullView.setBloodLightVisible(floodLightFullView.floodLightisOn)
            floodLightFullView.deviceBean?.manualFloodlightSwitch = floodLightFullView.floodLightisOn
            if (floodLightFullView.floodLightisOn) {
                ToastUtils.showShort(R.string.floodlight_on_toast)
            } else {
                ToastUtils.showShort(R.string.floodlight_off_toast)
            }
        } else {
            floodLightFullView.setFloodLightViewLoading(false)
            floodLightFullView.setBloodLightVisible(floodLightFullView.floodLightisOn)
        }
    }

    override fun doOnError(code: Int, msg: String?) {
        floodLightFullView.setFloodLightViewLoading(false)
        floodLightFullView.setBloodLightVisible(floodLightFullView.floodLightisOn)
    }

}
