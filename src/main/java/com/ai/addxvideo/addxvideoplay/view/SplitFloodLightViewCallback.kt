/*
 * Handles the reply to a floodlight toggle request made from a SplitFloodLightView. A zero result
 * negates floodLightisOn, clears loading, redraws the light, stores the state on the device bean
 * and shows an on or off toast. A non-zero result or an error clears loading and redraws the light
 * from the unchanged state.
 */
package com.ai.addxvideo.addxvideoplay.view

import com.ai.addx.model.response.BaseResponse
import com.ai.addxbase.util.ToastUtils
import com.ai.addxnet.HttpSubscriber
import com.ai.addxvideo.R

/**
 * @Description 切换泛光灯开关的请求回调，成功后更新开关状态并提示
 */
class SplitFloodLightViewCallback(val splitFloodLightView: SplitFloodLightView):HttpSubscriber<BaseResponse>() {
    override fun doOnNext(baseResponse: BaseResponse) {
        if(baseResponse.result == 0){
            // Negation assumes the request asked to flip the current state; a result other than 0
            // leaves the state as it was.
            splitFloodLightView.floodLightisOn = !splitFloodLightView.floodLightisOn
            splitFloodLightView.setFloodLightViewLoading(false)
            splitFloodLightView.setBloodLightVisible(splitFloodLightView.floodLightisOn)
            splitFloodLightView.deviceBean?.manualFloodlightSwitch = splitFloodLightView.floodLightisOn
            if (splitFloodLightView.floodLightisOn) {
                ToastUtils.showShort(R.string.floodlight_on_toast)
            } else {
                ToastUtils.showShort(R.string.floodlight_off_toast)
            }
        }else{
            // Redrawing from the unchanged state puts back whatever the view showed before the
            // request.
            splitFloodLightView.setFloodLightViewLoading(false)
            splitFloodLightView.setBloodLightVisible(splitFloodLightView.floodLightisOn)
        }
    }

    override fun doOnError(code: Int, msg: String?) {
        splitFloodLightView.setFloodLightViewLoading(false)
        splitFloodLightView.setBloodLightVisible(splitFloodLightView.floodLightisOn)
    }
}
