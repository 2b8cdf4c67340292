/*
 * Logs any BaseResponse as a JSON string under the RockerControlManager tag and can be passed
 * wherever a function value is expected.
 */
package com.ai.addxvideo.addxvideoplay

import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.response.BaseResponse
import com.alibaba.fastjson.JSON

object RotateByMqttLogger : (BaseResponse) -> Unit {
    override fun invoke(response: BaseResponse) {
        LogUtils.d("RockerControlManager", JSON.toJSONString(response))
    }
}
