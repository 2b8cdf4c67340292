/*
 * Same as the mode-specific subscriber, except its log line marks the mode-setting request as sent
 * without a selected mode id.
 */
package com.ai.addxsettings.utils

import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.response.BaseResponse
import com.ai.addxnet.HttpSubscriber

class ClosePushNoModeSubscriber : HttpSubscriber<BaseResponse>() {
    override fun onError(e: Throwable?) {
        if (e != null) e.printStackTrace()
    }

    override fun doOnNext(response: BaseResponse?) {
        LogUtils.d("SceneModesManager", "modifyModeSetting without selectedModeId -> " + response?.result)
    }
}
