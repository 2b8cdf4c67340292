/*
 * Listens for free-license page events and, on claimSuccess only, posts to the REFRESH_DEVICE_LIST
 * RxBus tag so that tag's subscribers can reload.
 */
package com.ai.guard.taltelor.modules

import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.GlobalSwap
import com.blankj.rxbus.RxBus

internal class FreeLicenseEventListener : GlobalSwap.EventCenter.EventListener2<Map<String?, Any?>> {
    override fun onReceive(data: Map<String?, Any?>?) {
        // Null data, a missing key or a non-String value ends handling before anything is logged.
        val eventType = (data?.get("eventType") as? String) ?: return
        LogUtils.d("Router", "free_license_page listener eventType=$eventType")
        if (eventType == "claimSuccess") {
            RxBus.getDefault().post("", "REFRESH_DEVICE_LIST")
        }
    }
}
