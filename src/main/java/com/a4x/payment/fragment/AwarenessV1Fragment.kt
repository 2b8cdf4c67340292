/*
 * Shows first-generation plan products as a single-choice list inside a swipe-dismissable page
 * hosted by AwarenessActivity. When the view is created, the fragment sets up tracking nodes and
 * the selection listener, then registers itself as the activity's tier listener. The activity
 * later calls onLoadV1, which builds one row per shown product and stores that product in the
 * row's tag. getV1CurrentProduct reads the tag of the checked row back. The first time the page
 * becomes visible, setUserVisibleHint sends one tracking event, aimed at the product list if data
 * has loaded and at the error view if not.
 */
package com.a4x.payment.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.get
import com.a4x.payment.R
import com.a4x.payment.activity.AwarenessActivity
import com.a4x.ixlevan.model.response.ProductList
import com.a4x.ixlevan.model.response.TierV2List
import com.a4x.ixlevan.track.PayTrackUtil
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.TextSpanUtil
import com.ai.a4xstandarddesign.segmented.SegmentedControlView
import com.ai.addxbase.mvvm.SwipeDismissFragment
import com.ai.addxbase.mvvm.WebViewActivity
import com.ai.addxbase.util.ConfigManager
import com.ai.addxbase.ResourceTextBuilder
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.guard.taltelor.weiget.view.CheckLinearLayoutContainer
import com.google.android.material.checkbox.MaterialCheckBox

class AwarenessV1Fragment : SwipeDismissFragment(), TierV1Listener {
    private lateinit var mActivity: AwarenessActivity

    /**
     * Holds the last non-null data passed to onLoadV1. While it is null, visibility tracking
     * reports the error view instead of the product list.
     */
    private var tierV1List: TierV2List? = null

    // 1 until the first visible-hint tracking has been sent
    private var tag = 1

    override fun getLayoutId() = R.layout.fragment_awareness_v1

    /**
     * Reads the tag of the checked row, so it needs the view to exist. It returns null when the
     * list has no rows or the checked row's tag is not a ProductList.
     */
    fun getV1CurrentProduct(): ProductList? {
        var data: ProductList? = null
        if (requireView().findViewById<CheckLinearLayoutContainer>(R.id.ll_gen_one_package).childCount > 0) {
            val index = requireView().findViewById<CheckLinearLayoutContainer>(R.id.ll_gen_one_package).checkedIndex
            val childView = requireView().findViewById<CheckLinearLayoutContainer>(R.id.ll_gen_one_package)[index]
            if (childView.tag is ProductList) {
                data = childView.tag as ProductList
            }
        }
        return data
    }

    /**
     * Returns the whole monthly list, including products whose showInTier is not true and so have
     * no row.
     */
    fun getV1CurrentProductList(): List<ProductList>? = tierV1List?.monthlyProductList

    override fun onLoadV1(
        data: TierV2List?,
        productExplain: List<String>?
    ) {
        // Null data leaves the current rows and tierV1List unchanged.
        if (data == null) {
            return
        }
        // The check is cleared before the rows are removed, so a reload does not keep the selected
        // index from the old rows.
        requireView().findViewById<CheckLinearLayoutContainer>(R.id.ll_gen_one_package).clearCheck()
        requireView().findViewById<CheckLinearLayoutContainer>(R.id.ll_gen_one_package).removeAllViews()
        tierV1List = data
        val monthlyProductList = data.monthlyProductList
        if (monthlyProductList != null) {
            requireView().findViewById<TextView>(R.id.tv_gen_one_error).visibility = View.GONE
            for (productList in monthlyProductList) {
                // Only true counts here; false or null skips the product, so there can be fewer
                // rows than products.
                if (productList.showInTier == true) {
                    val itemPackageDesc = LayoutInflater.from(requireContext()).inflate(R.layout.item_awareness_product_desc, null)
                    itemPackageDesc.layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                    // Any tierLevel other than "plus", null included, is labelled as the basic
                    // plan.
                    itemPackageDesc.findViewById<TextView>(R.id.tv_item_title).text = if (productList.tierLevel == "plus") getString(R.string.plan_plus) else getString(R.string.plan_basic)
                    // For example, currency "USD" and price 4.99 give "USD 4.99".
                    itemPackageDesc.findViewById<TextView>(R.id.tv_item_price).text = productList.currency + " " + productList.currentPrice
                    itemPackageDesc.findViewById<TextView>(R.id.tv_item_cam).text = getString(R.string.pay_per_month_per_cam)
                    itemPackageDesc.findViewById<TextView>(R.id.tv_item_categray).text = ResourceTextBuilder.builder.resConfig(R.string.video_history_day_count_phrase).configWith(
                        productList.dayLookBack.toString())
                    // getV1CurrentProduct gets the product back from this tag.
                    itemPackageDesc.tag = productList
                    requireView().findViewById<CheckLinearLayoutContainer>(R.id.ll_gen_one_package).addView(itemPackageDesc)
                }
            }
            // Selects the first row after rebuilding the list.
            requireView().findViewById<CheckLinearLayoutContainer>(R.id.ll_gen_one_package).check(0)
        } else {
            // A null product list shows the error text and also hides the second-generation
            // segmented control.
            requireView().findViewById<TextView>(R.id.tv_gen_one_error).visibility = View.VISIBLE
            requireView().findViewById<SegmentedControlView>(R.id.scv_gen_two_package).visibility = View.GONE
        }

        // For ["a", "b"] this gives "-a\n\n-b". A null list gives null text.
        val explainstring = productExplain?.joinToString(separator = "\n\n" + "-", prefix = "-") ?: null
        requireView().findViewById<TextView>(R.id.tv_awareness_product_explain).apply {
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
            // The privacy-policy phrase inside the text becomes a link in the theme colour that
            // opens the policy URL in WebViewActivity. Clicks work because of the
            // LinkMovementMethod set above, and the transparent highlight hides the tap highlight.
            text = TextSpanUtil.getSingleSpan(explainstring, getString(R.string.privacy_policy), resources.getColor(R.color.theme_color), onClick = {
                WebViewActivity.start(context, ConfigManager.getInstance().privacyPolicy,
                    getString(R.string.privacy_policy))
            })

        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        if (activity != null) {
            // The host must be an AwarenessActivity, or this cast throws.
            mActivity = requireActivity() as AwarenessActivity
        }
        // spmC marks this page, and the spmD nodes mark the error view and the product list.
        // setUserVisibleHint reports these views.
        Tracker.setTrackNode(this, TrackNode("spmC" to "plan_gen1"))
        Tracker.setTrackNode(requireView().findViewById<TextView>(R.id.tv_gen_one_error), TrackNode("spmD" to "product_display_error"))
        Tracker.setTrackNode(requireView().findViewById<CheckLinearLayoutContainer>(R.id.ll_gen_one_package), TrackNode("spmD" to "gen1_products"))

        requireView().findViewById<CheckLinearLayoutContainer>(R.id.ll_gen_one_package).setOnCheckedChangeListener {
            index, child ->
            val mcItemCheck = child.findViewById<MaterialCheckBox>(R.id.mc_item_check)
            // Checks the chosen row's box and unchecks every other row's box, so only one box
            // looks selected. All boxes keep the theme tint.
            mcItemCheck.isChecked = true
            mcItemCheck.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(mcItemCheck.context, R.color.theme_color))
            for (i in 0 until requireView().findViewById<CheckLinearLayoutContainer>(R.id.ll_gen_one_package).childCount) {
                if (i != index) {
                    requireView().findViewById<CheckLinearLayoutContainer>(R.id.ll_gen_one_package).getChildAt(i).findViewById<MaterialCheckBox>(R.id.mc_item_check).apply {
                        isChecked = false
                        buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.theme_color))
                    }
                }
            }

        }

        requireView().findViewById<CommonSettingItemView>(R.id.cs_awareness_purchase_record).setOnClickListener {
            // Adds this view as the referrer track node on the activity's intent before opening
            // the purchase-record page.
            activity?.intent?.let { intent ->
                Tracker.putReferrerTrackNode(intent, it)
            }
            jumpToPage(DetailVipFragment())
        }

        // The listener is registered only after the views are wired, because onLoadV1 calls
        // requireView.
        mActivity.setTierV1Listener(this@AwarenessV1Fragment)
        // A visible hint that arrived before the view existed was ignored by the view != null
        // check, so it is sent again here.
        if (userVisibleHint) {
            setUserVisibleHint(true)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // tag is set to 0 after the first run and never reset, so tracking fires once per fragment
        // instance.
        if (isVisibleToUser && tag == 1 && view != null) {
            PayTrackUtil.paySPMCTrack(this)
            if (tierV1List != null) {
                PayTrackUtil.payTrack(requireView().findViewById<CheckLinearLayoutContainer>(R.id.ll_gen_one_package))
            } else {
                PayTrackUtil.payTrack(requireView().findViewById<TextView>(R.id.tv_gen_one_error))
            }
            tag = 0
        }
    }

    /**
     * Only calls super; it adds no cleanup of its own.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
