/*
 * Serves two callbacks. When a launched page closes, it logs and posts true on the
 * event_device_home_info_change RxBus tag. As the item click listener of a SelectTimeZoneAdapter,
 * it makes the tapped row the only selected one.
 */
package com.ai.addxsettings.ui

import android.view.View
import com.belvovia.common.ActivityLauncher
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxsettings.adapter.SelectTimeZoneAdapter
import com.blankj.rxbus.RxBus

class SelectTimeZoneListener : ActivityLauncher.PageCloseListener, BaseQuickAdapter.OnItemClickListener {
    override fun onCallback(event: ActivityLauncher.PageCloseEvent) {
        LogUtils.d(
            "DeviceBaseInfoActivity",
            "flutter_select_home_page PageCloseListener callback"
        )
        RxBus.getDefault().post(true, "event_device_home_info_change")
    }

    override fun onItemClick(data: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val list = (data as SelectTimeZoneAdapter).getData()
        // Rows of itemType 1 cannot be selected, so tapping one leaves the current selection
        // untouched.
        if (list[position].itemType == 1) {
            return
        }
        // Every row is rewritten, so exactly one stays selected; for example, tapping position 2
        // of 4 rows gives false, false, true, false.
        for (i in list.indices) {
            list[i].isSelected = i == position
        }
        (data as SelectTimeZoneAdapter).notifyDataSetChanged()
    }
}
