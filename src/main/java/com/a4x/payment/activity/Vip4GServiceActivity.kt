/*
 * Shows the 4G service page. Each resume fetches the user's VIP service info off the main thread,
 * then fills in the plan title, the period tips and the device rows, and decides whether the
 * device-manager entry is visible. The fetched data is kept in serviceData, and the device-manager
 * click hands it to VipManagerFragment. When that fragment reports closing, the fetch runs again.
 * initListener wires tracking nodes, toolbar styling, click handlers and bottom inset handling,
 * while onCreate makes the status bar transparent with light icons.
 */
package com.a4x.payment.activity

import android.widget.TextView
import android.widget.LinearLayout
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.a4x.tracker_core.PageTrackNode
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.ai.addxbase.CoroutineDispatchers
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.app.payment.FragmentCloseListener
import com.app.payment.R
import com.a4x.payment.fragment.VipManagerFragment
import com.a4x.payment.utils.PaymentUIHelper
import com.ixlevan.PayApiClient
import com.a4x.ixlevan.model.request.VipRequest
import com.a4x.ixlevan.model.response.VipServiceResponse
import com.ixlevan.track.PaymentTrack
import com.ixlevan.track.payPVTrack
import com.ixlevan.track.payTrack
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class Vip4GServiceActivity : BaseToolBarActivity(), FragmentCloseListener {

    /**
     * Set after each fetch: it holds the response data only when at least one of the three device
     * lists is non-empty, and is null otherwise, so startVipManager then does nothing.
     */
    private var serviceData: VipServiceResponse.DataBean? = null

    private fun addDeviceList(result: VipServiceResponse?) {
        // This runs after every fetch, so old rows must be cleared first or each resume would
        // append duplicates.
        findViewById<LinearLayout>(R.id.support_device_list).removeAllViews()
        val serviceActiveDevice = result?.data?.serviceActiveDevice
        //设置服务信息
        if (serviceActiveDevice != null) {
            // A missing tierNameKey leaves the title empty.
            val vipClosed =
                serviceActiveDevice.tierNameKey?.let { GlobalSwap.stringValue(it, activity) }
                    ?: ""
            findViewById<TextView>(R.id.vip_title).text = vipClosed
            // A null subscriptionState or endTime falls back to "" and 0 before formatting.
            findViewById<TextView>(R.id.vip_content).text = PaymentUIHelper.getPeriodTips(
                serviceActiveDevice.subscriptionState ?: "", serviceActiveDevice.endTime ?: 0
            )
        }

        // A null result, as from a failed request, counts as empty, so the empty view is shown
        // instead of the list.
        val notEmpty = !result?.data?.serviceActiveDevice?.activeDeviceList.isNullOrEmpty()
        if (notEmpty) {
            findViewById<TextView>(R.id.vip_empty_root).visibility = View.GONE
            findViewById<LinearLayout>(R.id.support_device_list).visibility = View.VISIBLE
            result?.data?.serviceActiveDevice?.activeDeviceList?.forEach { item ->
                findViewById<LinearLayout>(R.id.support_device_list).addView(
                    DeviceItemViewFactory.build4GDeviceItem(this, item)
                )
            }
        } else {
            findViewById<TextView>(R.id.vip_empty_root).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.support_device_list).visibility = View.GONE
        }
    }

    private fun setSupportDeviceList() {
        // The coroutine is bound to the activity's lifecycle, and the loading dialog covers the
        // whole request until the views are updated.
        lifecycleScope.launch {
            showLoadingDialog()
            // The request runs on the worker dispatcher, while await suspends this coroutine on
            // the main thread so the view updates below stay on it.
            val result = async(CoroutineDispatchers.worker()) {
                GlobalSwap.await(PayApiClient.sInstance.getVipUserServiceInfo(VipRequest(1)))
            }.await()

            // 是否有可管理的设备、关联不同 3rd 账号也可能有设备
            if (result != null && result.result == 0) {
                // True when all three lists are empty, meaning nothing can be managed, so the
                // manager entry is hidden and no data is kept.
                val isVip =
                    result.data?.serviceActiveDevice?.activeDeviceList.isNullOrEmpty()
                            && result.data?.notInTierDeviceList.isNullOrEmpty()
                            && result.data?.notInTierDeviceThirdPartyList.isNullOrEmpty()
                if (isVip) {
                    serviceData = null
                    // INVISIBLE keeps the entry's layout space, so the page does not shift.
                    findViewById<TextView>(R.id.device_manager).visibility = View.INVISIBLE
                } else {
                    serviceData = result.data
                    findViewById<TextView>(R.id.device_manager).visibility = View.VISIBLE
                }
            } else {
                serviceData = null
                findViewById<TextView>(R.id.device_manager).visibility = View.INVISIBLE
            }
            // Runs for failures too: a non-null result with a nonzero code still has its data
            // rendered.
            addDeviceList(result)
            dismissLoadingDialog()
        }
    }

    override fun getLayoutId2(): Int = R.layout.activity_vip_4g_service

    override fun onNewIntent(intent: Intent) {
        // Reports the page view again when an existing instance is brought forward with a new
        // intent.
        super.onNewIntent(intent)
        payPVTrack("vip_type" to "4g")
        payTrack(findViewById<View>(R.id.content))
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on the first display and on every return to the page.
        setSupportDeviceList()
    }

    override fun initListener() {
        // Tracking nodes are layered: the page gets spmB, the content area gets spmC, and the
        // change-plan button gets spmD.
        Tracker.setTrackNode(this, PageTrackNode("spmB" to "my_service_page"))
        Tracker.setTrackNode(
            findViewById<View>(R.id.content),
            TrackNode("spmC" to "bottom_area")
        )
        payTrack(findViewById<View>(R.id.content))
        Tracker.setTrackNode(
            findViewById<View>(R.id.tv_change_plan),
            TrackNode("spmD" to "change_plan_button")
        )
        // Keeps the change-plan button and the scroll content clear of the bottom system insets.
        bindBottomSafeArea(
            findViewById<View>(R.id.content),
            findViewById<View>(R.id.change_plan_scroll_content),
            findViewById<View>(R.id.tv_change_plan)
        )
        val toolBar = getMyToolBar().setTitle(GlobalSwap.string(R.string.data_plan_4g_title, this))
            .setTitleColor(Color.WHITE)
        toolBar.leftImageView.imageTintList = ColorStateList.valueOf(
            Color.WHITE
        )
        // The toolbar is transparent and its title and back icon are white, to sit over the page
        // background.
        toolBar.setBackgroundColor(Color.TRANSPARENT)

        findViewById<View>(R.id.vip_detail_4g).setOnClickListener {
            VipManagerActivity.start(this, 1, "my_service_page")
        }

        findViewById<View>(R.id.tv_change_plan).setOnClickListener {
            Sim4GPlanActivity.startByTrackView(this, it)
        }

        findViewById<TextView>(R.id.device_manager).setOnClickListener {
            startVipManager()
        }
    }

    override fun getPvSpmName(): String = "my_service_page"

    override fun getPvTrackParams(): MutableMap<String, Any> =
        PaymentTrack.get().getPayCommon(
            mutableMapOf()
        ).apply {
            put("vip_type", "4g")
        }

    private fun startVipManager() {
        val res = serviceData
        if (res != null) {
            // Opens only if the last fetch found manageable devices. The 2 is passed through
            // unchanged.
            VipManagerFragment.start(this, 2, res)
        }
    }

    override fun onFragmentClosed(name: String) {
        // Only the closing of VipManagerFragment, matched by class name, triggers a refresh.
        if (name == VipManagerFragment::class.java.name) {
            setSupportDeviceList()
        }
    }

    /**
     * Left empty because the title is set in initListener.
     */
    override fun getToolBarTitle(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.TRANSPARENT
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars =
            false
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, Vip4GServiceActivity::class.java))
        }

        @JvmStatic
        @VisibleForTesting
        fun bindBottomSafeArea(insetsOwner: View, scrollContent: View, changePlan: View) {
            // The original margin and padding are read once, before any insets apply, and passed
            // to the listener as its base. The cast requires changePlan's layout params to be
            // MarginLayoutParams.
            val baseBottomMargin =
                (changePlan.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
            val basePaddingBottom = scrollContent.paddingBottom
            ViewCompat.setOnApplyWindowInsetsListener(
                insetsOwner,
                BottomInsetsListener(changePlan, scrollContent, basePaddingBottom, baseBottomMargin)
            )
            // Requests a fresh inset pass so the new listener gets called even if insets were
            // already dispatched.
            ViewCompat.requestApplyInsets(insetsOwner)
        }
    }
}
