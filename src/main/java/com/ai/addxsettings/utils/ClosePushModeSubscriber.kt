/*
 * Logs the result field of a mode-setting response under the SceneModesManager tag and prints the
 * stack trace of any non-null error.
 */
package com.ai.addxsettings.utils

import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.response.BaseResponse
import com.ai.addxnet.HttpSubscriber

class ClosePushModeSubscriber : HttpSubscriber<BaseResponse>() {
    override fun onError(e: Throwable?) {
        if (e != null) e.printStackTrace()
    }

    override fun doOnNext(response: BaseResponse?) {
        LogUtils.d("SceneModesManager", "modifyModeSetting -> " + response?.result)
    }
}
