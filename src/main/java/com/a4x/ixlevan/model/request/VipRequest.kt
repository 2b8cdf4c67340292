/*
 * Request body with a tierServiceType and a supportDeviceDiff flag that defaults to true. The
 * newAndroidExplain default is evaluated from AppFuntionHelper.IsTaltelor() at each construction.
 */
package com.a4x.ixlevan.model.request

import com.ai.addx.model.request.BaseEntry
import com.ai.addxbase.util.AppFuntionHelper

data class VipRequest(
    var tierServiceType: Int,
    var supportDeviceDiff: Boolean = true,
    var newAndroidExplain: Boolean = AppFuntionHelper.IsTaltelor()// 使用新版支付页面服务说明

) : BaseEntry()
