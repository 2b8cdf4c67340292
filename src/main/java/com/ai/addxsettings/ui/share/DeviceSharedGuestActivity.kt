package com.ai.addxsettings.ui.share

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.DeviceCategory
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxsettings.R
import com.ai.guard.taltelor.weiget.view.CustomerRecycleView
import com.handmark.pulltorefresh.library.PullToRefreshBase

/**
 * The share page of a device shared with this user ("DEVICE_BEAN"): who shared it and what this
 * user may do with it (live and recordings for a camera, recordings for a hub, as when the admin
 * shares it).
 */
class DeviceSharedGuestActivity : BaseToolBarActivity() {

    override fun getLayoutId2(): Int = R.layout.activity_device_share_guest

    override fun getToolBarTitle(): String = getString(R.string.permission)

    override fun initView() {
        val device = intent.getSerializableExtra("DEVICE_BEAN") as DeviceBean
        val rows = ArrayList<String>()
        val admin = device.adminName ?: device.adminAccount
        if (!admin.isNullOrEmpty()) rows.add(getString(R.string.shared_by) + " " + admin)
        rows.add(
            getString(
                if (device.modelCategory == DeviceCategory.HUB.value) R.string.view_recordings
                else R.string.view_live_and_recordings
            )
        )
        val list = findViewById<CustomerRecycleView>(R.id.crv_permission_list)
        list.mode = PullToRefreshBase.Mode.DISABLED
        val recyclerView: RecyclerView = list.refreshableView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = PermissionAdapter(rows)
    }

    private class PermissionAdapter(rows: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_shared_permission, rows) {
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(R.id.tv_permission, item)
        }
    }
}
