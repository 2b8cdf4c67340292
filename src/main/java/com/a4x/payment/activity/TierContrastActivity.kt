/*
 * Shows a screen comparing a common tier with a paid tier of service, and reports analytics about
 * how the user leaves it. On each initView, the code raises a persisted show counter, adds three
 * service rows, and inflates one of three bottom tables. It then sets up the pay and free-trial
 * buttons. reportShowEvent reads that counter, so the increment must come before any report. The
 * free-trial flow goes out through mineViewModel.getFreeVip and returns through the observed
 * clientId LiveData. The app-status listener is registered in initView and unregistered in
 * onDestroy.
 */
package com.a4x.payment.activity

import android.annotation.SuppressLint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.app.payment.PurchaseHelper
import com.app.payment.R
import com.a4x.payment.fragment.CloudSaveFragment
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.DrawableTintUtils
import com.belvovia.common.utils.SharedPrefs
import com.belvovia.common.utils.Utils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.response.cloudsave.UserVipResponse
import com.ai.addxbase.AccountVipManager
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.mvvm.MineViewModel
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.LocationUtils
import com.ai.addxbase.util.ToastUtils
import taltelor.live.TrackManager
import taltelor.prefs.AppPreferences

class TierContrastActivity : BaseToolBarActivity(), Utils.AppStatusChangedListener {


    /**
     * This is null until initView assigns it, and the free-trial click handler dereferences it
     * with !!.
     */
    var mineViewModel: MineViewModel? = null

    var userInfo: UserVipResponse.VipInfo? = null


    override fun getToolBarTitle(): String {
        return getString(R.string.service_detail)
    }

    /**
     * Moving the app to the background counts as a way of leaving the page, reported with end_way
     * "to_background".
     */
    override fun onBackground() {
        reportShowEvent("to_background")
    }

    override fun onForeground() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in initView; without it the static registry would keep
        // calling back into a destroyed activity.
        com.ai.guard.taltelor.utils.AppUtils.unregisterAppStatusChangedListener(this)
    }

    /**
     * Every call from the base class sends a back_click show event before returning false.
     */
    override fun isExchangeDetailPage(): Boolean {
        reportShowEvent("back_click")
        return false
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_tier_constrast
    }

    /**
     * Runs the whole page setup. The counter bump at the top must come first so that reports from
     * this visit carry the new count: a first visit stores 1, so its events send property_show_num
     * "1".
     */
    @SuppressLint("StringFormatInvalid")
    override fun initView() {


        // Count how many times this page has been shown
        SharedPrefs.getInstance(this@TierContrastActivity).put(
            "key_tire_contrast_activity_show_times",
            SharedPrefs.getInstance(this@TierContrastActivity)
                .getInt("key_tire_contrast_activity_show_times",0) +1
        )
        // The listener is registered only after the counter is written, so a background report
        // never sees the old count.
        com.ai.guard.taltelor.utils.AppUtils.registerAppStatusChangedListener(this,this)
        myToolBar.setOnLeftClickListener {
            reportShowEvent("back_click")
            finish()
        }
        // The view model must exist before the free-trial click handler and the observer below use
        // it.
        mineViewModel = ViewModelUtils.get(MineViewModel::class.java, this)

        // Only the cloud row differs by mode: mode1 swaps in the _hg description and paid-tier
        // icon. The other two rows are identical in both modes.
        if (AppFuntionHelper.userVipInfosMode1()) {
            addServiceItem(
                R.mipmap.payment_cloud,
                R.string.cloud_strorage,
                R.string.service_cloud_desc_hg,
                R.mipmap.tier_common_cloud,
                R.string.common_service,
                R.mipmap.tier_vip_cloud_hg,
                R.string.payment_cloud_save,
            )
        } else {
            addServiceItem(
                R.mipmap.payment_cloud,
                R.string.cloud_strorage,
                R.string.service_cloud_desc,
                R.mipmap.tier_common_cloud,
                R.string.common_service,
                R.mipmap.tier_vip_cloud,
                R.string.payment_cloud_save,
            )
        }


        // Every row uses common_service and payment_cloud_save as its two tier titles; only the
        // icons and texts differ.
        addServiceItem(
            R.mipmap.paymeng_ai_notify,
            R.string.dialog_payment_ling_title,
            R.string.dialog_payment_ling_content,
            R.mipmap.tier_common_notify,
            R.string.common_service,
            R.mipmap.tier_vip_notify,
            R.string.payment_cloud_save,
        )
        addServiceItem(
            R.mipmap.paymeng_ai_area,
            R.string.activity_zones,
            R.string.dialog_payment_zone_content,
            R.mipmap.tier_common_area,
            R.string.common_service,
            R.mipmap.tier_vip_area,
            R.string.payment_cloud_save,
        )


        val layoutInflater = LayoutInflater.from(this@TierContrastActivity)
        val tabLayout = findViewById<ViewGroup>(R.id.tab_layout)
        // isMONKEY is checked first, so its layout wins even when userVipInfosMode1 is also true.
        // The monkey and normal tables fill vip_0 to vip_3, while the mode1 table fills only vip_0
        // to vip_2.
        if (AppFuntionHelper.isMONKEY()) {
            layoutInflater.inflate(
                R.layout.activity_tier_constrast_bottom_monkey,
                tabLayout,
                true
            )
            val tvNoTier = tabLayout.findViewById<TextView>(R.id.no_tier)
            tvNoTier?.text=getString(R.string.tier_name_no_plan,"")
            val vip0 = tabLayout.findViewById<TextView>(R.id.vip_0)
            // Html.fromHtml renders markup in the formatted string. The ?. leaves a column
            // untouched when the inflated layout lacks that id.
            vip0?.text = Html.fromHtml(getString(R.string.cloud_storage_params, 7, "1"))
            val vip1 = tabLayout.findViewById<TextView>(R.id.vip_1)
            vip1?.text = Html.fromHtml(getString(R.string.cloud_storage_params, 30, "3"))
            val vip2 = tabLayout.findViewById<TextView>(R.id.vip_2)
            vip2?.text = Html.fromHtml(getString(R.string.cloud_storage_params, 30, "6"))
            val vip3 = tabLayout.findViewById<TextView>(R.id.vip_3)
            vip3?.text = Html.fromHtml(getString(R.string.cloud_storage_params, 30, "15"))
        } else if (AppFuntionHelper.userVipInfosMode1()) {
            layoutInflater.inflate(
                R.layout.activity_tier_constrast_bottom_tier_1,
                tabLayout,
                true
            )
            val vip0 = tabLayout.findViewById<TextView>(R.id.vip_0)
            vip0?.text = Html.fromHtml(getString(R.string.cloud_storage_params, 3, "0.5"))
            val vip1 = tabLayout.findViewById<TextView>(R.id.vip_1)
            vip1?.text = Html.fromHtml(getString(R.string.cloud_storage_params, 30, "3"))
            val vip2 = tabLayout.findViewById<TextView>(R.id.vip_2)
            vip2?.text = Html.fromHtml(getString(R.string.cloud_storage_params, 30, "8"))
        } else {
            layoutInflater.inflate(
                R.layout.activity_tier_constrast_bottom_normal,
                tabLayout,
                true
            )
            val vip0 = tabLayout.findViewById<TextView>(R.id.vip_0)
            // In the normal table, each column gets an integer and a string argument. For example,
            // vip_3 receives 60 and "10".
            vip0?.text = Html.fromHtml(getString(R.string.cloud_storage_params, 3, "0.5"))
            val vip1 = tabLayout.findViewById<TextView>(R.id.vip_1)
            vip1?.text = Html.fromHtml(getString(R.string.cloud_storage_params, 15, "3"))
            val vip2 = tabLayout.findViewById<TextView>(R.id.vip_2)
            vip2?.text = Html.fromHtml(getString(R.string.cloud_storage_params, 30, "5"))
            val vip3 = tabLayout.findViewById<TextView>(R.id.vip_3)
            vip3?.text = Html.fromHtml(getString(R.string.cloud_storage_params, 60, "10"))
        }




        // Without the HIDE_BUY_BUTTON extra, the default false keeps the button row visible.
        findViewById<View>(R.id.ll_btn).visibility =
            if (intent.getBooleanExtra("HIDE_BUY_BUTTON", false)) {
                View.GONE
            } else {
                View.VISIBLE
            }
        val appPreferences = AppPreferences.getInstance(MyApp.instance)
        // Once the preference says the free tier was received, the free-trial button stays hidden
        // on every later visit.
        if (appPreferences.isUserVipTierReceive) {
            findViewById<View>(R.id.tv_go_buy_free).visibility = View.GONE
        }
        var paddingBottomSize = 0
        // This reads tv_go_buy's own visibility flag rather than ll_btn's. So the content gets
        // 80dp of bottom padding whenever that view is marked VISIBLE, and 0 otherwise.
        if (findViewById<View>(R.id.tv_go_buy).visibility == View.VISIBLE) {
            paddingBottomSize = DensityUtils.dp2px(80f)
        }
        findViewById<View>(R.id.content_container)
            .setPaddingRelative(0, 0, 0, paddingBottomSize)
        findViewById<TextView>(R.id.little_title).text =
            getString(R.string.smart_common_contrast, "Brightlens")
        findViewById<TextView>(R.id.text1).text =
            getString(R.string.smart_service_desc, "Brightlens")
        // The pay click is reported first. PurchaseHelper is handed a lambda that opens the
        // CloudSaveFragment intent, and when that runs is decided inside PurchaseHelper.
        findViewById<View>(R.id.tv_go_buy)
            .setOnClickListener {
                reportShowEvent("introduction_toPay_click")
                PurchaseHelper.openPurchasePage(this) {
                    startActivity(
                        CloudSaveFragment.buildIntent(
                            this
                        )
                    )
                }
            }
        findViewById<TextView>(R.id.tv_go_buy_free).text =
            getString(R.string.free_30d_plus, "Brightlens")
        findViewById<View>(R.id.tv_go_buy_free)
            .setOnClickListener {
                // The click only starts the request. The outcome arrives later through the
                // clientId observer registered below.
                mineViewModel!!.getFreeVip(activity)
            }
        if (mineViewModel != null) {
            // If clientId is null, the safe call skips the observer, and free-trial results are
            // then neither reported nor acted on.
            mineViewModel!!.clientId?.observe(
                this,
                object : Observer<Boolean?> {
                    override fun onChanged(aBoolean: Boolean?) {
                        // A null value is reported as a failure, and only an explicit true
                        // refreshes VIP info, shows the toast and hides the button.
                        val success = aBoolean ?: false
                        reportFreeVipClickEvent(success)
                        if (aBoolean == true) {
                            AccountVipManager.get().queryVipInfoAutoCancel(this@TierContrastActivity)
                            ToastUtils.showShort(R.string.receive_scuess)
                            findViewById<View>(R.id.tv_go_buy_free).visibility = View.GONE
                        }
                    }
                })
        }
    }

    /**
     * Each call inflates one comparison row and appends it to the container. The service icon is
     * tinted with the theme color, and the title and tier names are formatted with "Brightlens",
     * while the description takes no argument.
     */
    private fun addServiceItem(
        imageRes: Int,
        titleRes: Int,
        descRes: Int,
        tierIcon1: Int,
        tierTitle1: Int,
        tierIcon2: Int,
        tierTitle2: Int,
    ) {
        val root = View.inflate(context, R.layout.item_tier_contrast, null)
        root.findViewById<ImageView>(R.id.iv_service_icon).setImageDrawable(
            DrawableTintUtils.tintDrawable(
                context,
                imageRes,
                R.color.theme_color
            )
        )
        root.findViewById<TextView>(R.id.tv_service_name)
            .setText(getString(titleRes, "Brightlens"))
        root.findViewById<TextView>(R.id.tv_service_desc)
            .setText(getString(descRes))

        root.findViewById<ImageView>(R.id.icon_tier_1).setImageResource(tierIcon1)
        root.findViewById<TextView>(R.id.tv_tier_1_name)
            .setText(getString(tierTitle1, "Brightlens"))

        root.findViewById<ImageView>(R.id.icon_tier_2).setImageResource(tierIcon2)
        root.findViewById<TextView>(R.id.tv_tier_2_name)
            .setText(getString(tierTitle2, "Brightlens"))

        // Only rows after the first get explicit params with a 12dp top margin. With three rows,
        // that gives two 12dp gaps and no margin above the first row.
        if (findViewById<ViewGroup>(R.id.container).childCount != 0) {
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.topMargin = DensityUtils.dp2px(12f)
            root.layoutParams = params
        }
        findViewById<ViewGroup>(R.id.container).addView(root)

    }

    /**
     * The result is sent as property_error_code, with "1" for success and "-1" for failure or a
     * null result.
     */
    private fun reportFreeVipClickEvent(success: Boolean) {
        val tracker = TrackManager.get()
        val segmentation =
            tracker.getSegmentation(com.ai.addxbase.trace.other.TrackManager.EventPair.VIPSERVER_INTRODUCTION_SHOW_FREE_CLICK)
        segmentation.put("property_error_code", ((if (success) 1 else -1).toString()))
        tracker.reportEvent(segmentation)
    }

    /**
     * Each call reads the persisted counter at the time it is called and sends it with the given
     * end_way. A pay click therefore produces two events: this show event and a separate to-pay
     * click event.
     */
    private fun reportShowEvent(type: String) {
        val showTimes = SharedPrefs.getInstance(this@TierContrastActivity)
            .getInt("key_tire_contrast_activity_show_times", 0)
        val segmentation =
            TrackManager.get().getSegmentation(com.ai.addxbase.trace.other.TrackManager.EventPair.VIPSERVER_INTRODUCTION_SHOW)
                .apply {
                    put("property_show_num", "" + showTimes)
                    put("end_way", type)
                }
        TrackManager.get().reportEvent(segmentation)
        if (type == "introduction_toPay_click") {
            TrackManager.get().reportEvent(
                TrackManager.get()
                    .getSegmentation(com.ai.addxbase.trace.other.TrackManager.EventPair.VIPSERVER_INTRODUCTION_TOPAY_CLICK)
            )
        }
    }

    companion object


}
