/*
 * Builds a page that compares a common service tier with a paid cloud tier and offers buttons to
 * buy a plan or claim a free one. initView bumps a stored show counter, registers for app
 * foreground and background changes, fills `container` with comparison rows through addItem, and
 * inflates one of three bottom tier tables into tab_layout according to AppFuntionHelper flags.
 * Each way of leaving the page (toolbar back, system back, going to background, tapping buy) sends
 * a tracking event through reportViewEvent, which reads the stored counter. The free-plan request
 * goes through mineViewModel.getFreeVip, and its result comes back through mGetFreeLiveData. The
 * status listener registered in initView is removed in onDestroy.
 */
package com.ai.guard.taltelor

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.belvovia.common.utils.SharedPrefs
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.DrawableTintUtils
import com.belvovia.common.utils.Utils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.response.cloudsave.UserVipResponse
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.helper.SharePreManager
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.mvvm.MineViewModel
import com.ai.addxbase.trace.other.TrackManager
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.guard.taltelor.utils.AppUtils
import com.ai.addxbase.util.ToastUtils
import com.ai.guard.taltelor.fragment.CloudSaveFragment
import com.ai.guard.taltelor.weiget.dialog.PurchaseNewDialog
import kotlinx.android.synthetic.main.activity_tier_constrast.*

class TierContrastActivity : BaseToolBarActivity(), Utils.OnAppStatusChangedListener {


    companion object {
        /**
         * Intent extra key; when its boolean is true, ll_btn is set to GONE in initView, and when
         * it is absent the default false keeps the buttons visible.
         */
        const val HIDE_BUY_BUTTON = "HIDE_BUY_BUTTON"
    }

    // Assigned in initView before the free-plan click listener is set, which is why that listener
    // can use !! on it.
    var mineViewModel: MineViewModel? = null

    var userInfo: UserVipResponse.VipInfo? = null
    private var dialog: PurchaseNewDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_tier_constrast
    }

    override fun getToolBarTitle(): String {
        return getString(R.string.service_detail)
    }

    // Reads the counter that initView already incremented, so show_num includes the current
    // showing. For example, on the third opening the event carries 3. The key string must match
    // the one used in initView, or the count read here stays 0.
    private fun reportViewEvent(endWay: String) {
        val key = "key_tire_contrast_activity_show_times"
        var showTimes = SharedPrefs.getInstance(this).getInt(key, 0)
        TrackManager.get().reportEvent(
            TrackManager.get().getSegmentation(TrackManager.EventPair.VIPSERVER_INTRODUCTION_SHOW).apply {
                this["show_num"] = showTimes
                this["end_way"] = endWay
            }
        )
        // Only the pay tap sends this second event, so each buy tap produces two tracking events.
        if (endWay == "introduction_toPay_click") {
            TrackManager.get().reportEvent(
                TrackManager.get()
                    .getSegmentation(TrackManager.EventPair.VIPSERVER_INTRODUCTION_TOPAY_CLICK)
            )
        }
    }

    // error_code is 1 on success and -1 otherwise; the caller passes it == true, so a null
    // LiveData value also reports -1.
    private fun reportFreeVipClickEvent(acquireSuccess: Boolean) {
        TrackManager.get()
            .reportEvent(
                TrackManager.get()
                    .getSegmentation(TrackManager.EventPair.VIPSERVER_INTRODUCTION_SHOW_FREE_CLICK)
                    .apply {
                        put("error_code", if (acquireSuccess) 1 else -1)
                    })
    }

    override fun initView() {
        super.initView()

        // count how many times this page has been shown
        val key = "key_tire_contrast_activity_show_times"
        // Read, increment, write: the first opening stores 1. This runs before any listener that
        // can call reportViewEvent is set.
        val showTimes = 1 + SharedPrefs.getInstance(this).getInt(key, 0)
        SharedPrefs.getInstance(this).put(key, showTimes)

        // Paired with the unregister call in onDestroy; without this registration, onBackground
        // would never report "to_background".
        AppUtils.registerAppStatusChangedListener(this, this)

        // Toolbar back reports "back_click" before finishing, the same end_way the system back
        // button reports.
        myToolBar.setOnLeftClickListener {
            reportViewEvent("back_click")
            finish()
        }
        mineViewModel = ViewModelUtils.get(MineViewModel::class.java, this)
        // The two branches differ only in the cloud row's description and VIP picture; the
        // notification and zone rows are the same in both modes. Rows appear in call order: cloud,
        // notifications, zones.
        if (AppFuntionHelper.userVipInfosMode1()) {
            addItem(
                R.mipmap.payment_cloud,
                R.string.cloud_strorage,
                R.string.service_cloud_desc_hg,
                R.mipmap.tier_common_cloud,
                R.string.common_service,
                R.mipmap.tier_vip_cloud_hg,
                R.string.payment_cloud_save
            )
        } else {
            addItem(
                R.mipmap.payment_cloud,
                R.string.cloud_strorage,
                R.string.service_cloud_desc,
                R.mipmap.tier_common_cloud,
                R.string.common_service,
                R.mipmap.tier_vip_cloud,
                R.string.payment_cloud_save
            )
        }
        addItem(
            R.mipmap.paymeng_ai_notify,
            R.string.dialog_payment_ling_title,
            R.string.dialog_payment_ling_content,
            R.mipmap.tier_common_notify,
            R.string.common_service,
            R.mipmap.tier_vip_notify,
            R.string.payment_cloud_save
        )
        addItem(
            R.mipmap.paymeng_ai_area,
            R.string.activity_zones,
            R.string.dialog_payment_zone_content,
            R.mipmap.tier_common_area,
            R.string.common_service,
            R.mipmap.tier_vip_area,
            R.string.payment_cloud_save
        )

        // isMONKEY is checked first, so it wins when both flags are true. Each branch inflates a
        // different bottom layout directly into tab_layout (attachToRoot is true), then formats
        // each vip_N text from cloud_storage_params with a number and a string. Because of ?.run,
        // an id missing from the chosen layout is skipped rather than crashing.
        if (AppFuntionHelper.isMONKEY()) {
            LayoutInflater.from(this).inflate(
                R.layout.activity_tier_constrast_bottom_monkey,
                tab_layout,
                true
            )
            // Only the monkey layout fills no_tier, and it passes an empty string as the plan-name
            // argument.
            tab_layout.findViewById<TextView>(R.id.no_tier)?.run {
                this.text = getString(
                    R.string.tier_name_no_plan,
                    ""
                )
            }
            tab_layout.findViewById<TextView>(R.id.vip_0)?.run {
                // The formatted string is parsed as HTML, so any markup in the resource renders as
                // styled text instead of literal tags.
                this.text = Html.fromHtml(
                    getString(
                        R.string.cloud_storage_params,
                        7,
                        "1"
                    )
                )
            }
            tab_layout.findViewById<TextView>(R.id.vip_1)?.run {
                this.text = Html.fromHtml(
                    getString(
                        R.string.cloud_storage_params,
                        30,
                        "3"
                    )
                )
            }
            tab_layout.findViewById<TextView>(R.id.vip_2)?.run {
                this.text = Html.fromHtml(
                    getString(
                        R.string.cloud_storage_params,
                        30,
                        "6"
                    )
                )
            }
            tab_layout.findViewById<TextView>(R.id.vip_3)?.run {
                this.text = Html.fromHtml(
                    getString(
                        R.string.cloud_storage_params,
                        30,
                        "15"
                    )
                )
            }
        } else if (AppFuntionHelper.userVipInfosMode1()) {
            // The mode1 table fills only vip_0 to vip_2, while the other two layouts fill vip_0 to
            // vip_3.
            LayoutInflater.from(this).inflate(
                R.layout.activity_tier_constrast_bottom_tier_1,
                tab_layout,
                true
            )
            tab_layout.findViewById<TextView>(R.id.vip_0)?.run {
                this.text = Html.fromHtml(
                    getString(
                        R.string.cloud_storage_params,
                        3,
                        "0.5"
                    )
                )
            }
            tab_layout.findViewById<TextView>(R.id.vip_1)?.run {
                this.text = Html.fromHtml(
                    getString(
                        R.string.cloud_storage_params,
                        30,
                        "3"
                    )
                )
            }
            tab_layout.findViewById<TextView>(R.id.vip_2)?.run {
                this.text = Html.fromHtml(
                    getString(
                        R.string.cloud_storage_params,
                        30,
                        "8"
                    )
                )
            }
        } else {
            LayoutInflater.from(this).inflate(
                R.layout.activity_tier_constrast_bottom_normal,
                tab_layout,
                true
            )
            tab_layout.findViewById<TextView>(R.id.vip_0)?.run {
                this.text = Html.fromHtml(
                    getString(
                        R.string.cloud_storage_params,
                        3,
                        "0.5"
                    )
                )
            }
            tab_layout.findViewById<TextView>(R.id.vip_1)?.run {
                this.text = Html.fromHtml(
                    getString(
                        R.string.cloud_storage_params,
                        15,
                        "3"
                    )
                )
            }
            tab_layout.findViewById<TextView>(R.id.vip_2)?.run {
                this.text = Html.fromHtml(
                    getString(
                        R.string.cloud_storage_params,
                        30,
                        "5"
                    )
                )
            }
            tab_layout.findViewById<TextView>(R.id.vip_3)?.run {
                this.text = Html.fromHtml(
                    getString(
                        R.string.cloud_storage_params,
                        60,
                        "10"
                    )
                )
            }
        }
        ll_btn.visibility =
            if (intent.getBooleanExtra(HIDE_BUY_BUTTON, false)) View.GONE else View.VISIBLE
        // A free plan already received hides the free button for the whole visit; a successful
        // claim during this visit hides it in the observer below.
        if (SharePreManager.getInstance(MyApp.getInstance()).isUserVipTierReceive) {
            tv_go_buy_free.visibility = View.GONE
        }

        // Adds 80dp of bottom padding when tv_go_buy's visibility value is VISIBLE, and none
        // otherwise.
        content_container.setPaddingRelative(
            0, 0, 0,
            if (tv_go_buy.visibility == View.VISIBLE) DensityUtils.dp2px(80f) else 0
        )

        little_title.text = getString(R.string.smart_common_contrast, "TalteLor")
        text1.text = getString(R.string.smart_service_desc, "TalteLor")
        // The report runs before the purchase screen is opened with the "other" source, and this
        // activity stays on the back stack.
        tv_go_buy.setOnClickListener {
            reportViewEvent("introduction_toPay_click")
            startActivity(CloudSaveFragment.buildIntent(this@TierContrastActivity, "other"))
        }

        tv_go_buy_free.text = getString(R.string.free_30d_plus, "TalteLor")
        tv_go_buy_free.setOnClickListener {
            // Has no direct result; the outcome arrives through the mGetFreeLiveData observer
            // below.
            mineViewModel!!.getFreeVip(activity)
        }

        MineViewModel.mPayResultState.observe(this@TierContrastActivity, {
        })

        mineViewModel?.run {
            // If mGetFreeLiveData is null, no observer is attached. On true the dialog, if any, is
            // dismissed, a toast is shown and the free button is hidden; on false or null only the
            // tracking event is sent.
            mGetFreeLiveData?.observe(this@TierContrastActivity, {
                reportFreeVipClickEvent(it == true)
                if (it == true) {
                    dialog?.dismiss()
                    ToastUtils.showShort(R.string.receive_scuess)
                    tv_go_buy_free.visibility = View.GONE
                }
            })
        }

    }

    // Appends one comparison row to container; the name arguments are formatted with "TalteLor" as
    // their single argument.
    private fun addItem(
        serviceIconRes: Int,
        serviceNameRes: Int,
        serviceDescRes: Int,
        tier1PicRes: Int,
        tier1NameRes: Int,
        tier2PicRes: Int,
        tier2NameRes: Int
    ) {
        // Inflated with a null root, so the layout_* attributes on the item's root are not
        // applied; rows after the first get explicit params below.
        val item = View.inflate(context, R.layout.item_tier_contrast, null)
        // Only the service icon is tinted with theme_color; the two tier pictures are set as they
        // are.
        item.findViewById<ImageView>(R.id.iv_service_icon).setImageDrawable(
            DrawableTintUtils.tintDrawable(
                context,
                serviceIconRes,
                R.color.theme_color
            )
        )
        item.findViewById<TextView>(R.id.tv_service_name)
            .text = getString(
            serviceNameRes,
            "TalteLor"
        )
        // Unlike the name fields, the description is fetched without format arguments.
        item.findViewById<TextView>(R.id.tv_service_desc).text = getString(serviceDescRes)
        item.findViewById<ImageView>(R.id.icon_tier_1).setImageResource(tier1PicRes)
        item.findViewById<TextView>(R.id.tv_tier_1_name).text = getString(
            tier1NameRes,
            "TalteLor"
        )
        item.findViewById<ImageView>(R.id.icon_tier_2).setImageResource(tier2PicRes)
        item.findViewById<TextView>(R.id.tv_tier_2_name).text = getString(
            tier2NameRes,
            "TalteLor"
        )

        // The first row keeps default params with no margin. Each later row gets MATCH_PARENT
        // width (-1), WRAP_CONTENT height (-2) and a 12dp top margin, so the gaps fall only
        // between rows.
        if (container.childCount != 0) {
            val layoutParams = LinearLayout.LayoutParams(-1, -2)
            layoutParams.topMargin = DensityUtils.dp2px(12f).toInt()
            item.layoutParams = layoutParams
        }
        container.addView(item)
    }

    // Returning to the foreground sends no event.
    override fun onForeground() {
    }

    // Going to the background reports "to_background" with the current stored show count.
    override fun onBackground() {
        reportViewEvent("to_background")
    }

    // super runs first, then "back_click" is reported, matching the toolbar back path.
    override fun onBackPressed() {
        super.onBackPressed()
        reportViewEvent("back_click")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener added in initView, so background changes after destruction no
        // longer call onBackground.
        AppUtils.unregisterAppStatusChangedListener(this)
    }

}
