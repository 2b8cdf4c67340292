/*
 * Lists nearby devices that can be bound over their access point. The searcher's listener
 * callbacks feed onChange, which keeps only devices that support AP direct connect and are not yet
 * listed, then refreshes the adapter. startApSearch arms a 30-second timer, and the timeout hint
 * appears only if the list is still empty by then. Picking an entry stops listening and hands the
 * model to the bind flow. onDestroy releases both the search listener and the main-thread handler.
 */
package com.ai.addxbind.devicebind.ui

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.BindHelper
import com.ai.addxbind.devicebind.BindPageController
import com.ai.addxbind.devicebind.bluetooth.DeviceSearcher
import com.ai.addxbind.devicebind.model.BindDeviceModel
import com.ai.addxbind.devicebind.viewmodel.BaseSearchAnimActivity
import com.belvovia.common.ui.BaseRecycleView

/**
 * Access-point bind: lists the devices found nearby that can be bound through their access point;
 * picking one goes on with the bind flow, and the page says so when none turns up in time.
 */
class BindCameraAPSearchingActivity : BaseSearchAnimActivity(), DeviceSearcher.SearchListener {

    /**
     * Main-looper handler that holds only the pending search timeout, so clearing all of its
     * callbacks cancels that timeout.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Devices shown, in order of discovery; the adapter is built on this list and item positions
     * index into it.
     */
    private val apDevices = ArrayList<BindDeviceModel>()
    private lateinit var adapter: ApDeviceAdapter

    override fun getLayoutId(): Int = R.layout.activity_add_device_ap_searching

    override fun getToolBarTitle(): String = getString(R.string.bind_device_setup_title)

    override fun isSearchEnabled(): Boolean = false

    override fun initView() {
        super.initView()
        initViewModel()
        adapter = ApDeviceAdapter(apDevices)
        adapter.setOnItemClickListener(BindCameraItemClickListener(this, 0))
        val list = findViewById<BaseRecycleView>(R.id.blue_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        startApSearch(this)
    }

    /**
     * Adds a device at most once, as the list's contains check judges equality; e.g. the same
     * model reported twice still gives one row. A found device also hides a timeout hint left by
     * an earlier round.
     */
    override fun onChange(list: MutableList<BindDeviceModel>, data: BindDeviceModel) {
        if (data.supportAPDirectConnect() && !apDevices.contains(data)) {
            apDevices.add(data)
            adapter.notifyDataSetChanged()
            findViewById<View>(R.id.time_out_text)?.visibility = View.GONE
        }
    }

    /**
     * A null model carries nothing to show and is ignored.
     */
    override fun onLoadedInfo(list: MutableList<BindDeviceModel>, model: BindDeviceModel?) {
        if (model != null) onChange(list, model)
    }

    override fun onDiscoverError(code: Int, errorMsg: String, additionalInfo: MutableMap<String, String>) {
    }

    /**
     * Stops listening before leaving, so no further discovery changes apDevices while the bind
     * flow runs.
     */
    private fun bindWith(model: BindDeviceModel) {
        DeviceSearcher.get().removeListener(this)
        BindPageController.get().setBindModel(model)
        BindHelper.jumpToBindFlow(this, model, deviceBindViewModel)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        DeviceSearcher.get().removeListener(this)
        super.onDestroy()
    }

    private class ApDeviceAdapter(data: MutableList<BindDeviceModel>) :
        BaseQuickAdapter<BindDeviceModel, BaseViewHolder>(R.layout.item_bluetooth_device, data) {
        override fun convert(helper: BaseViewHolder?, item: BindDeviceModel) {
            helper?.setText(R.id.tv_bind_device_name, item.deviceName)
            helper?.setText(R.id.tv_bind_device_sn, item.deviceUserSn)
        }
    }

    companion object {
        private const val SEARCH_TIMEOUT_MS = 30_000L

        @JvmStatic
        fun start(context: Context, parentIntent: Intent?) {
            val intent = Intent(parentIntent ?: Intent())
            intent.setClass(context, BindCameraAPSearchingActivity::class.java)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startApSearch(activity: BindCameraAPSearchingActivity) {
            // Hides the hint first, so a retry does not keep showing the old timeout.
            activity.findViewById<View>(R.id.time_out_text)?.visibility = View.GONE
            DeviceSearcher.get().startSearchInternal(activity, DeviceSearcher.StartType.BLUETOOTH)
            // Drops any earlier pending timeout, so repeated searches leave one timer, due 30 s
            // after the latest start.
            activity.handler.removeCallbacksAndMessages(null)
            activity.handler.postDelayed(ApSearchTaskRunnable(activity, 1), SEARCH_TIMEOUT_MS)
        }

        @JvmStatic
        fun onApSearchTimeout(activity: BindCameraAPSearchingActivity) {
            // Shows the hint only when nothing was found; with one or more devices listed the
            // timeout changes nothing.
            if (activity.apDevices.isEmpty()) {
                activity.findViewById<TextView>(R.id.time_out_text)?.visibility = View.VISIBLE
            }
        }

        @JvmStatic
        fun onApItemClick(activity: BindCameraAPSearchingActivity, position: Int) {
            // A position outside the list, e.g. 2 when two devices are listed, does nothing.
            val model = activity.apDevices.getOrNull(position) ?: return
            activity.bindWith(model)
        }

        /** The "no network" hint's button: search again. */
        @JvmStatic
        fun onNetDialogClick(activity: BindCameraAPSearchingActivity, view: View?) {
            startApSearch(activity)
        }
    }
}
