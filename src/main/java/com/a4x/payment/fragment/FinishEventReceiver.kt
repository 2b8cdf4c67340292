/*
 * Reacts to a global event map sent to VipContrastFragment by reading its eventType entry; a null
 * map or a missing key only logs.
 */
package com.a4x.payment.fragment

import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.GlobalSwap
import com.alibaba.fastjson.JSON
import com.blankj.rxbus.RxBus

class FinishEventReceiver(private val fragment: VipContrastFragment) : GlobalSwap.Events.EventListener2 {
    override fun onReceive(eventDataMap: Map<String, Any>?) {
        LogUtils.d(fragment.tag, "finish called : ${eventDataMap?.let { JSON.toJSONString(it) } ?: "null"}")
        eventDataMap?.apply {
            val eventType = this["eventType"] ?: ""
            LogUtils.d(fragment.tag, "finish source : $eventType")
            // A claimSuccess event posts a device list refresh on RxBus, and a closePage event
            // finishes the host activity, which needs the fragment to be attached.
            if (eventType == "claimSuccess") {
                RxBus.getDefault().post("", "REFRESH_DEVICE_LIST")
            }
            if (eventType == "closePage") {
                fragment.requireActivity().finish()
            }
        }
    }

}
