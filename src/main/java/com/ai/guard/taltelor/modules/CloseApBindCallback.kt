/*
 * On any event, logs it, switches the home activity to page code 11111001, and clears the bind
 * state through BlankFinishActivity. It then opens ApDeviceListActivity on top.
 */
package com.ai.guard.taltelor.modules

import android.content.Intent
import com.belvovia.common.utils.LogUtils
import com.ai.addxbind.devicebind.ui.BlankFinishActivity
import com.ai.guard.taltelor.modules.home.ApDeviceListActivity
import com.blankj.rxbus.RxBus

// 关闭 AP 绑定流程：切换主页页面、清除绑定状态并打开 AP 设备列表
internal class CloseApBindCallback(private val activity: HomeActivity) : RxBus.Callback<Any>() {
    override fun onEvent(data: Any?) {
        LogUtils.d(activity.TAG, "finish EVENT_CLOSE_AP_BIND_ACTIVITYS")
        activity.selectFragmentPage(11111001)
        BlankFinishActivity.clearBind(activity)
        // Starting from the activity itself means no new-task flag is needed.
        activity.startActivity(Intent(activity, ApDeviceListActivity::class.java))
    }
}
