/*
 * Listens for a global event and, when its payload has eventType "claimSuccess", posts
 * REFRESH_DEVICE_LIST on RxBus so the device list reloads; the fragment supplies only the log tag.
 */
package com.ai.guard.taltelor.modules.mine.account

import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.GlobalSwap
import com.alibaba.fastjson.JSON
import com.blankj.rxbus.RxBus

class ClaimFinishReceiver(
    private val mineFragment: MineFragment
) : GlobalSwap.EventCenter.EventListener2<Map<String, Any?>> {

    override fun onReceive(data: Map<String, Any?>?) {
        // 设备绑定完成事件触发，刷新设备列表数据
        LogUtils.d(mineFragment.TAG, "finish called : ${data?.let { JSON.toJSONString(it) } ?: "null"}")
        if (data != null) {
            // A missing key becomes an empty string, so it never matches and nothing is posted;
            // null data is only logged.
            val eventType = data["eventType"] ?: ""
            LogUtils.d(mineFragment.TAG, "finish source : $eventType")
            if (eventType == "claimSuccess") {
                RxBus.getDefault().post("", "REFRESH_DEVICE_LIST")
            }
        }
    }

}
