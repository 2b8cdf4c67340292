/*
 * Shows the screen that follows a code redemption. It records a page view tagged with the launch
 * source and makes the toolbar and status bar transparent. It then fills the title, the
 * description and one row per tier term from the serialized "data" extra. The next button hands
 * off to navigateAfterRedeem, which uses the "from" and "serialNumber" extras to pick one of three
 * exits: notify Flutter and close, post a bus event, or open one of two VIP service screens and
 * close.
 */
package com.a4x.payment.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.app.payment.R
import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.Tracker
import com.a4x.tracker_core.TrackNode
import com.belvovia.common.utils.StatusBarUtils
import com.ai.addx.model.ExchangeCodeDetail
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.parseVipName
import com.blankj.rxbus.RxBus
import com.bumptech.glide.Glide
import com.idlefish.flutterboost.FlutterBoost

class ExchangeDetailActivity : BaseToolBarActivity() {
    /**
     * Falls back to "userInfo" when the extra is absent. It is read lazily so that the intent is
     * available when it is first used.
     */
    private val fromType by lazy { intent.getStringExtra("from") ?: "userInfo" }
    /**
     * This is empty when the extra is absent, and a non-empty value selects the bus-event exit in
     * navigateAfterRedeem.
     */
    private val serialNumber by lazy { intent.getStringExtra("serialNumber") ?: ""}
    public override fun getToolBarTitle() = ""

    @SuppressLint("InflateParams")
    override fun initListener() {
        Tracker.setTrackNode(this, TrackNode("spmB" to "redeem_success_page", "source" to fromType))
        Tracker.postTrack(this, SpmEventType.PV)
        getMyToolBar().setTitle("").apply {
            leftImageView.visibility = View.INVISIBLE
            setBackgroundColor(Color.TRANSPARENT)
        }
        findViewById<TextView>(R.id.next_btn).setOnClickListener { navigateAfterRedeem(this) }
        @Suppress("DEPRECATION")
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        // The status bar is made translucent, so without this top padding the content would draw
        // beneath it.
        findViewById<LinearLayout>(R.id.content).setPaddingRelative(0, statusBarHeight, 0, 0)
        StatusBarUtils.setTranslucentStatus(this)
        // If the extra is missing or has another type, data is null and the whole block is
        // skipped, leaving the layout's default texts.
        val data = (intent?.getSerializableExtra("data") as? ExchangeCodeDetail.DataBean)
        data?.let {
            // Prefer the plain name, then the localized tier name, then the built-in VIP name
            val title = data.name.takeUnless { name -> name.isNullOrEmpty() }
                ?: (data.tierNameKey?.let { key -> GlobalSwap.stringValue(key, activity) } ?: "").ifEmpty {
                    parseVipName(this, null, data.tierNameKey)
                }
            findViewById<TextView>(R.id.title_text).text = title
            // When a month is present, the text is formatted with the title and that month;
            // otherwise the generic success text is shown.
            if (data.product?.month != null) {
                findViewById<TextView>(R.id.content_text).text =
                    getString(R.string.get_coupon_sec, title, data.product?.month ?: "1")
            } else {
                findViewById<TextView>(R.id.content_text).text =
                    getString(R.string.redeem_success_desc)
            }
            data.tierDescribeList?.let {
                // Each term gets its own inflated row, appended in list order.
                it.forEachIndexed { index, item ->
                    val top = View.inflate(this, R.layout.item_cloud_service_package, null)
                    setItemInfo(false, top, item)
                    findViewById<LinearLayout>(R.id.item_detail).addView(top)
                }
            }
        }
    }

    /**
     * Fills one tier row. The description line is only made visible when the text is non-empty.
     * With addEdit true, the row shows an arrow and a tap posts EVENT_SERVICE_ORDER_HISTORY; with
     * false, it shows the completion icon and has no click handler.
     */
    fun setItemInfo(
        addEdit: Boolean,
        view: View,
        item: ExchangeCodeDetail.DataBean.TierTermListBean
    ) {
        view.findViewById<TextView>(R.id.title_text).text = item.title
        if (item.describe.isNullOrEmpty().not()) {
            view.findViewById<TextView>(R.id.content_text).isVisible = true
            view.findViewById<TextView>(R.id.content_text).text = item.describe
        }
        if (addEdit) {
            view.findViewById<ImageView>(R.id.iv_arrow).isVisible = true
            view.setOnClickListener {
                RxBus.getDefault().post(Any(), "EVENT_SERVICE_ORDER_HISTORY")
            }
        } else view.findViewById<ImageView>(R.id.complete).isVisible = true
        Glide.with(this).load(item.url).into(view.findViewById<ImageView>(R.id.icon))
    }

    override fun getLayoutId2(): Int = R.layout.fragment_exchange_vip_detail

    companion object {
        /**
         * Branch order matters: a bind or live launch goes to Flutter even when a serial number is
         * present. The serial-number branch leaves this activity open. The last branch returns
         * without finishing if the data extra is missing.
         */
        fun navigateAfterRedeem(curActivity: ExchangeDetailActivity) {
            when {
                curActivity.fromType == RedeemFromType.BIND.type || curActivity.fromType == RedeemFromType.LIVE.type -> {
                    FlutterBoost.instance()
                        .sendEventToFlutter(
                            "flutter", mutableMapOf(
                                "eventType" to "redeemCode", "subType" to "onSuccess"
                            )
                        )
                    curActivity.finish()
                }
                curActivity.serialNumber.isNotEmpty() -> {
                    RxBus.getDefault().post(Any(), "EVENT_BACK_MINE")
                }
                else -> {
                    val dataBean =
                        (curActivity.intent?.getSerializableExtra("data") as? ExchangeCodeDetail.DataBean)
                            ?: return
                    val targetActivity =
                        if ((dataBean.tierServiceType ?: 0) == 0) VipServiceActivity::class.java else Vip4GServiceActivity::class.java
                    Intent(curActivity.context, targetActivity).apply {
                        // If the target is already in the task, the activities above it are
                        // cleared instead of stacking a new copy.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        curActivity.startActivity(this)
                    }
                    curActivity.finish()
                }
            }
        }
    }
}
