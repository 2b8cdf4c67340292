/*
 * Handles view-model results for the device info page and branches on the resultType fixed at
 * construction. Type 0 carries a (success flag, DeviceBean) pair. On success it replaces the
 * activity's device and redraws the views. For admins it also starts OTA status polling when the
 * device itself, or the global view helper, reports a firmware update in progress. Type 1 goes to
 * the activity's other-result handler, and every other type goes to its remove-result handler.
 */
package com.ai.addxsettings.ui

import androidx.lifecycle.Observer
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.view.refreshview.AddxPullToRefreshScollView
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.GlobalViewHelper
import kotlin.Pair

/**
 * 设备信息观察者，按 resultType 分派设备页面的各类结果回调
 */
class DeviceInfoObserver(
    private val activity: DeviceBaseInfoActivity,
    private val resultType: Int
) : Observer<Any> {

    override fun onChanged(p: Any) {
        val result = p as Pair<*, *>
        when (resultType) {
            0 -> {
                if (result.first as Boolean) {
                    activity.device = result.second as DeviceBean
                    activity.updateViews()
                    if (activity.device.isAdmin()) {
                        if (activity.device.isFirmwareUpdateing()) {
                            activity.deviceConfigViewModel.startCheckOtaStatueTask(activity.device.serialNumber ?: "")
                        } else {
                            if (GlobalViewHelper.getInstance().isFireUpdating(activity.device.serialNumber ?: "")) {
                                activity.deviceConfigViewModel.startCheckOtaStatueTask(activity.device.serialNumber ?: "")
                            }
                        }
                    }
                }
                // This runs whether or not the load succeeded, so the pull-to-refresh spinner also
                // stops after a failed refresh.
                val rsv = activity.findViewByIdCached<AddxPullToRefreshScollView>(activity, R.id.refresh_scroll_view, AddxPullToRefreshScollView::class.java)
                rsv?.onRefreshComplete()
            }
            1 -> DeviceBaseInfoActivity.handleOtherResult(activity, result)
            else -> DeviceBaseInfoActivity.handleRemoveResult(activity, result)
        }
    }
}
