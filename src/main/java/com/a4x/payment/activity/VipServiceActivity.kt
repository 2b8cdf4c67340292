/*
 * Shows the user's current VIP service page. initListener sets up tracking, the toolbar and click
 * handlers, then calls setSupportDeviceList. That method fetches service info from PayApiClient in
 * a lifecycle-bound coroutine and fills the title, period text, tier grid, video-history row,
 * device lists and addition card from the response. The same load runs again when
 * VipManagerFragment reports it has closed. VideoHistoryItemClick sends the chosen rolling day and
 * updates the history row; the row's tag holds the currently shown label.
 */
package com.a4x.payment.activity

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.payment.FragmentCloseListener
import com.app.payment.PayOprationHelper
import com.app.payment.R
import com.a4x.payment.fragment.VipManagerFragment
import com.a4x.payment.utils.PaymentUIHelper
import com.ixlevan.PayApiClient
import com.ixlevan.PayManager
import com.a4x.ixlevan.model.request.RollingDayEntry
import com.a4x.ixlevan.model.response.VipServiceResponse
import com.ixlevan.track.payClickTrack
import com.ixlevan.track.payPVTrack
import com.ixlevan.track.payTrack
import com.a4x.tracker_core.PageTrackNode
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.request.BaseEntry
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.ToolBarActivity
import com.ai.addxbase.parseVipName
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.DateUtils
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.util.applyNavigationBarsBottomAndSidePadding
import com.ai.addxbase.util.applyTopBarInsets
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxbase.vipTierId2String
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.alibaba.fastjson.JSON
import com.base.resmodule.view.MyToolBar
import com.blankj.rxbus.RxBus
import kotlinx.coroutines.launch

class VipServiceActivity : ToolBarActivity(), FragmentCloseListener {

    /**
     * Holds the response data only while the device manager button is visible; it is null after a
     * failed load or when management is unavailable, and then that button's click does nothing.
     */
    private var vipData: VipServiceResponse.DataBean? = null

    companion object {
        const val DEFAULT_VALUE5 = 0f.toInt()
    }

    /**
     * Posts "EVENT_BACK_MINE" on the RxBus every time it is called, then answers false.
     */
    override fun isExchangeDetailPage(): Boolean {
        RxBus.getDefault().post("EVENT_BACK_MINE")
        return false
    }

    override fun getLayoutId2() = R.layout.activity_vip_service

    /**
     * Reloads only when the closed fragment's name equals VipManagerFragment's class name, so
     * changes made there show up here.
     */
    override fun onFragmentClosed(name: String) {
        if (name == VipManagerFragment::class.java.name) {
            setSupportDeviceList()
        }
    }

    private fun setSupportDeviceList() {
        // The loading dialog wraps only the await; it is dismissed before the response is checked,
        // whatever the result.
        lifecycleScope.launch {
            // 调用接口判断是否要显示设备管理按钮
            showLoadingDialog()
            val response = GlobalSwap.await(PayApiClient.sInstance.getVipUserServiceInfo(BaseEntry()))
            dismissLoadingDialog()
            if (response?.result == 0) {
                // The button shows when maxDeviceNum is missing or not 0 and at least one of
                // activeDeviceList and notInTierDeviceList has entries. For example, maxDeviceNum
                // 0 hides it, maxDeviceNum 2 with both lists empty hides it, and null maxDeviceNum
                // with one not-in-tier device shows it. INVISIBLE keeps the button's space in the
                // layout.
                vipData = if ((response.data?.serviceActiveDevice == null || response.data?.serviceActiveDevice?.maxDeviceNum == null
                    || response.data?.serviceActiveDevice?.maxDeviceNum != 0)
                    && !(response.data?.serviceActiveDevice?.activeDeviceList.isNullOrEmpty() && response.data?.notInTierDeviceList.isNullOrEmpty())
                ) {
                    findViewById<TextView>(R.id.device_manager).visibility = View.VISIBLE
                    response.data
                } else {
                    findViewById<TextView>(R.id.device_manager).visibility = View.INVISIBLE
                    null
                }
                // A null or empty list leaves the grid untouched. Longer lists are cut to their
                // first three entries, so five entries fill one row of the 3-column grid with
                // indexes 0 to 2.
                response.data?.tierDescribeList?.takeIf { it.isNotEmpty() }?.let {
                    var tierDescribeList =
                        if (it.size > 3) it.subList(0, 3) else it
                    findViewById<RecyclerView>(R.id.rv_tier_desc).layoutManager = GridLayoutManager(
                        context,
                        3
                    )
                    val adapter = TierDescAdapter(R.layout.item_tier_desc, tierDescribeList)
                    findViewById<RecyclerView>(R.id.rv_tier_desc).adapter = adapter
                }
                response.data?.serviceActiveDevice?.let { data ->
                    LogUtils.d(
                        tag,
                        "setNameAndFunctionCard data : ${
                            JSON.toJSONString(
                                data
                            )
                        }"
                    )
                    // In V4 pay with a non-empty key, KIWIBIT builds look the key up through
                    // PaymentUIHelper. Other builds put the app name before the GlobalSwap string
                    // for the key. In every other case the title comes from parseVipName.
                    data.tierNameKey.let { keyName ->
                        if (PayManager.get().isV4Pay() && !keyName.isNullOrEmpty()) {
                            keyName.let {
                                if (AppFuntionHelper.isKIWIBIT())
                                    findViewById<TextView>(R.id.vip_title).text =
                                        PaymentUIHelper
                                            .getTextByStringKey(this@VipServiceActivity, it)
                                else
                                    findViewById<TextView>(R.id.vip_title).text =
                                        "${com.ai.guard.taltelor.utils.AppUtils.getAppName()} ${
                                            GlobalSwap.stringValue(it, this@VipServiceActivity)
                                        }"
                            }

                        } else {
                            findViewById<TextView>(R.id.vip_title).text =
                                parseVipName(this@VipServiceActivity, null, data.tierNameKey)
                        }
                    }

                    // A null subscriptionState is passed as an empty string; endTime is passed as
                    // it is.
                    findViewById<TextView>(R.id.vip_content).text =
                        PaymentUIHelper.getPeriodTips(
                            data.subscriptionState
                                ?: "", data.endTime
                        )
                }
                // A rollingDay of exactly 0 leaves the history row as the layout has it. A null or
                // any other value configures the row.
                if (response.data?.rollingDay != null && response.data?.rollingDay == 0
                ) {

                } else {
                    // Visibility is only forced here when day/night mode is unsupported; otherwise
                    // the layout's own visibility stays.
                    if (!AppFuntionHelper.supportDayNightMode()) {
                        findViewById<CommonSettingItemView>(R.id.cs_vip_service_video_history).visibility =
                            View.VISIBLE
                    }
                    val string =
                        GlobalSwap.resConfig(R.string.video_history_day_count).configWith(response.data?.rollingDay.toString())
                    findViewById<CommonSettingItemView>(R.id.cs_vip_service_video_history).setDescText(
                        string)
                    // The tag stores the exact label shown, so VideoHistoryItemClick can compare a
                    // picked label with it and skip a request for the current value.
                    findViewById<CommonSettingItemView>(R.id.cs_vip_service_video_history).tag =
                        string
                    findViewById<CommonSettingItemView>(R.id.cs_vip_service_video_history).payTrack(
                        "current_state" to response.data?.rollingDay.toString()
                    )
                    // Each click opens the picker, then attaches the spmD node to the row's first
                    // child before sending its click track.
                    findViewById<CommonSettingItemView>(R.id.cs_vip_service_video_history).setOnClickListener {
                        showVideoHistory(response.data?.supportRollingDay, response.data?.userVipId)
                        Tracker.setTrackNode(
                            findViewById<CommonSettingItemView>(R.id.cs_vip_service_video_history).getChildAt(0),
                            TrackNode("spmD" to "change_video_history")
                        )
                        findViewById<CommonSettingItemView>(R.id.cs_vip_service_video_history).getChildAt(0)
                            .payClickTrack()
                    }
                }

                val supportDeviceList = response.data?.serviceActiveDevice?.activeDeviceList
                val additionList = response.data?.serviceAdditionList
                // Cleared before refilling so repeated loads, such as after the fragment closes,
                // don't duplicate device rows.
                findViewById<LinearLayoutCompat>(R.id.support_device_list).removeAllViews()
                // A null or empty active list shows the empty label and removes the list from
                // layout with GONE.
                if (supportDeviceList.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.vip_empty_root).visibility = View.VISIBLE
                    findViewById<LinearLayoutCompat>(R.id.support_device_list).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.vip_empty_root).visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.support_device_list).visibility = View.VISIBLE
                    supportDeviceList.forEach {
                        findViewById<LinearLayoutCompat>(R.id.support_device_list).addView(
                            buildDeviceItem(this@VipServiceActivity, it)
                        )
                    }
                }


                // Only the first entry of serviceAdditionList is shown; a null or empty list hides
                // the whole addition card.
                additionList?.let {
                    if (!additionList.isNullOrEmpty()) {
                        val date = additionList[0]
                        findViewById<TextView>(R.id.addtion_vip_titla).text =
                            vipTierId2String(null, date.tierUId)
                        // With a null endTime, the expiry text is not set and keeps whatever the
                        // view already held.
                        date.endTime?.let {
                            findViewById<TextView>(R.id.addtion_vip_content).text =
                                GlobalSwap.resConfig(R.string.expiry_date).configWith(
                                    DateUtils.formatYearDaySecond(
                                        it.toLong()
                                    )
                                )
                        }
                        // Cleared before refilling, as with the main device list; the card is
                        // shown even when its device list is empty.
                        findViewById<LinearLayout>(R.id.addtion_support_device_list).removeAllViews()
                        findViewById<LinearLayout>(R.id.addtion_card_root).visibility = View.VISIBLE
                        if (date.activeDeviceList.isNullOrEmpty()) {
                            findViewById<TextView>(R.id.vip_empty_addtion_root).visibility = View.VISIBLE
                        } else {
                            findViewById<TextView>(R.id.vip_empty_addtion_root).visibility = View.GONE
                            date.activeDeviceList?.forEach {
                                findViewById<LinearLayout>(R.id.addtion_support_device_list).addView(
                                    buildDeviceItem(this@VipServiceActivity, it)
                                )
                            }
                        }

                    } else {
                        findViewById<LinearLayout>(R.id.addtion_card_root).visibility = View.GONE
                    }
                } ?: run { findViewById<LinearLayout>(R.id.addtion_card_root).visibility = View.GONE }

            } else {
                // On a null response or non-zero result, the error page is shown and vipData is
                // cleared so the device manager click becomes a no-op.
                isErrorLayout(findViewById(R.id.error_page), true)
                vipData = null
                findViewById<TextView>(R.id.device_manager).visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Builds one label per supported day with the same format string as the row's text, so labels
     * match the stored tag. A dialog position indexes straight back into supportRollingDay. A null
     * list gives an empty dialog.
     */
    private fun showVideoHistory(supportRollingDay: List<Int>?, userVipId: Int?) {
        val values = ArrayList<String>()
        supportRollingDay?.forEach {
            values.add(GlobalSwap.resConfig(R.string.video_history_day_count).configWith(it.toString()))
        }
        CommonBottomDialog.Builder(this)
            .displayedValues(values.toTypedArray())
            .itemClick(VideoHistoryItemClick(this, supportRollingDay, userVipId))
            .show()
    }

    /**
     * Sends the page-view track on every resume, not just the first.
     */
    override fun onResume() {
        super.onResume()
        payPVTrack("vip_type" to "awareness")
    }

    override fun initData() {
        // Pads the toolbar for the top inset. The scroll view gets bottom and side padding for the
        // navigation bar, and with clipToPadding off, content can scroll under that padding.
        applyTopBarInsets(findViewById<View>(R.id.vip_toolbar))
        findViewById<NestedScrollView>(R.id.scroll).clipToPadding = false

        findViewById<NestedScrollView>(R.id.scroll)
            .applyNavigationBarsBottomAndSidePadding()
    }

    override fun initListener() {
        super.initListener()
        // When isErrorLayout called with false reports true, tracking, toolbar setup, click
        // handlers and the first load are all skipped.
        if (isErrorLayout(findViewById(R.id.error_page), false)) {
            return
        }
        // Tracking nodes form levels: spmB names the page, spmC marks areas, and spmD marks single
        // buttons inside them.
        Tracker.setTrackNode(this, PageTrackNode(this, "spmB" to "my_service_page"))
        Tracker.setTrackNode(
            findViewById<CommonSettingItemView>(R.id.cs_vip_service_video_history),
            TrackNode("spmC" to "video_history")
        )
        Tracker.setTrackNode(
            findViewById<FrameLayout>(R.id.content),
            TrackNode("spmC" to "bottom_area")
        )
        Tracker.setTrackNode(
            findViewById<TextView>(R.id.tv_change_plan),
            TrackNode("spmD" to "change_plan_button")
        )


        // Back arrow finishes the activity; title text and arrow tint are set to white.
        findViewById<MyToolBar>(R.id.vip_toolbar).apply {
            setTitle(R.string.my_service_title)
                .setLeftDrawable(R.mipmap.ic_arrow_black)
                .setOnLeftClickListener {
                    finish()
                }
                .setTitleColor(Color.WHITE)
            leftImageView.setColorFilter(ContextCompat.getColor(this@VipServiceActivity, R.color.white))
        }

        // First load of service data; later loads come only from onFragmentClosed.
        setSupportDeviceList()

        Tracker.setTrackNode(
            findViewById<LinearLayout>(R.id.card_root_view),
            TrackNode("spmC" to "top_card")
        )
        findViewById<LinearLayout>(R.id.card_root_view).payTrack()

        //订阅管理
        Tracker.setTrackNode(
            findViewById<TextView>(R.id.vip_detail),
            PageTrackNode(this, "spmD" to "manage_btn")
        )
        // Subscription management is hidden when China pay is active.
        findViewById<TextView>(R.id.vip_detail)
            .visibility = if (AppFuntionHelper.isChinaPay()) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.vip_detail)
            .setOnClickListener {
                PayOprationHelper.openPayPurchaseListPage(this, it)
            }
        //变更方案
        findViewById<TextView>(R.id.tv_change_plan).setOnClickListener {
            PayOprationHelper.openVipManager(this)
        }

        //设备管理
        findViewById<TextView>(R.id.device_manager).setOnClickListener {
            // Opens the manager with mode 1 and the stored data; does nothing when vipData is
            // null.
            vipData?.let { VipManagerFragment.start(this, 1, it) }
        }
    }

    /**
     * Keeps the activity and the day list captured when the dialog was built, so a position always
     * maps onto that same list.
     */
    class VideoHistoryItemClick(
        private val activity: VipServiceActivity,
        private val supportRollingDay: List<Int>?,
        private val userVipId: Int?
    ) : CommonBottomDialog.ItemClickListener {
        override fun onItemClick(position: Int, value: String) {
            // Picking the label already stored in the row's tag sends no request.
            if (value == activity.findViewById<CommonSettingItemView>(R.id.cs_vip_service_video_history).tag) {
                return
            }
            activity.lifecycleScope.launch {
                val response = GlobalSwap.await(
                    PayApiClient.sInstance.updateUserRollingDay(RollingDayEntry().apply {
                        // position indexes supportRollingDay in the same order showVideoHistory
                        // used to build the labels.
                        this.rollingDay = supportRollingDay?.get(position)
                        this.userVipId = this@VideoHistoryItemClick.userVipId
                    })
                )
                // Only on result 0 do the tag and description change to the picked label;
                // otherwise a toast shows and the row keeps its previous value.
                if (response?.result == 0) {
                    activity.findViewById<CommonSettingItemView>(R.id.cs_vip_service_video_history).tag =
                        value
                    activity.findViewById<CommonSettingItemView>(R.id.cs_vip_service_video_history).setDescText(
                        value)
                } else {
                    ToastUtils.showShort(R.string.open_fail_retry)
                }
            }
        }
    }

}
