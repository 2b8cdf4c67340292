/*
 * Shows the 4G data plan purchase page: loads the plan products and their notes, renders them and
 * starts payment for the chosen product. initListener builds ProductInfoViews around
 * selectedProductList, wires the clicks and then starts the product query. The query callback
 * fills the explanation text, configures payParams, sets the pay button's state and hands the
 * response to ProductInfoViews, with a retry lambda that runs the whole query again. onPayClick
 * reads selectedProductList and the payParams filled by that callback, so a pay started before a
 * successful query carries default PayParams values.
 */
package com.a4x.payment.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.sim.ProductInfoViews
import com.a4x.tracker_core.PageTrackNode
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.StringUtils
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.applyNavigationBarsBottomSurface
import com.ai.addxbase.view.CommonSettingItemView
import com.alibaba.fastjson.JSON
import com.app.payment.PayOprationHelper
import com.app.payment.R
import com.a4x.payment.dialog.ChoosePayDeviceHelper
import com.a4x.payment.modes.PayParams
import com.ixlevan.ApiResponse
import com.ixlevan.PayManager
import com.ixlevan.ResultCallback
import com.a4x.ixlevan.model.response.ProductList
import com.a4x.ixlevan.model.response.TierListResponseV4
import com.ixlevan.track.PaymentTrack
import com.ixlevan.track.payClickTrack
import com.ixlevan.track.paySPMCTrack

class Sim4GPlanActivity : BaseToolBarActivity() {
    /**
     * Read once per instance; its negation is the second argument of every product query.
     */
    private val chinaPay = AppFuntionHelper.isChinaPay()

    companion object {
        // Returns silently when nothing is selected; otherwise tracks the first product's id and a
        // button state from the last query's freeTrial, then starts payment with the whole list.
        fun onPayClick(activity: Sim4GPlanActivity, view: View) {
            val productList = activity.selectedProductList.value
            if (productList == null || productList.isEmpty()) {
                return
            }
            Tracker.setTrackNode(view, TrackNode("spmD" to "pay_button"))
            view.payClickTrack(
                "selected_product_id" to productList[0].productId,
                "button_state" to if (activity.freeTrial) "free_trial" else "subscribe",
                "pay_method" to PayOprationHelper.getPayMethodType(),
            )
            // The literal 4 matches the one passed to querySim4gV4ProductsAndDesc.
            ChoosePayDeviceHelper.startPayWithDialog(activity, productList, 4, activity.payParams)
        }

        fun start(context: Context) {
            context.startActivity(Intent(context, Sim4GPlanActivity::class.java))
        }

        // Copies a referrer track node from the tapped view into the intent before launching.
        fun startByTrackView(context: Context, view: View) {
            val intent = Intent(context, Sim4GPlanActivity::class.java)
            Tracker.putReferrerTrackNode(intent, view)
            context.startActivity(intent)
        }
    }

    override fun getToolBarTitle(): String {
        return GlobalSwap.string(R.string.data_plan_4g_title, this)
    }

    override fun getPvTrackParams(): Map<String, Any?>? {
        return PaymentTrack.get().getPayCommon(mutableMapOf("pay_method" to PayOprationHelper.getPayMethodType()))
    }

    /**
     * Handed to ProductInfoViews at construction and read by onPayClick, so both work on the same
     * selection.
     */
    var selectedProductList = MutableLiveData<List<ProductList>>()

    private val payParams = PayParams()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Tracker.setTrackNode(this, PageTrackNode(this, "spmB" to "4g_vip_purchase_page"))
        PayCardWebViewActivity.tryPreBuildWebView()
    }

    override fun getPvSpmName(): String {
        return "4g_vip_purchase_page"
    }

    override fun initData() {
        super.initData()
        //处理导航栏沉浸穿透
        val contentView = findViewById<View>(android.R.id.content)
        val footerView = findViewById<LinearLayout>(R.id.ll_go_pay)
        applyNavigationBarsBottomSurface(contentView, footerView)

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sim4g_plan
    }

    lateinit var sim4GProvider: ProductInfoViews
    private lateinit var productContiner: ViewGroup
    override fun initListener() {
        // Both lateinit fields must be set here before querySim4GProductsAndDesc runs, because its
        // callback uses them and would throw if they were uninitialized.
        sim4GProvider = ProductInfoViews(selectedProductList)
        productContiner = GlobalSwap.id(R.id.product_container, this) as ViewGroup

        findViewById<TextView>(R.id.data_usage_4g_tip)
            .text = GlobalSwap.resConfig(R.string.data_usage_4g_tip).appendAppName().configAppName()
        findViewById<CommonSettingItemView>(R.id.cs_awareness_purchase_record)
            .setOnClickListener(Sim4GPlanClickListener(this, 0))
        findViewById<TextView>(R.id.go_pay).setOnClickListener(Sim4GPlanClickListener(this, 1))
        querySim4GProductsAndDesc()
        Tracker.setTrackNode(
            findViewById<LinearLayout>(R.id.ll_go_pay),
            TrackNode("spmB" to "4g_vip_purchase_page", "spmC" to "bottom_area")
        )
    }

    override fun onVisible() {
        super.onVisible()
        // Runs on every onVisible call, so the footer's SPM-C track is sent each time the page is
        // shown.
        findViewById<LinearLayout>(R.id.ll_go_pay).paySPMCTrack()
    }

    /**
     * Stays false until a query returns; the callback then sets it to the negation of
     * tierReceive4G, and a missing data or flag yields false.
     */
    private var freeTrial = false
    private fun querySim4GProductsAndDesc() {
        showLoadingDialog()
        PayManager.get()
            .querySim4gV4ProductsAndDesc(this, !chinaPay, 4, object : ResultCallback<TierListResponseV4.DataBean> {
                override fun onResult(resultCode: ApiResponse<TierListResponseV4.DataBean>) {
                    // The explanation text and the product views below are updated whatever the
                    // response code is.
                    dismissLoadingDialog()
                    freeTrial = resultCode.data?.tierReceive4G?.not() ?: false
                    val productExplain = resultCode.data?.productExplain
                    if (!productExplain.isNullOrEmpty()) {
                        // For the list ["A", "B"] this gives "-A\n\n-B", so each entry starts with
                        // a dash and entries are separated by a blank line.
                        val productExplainText = resultCode.data?.productExplain?.joinToString(prefix = "-", separator = "\n\n-")
                        val textView = findViewById<TextView>(R.id.tv_awareness_product_explain)
                        // LinkMovementMethod makes the privacy policy span clickable, and the
                        // transparent highlight stops a tinted flash when it is tapped.
                        textView.movementMethod = LinkMovementMethod.getInstance()
                        textView.highlightColor = Color.TRANSPARENT
                        val string: CharSequence =
                            StringUtils.getSingleSpan(productExplainText, getString(R.string.privacy_policy), textView.resources.getColor(R.color.theme_color), ActionClickListener(6, textView, this@Sim4GPlanActivity))
                        textView.text = string
                    }
                    // Only a code of 0 fills payParams and enables the pay button; any other code
                    // disables it, so a failed reload also blocks paying.
                    if (resultCode.code == 0) {
                        LogUtils.d(TAG, "SUCCESS ${JSON.toJSONString(resultCode.data ?: "")}")
                        payParams.payType = resultCode.data?.payType ?: 0
                        payParams.freeTrial = freeTrial
                        // The trial length is fixed at 7 and is not read from the response.
                        payParams.freeTrialDay = 7
                        payParams.tierServiceType = 1
                        payParams.serviceName = GlobalSwap.string(R.string.data_plan_4g_title)
                        findViewById<TextView>(R.id.go_pay).isEnabled = true
                        findViewById<TextView>(R.id.go_pay).text =
                            (if (freeTrial) GlobalSwap.string(R.string.seven_day_free_trial_btn, context) else GlobalSwap.string(R.string.vip_subscribe_now, context))
                    } else {
                        findViewById<TextView>(R.id.go_pay).isEnabled = false
                    }
                    // The retry lambda calls the whole query again, so the loading dialog shows
                    // again and payParams and the button are set anew.
                    sim4GProvider.purchaseListProductViews(this@Sim4GPlanActivity, productContiner, resultCode) {
                        querySim4GProductsAndDesc()
                    }
                }
            })
    }

}
