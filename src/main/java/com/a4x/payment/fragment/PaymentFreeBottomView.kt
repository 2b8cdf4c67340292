/*
 * Builds and drives the bottom part of the free-trial payment screen. It inflates a layout into
 * the given root and wires up a buy button, a product description and an error line, and it sends
 * tracking events. initBottomViewWithData must run before any other method, because it assigns
 * every lateinit field those methods read. After that, a String passed to
 * setBottomPayButtonAndProductData shows the description and sets productReady. setErrorUI hides
 * the description, clears productReady and shows an error line whose retry calls
 * fragment.getRecommendProduct().
 */
package com.a4x.payment.fragment

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.StringUtils
import com.ai.addx.model.response.cloudsave.ShouldReminderResponse
import com.ai.addxbase.GlobalSwap.resConfig
import com.ai.addxbase.GlobalSwap.stringValue
import com.ai.addxbase.mvvm.BaseActivity
import com.app.payment.R
import com.a4x.payment.activity.PaymentFreeActivity
import com.a4x.payment.activity.payment.PayFreeFragmentView
import com.ixlevan.ApiResponse
import com.ixlevan.PayManager
import com.a4x.ixlevan.model.response.ProductList
import com.ixlevan.track.payTrack
import app.ui.error.ErrorTextHelper

class PaymentFreeBottomView : PayFreeFragmentView {
    private lateinit var tvDesc: TextView
    private lateinit var tvToBuy: TextView
    lateinit var activity: BaseActivity
    lateinit var fragment: PaymentFreeFragment
    lateinit var mRecommendProductData: ShouldReminderResponse.ShouldReminderData
    private lateinit var tvProductError: TextView
    /**
     * Stays false until a String description has been shown; setErrorUI sets it back to false, and
     * isProductReady reports it.
     */
    private var productReady: Boolean = false


    override fun initBottomView(
        activity: PaymentFreeActivity,
        root: LinearLayout,
    ) {
        TODO("Not yet implemented")
    }

    override fun initBottomViewWithData(
        activity: BaseActivity,
        fragment: PaymentFreeFragment,
        mRecommendProductData: ShouldReminderResponse.ShouldReminderData,
        root: LinearLayout,
    ) {
        // Passing true attaches the inflated layout to root, which is why the following
        // findViewById calls on root can find its views.
        LayoutInflater.from(activity)
            .inflate(R.layout.activity_payment_free_bottom_off, root, true)
        this.mRecommendProductData = mRecommendProductData
        this.activity = activity
        this.fragment = fragment
        tvToBuy = root.findViewById(R.id.tv_to_buy)
        tvDesc = root.findViewById(R.id.tv_desc)
        tvProductError = root.findViewById(R.id.tv_product_error)
        // The layout's own button label stays when the group is missing or its string is null or
        // empty.
        val buttonFeatureGroup = mRecommendProductData.recommendProductDO?.buttonFeatureGroup
        if (null != buttonFeatureGroup) {
            val txt = buttonFeatureGroup.stringValue(activity)
            if (!txt.isNullOrEmpty()) {
                tvToBuy.text = txt
            }
        }
        Tracker.setTrackNode(tvToBuy, TrackNode("spmD" to "pay_button"))
        Tracker.setTrackNode(tvDesc, TrackNode("spmD" to "product_info"))
    }


    override fun getSelectedProducts(): List<ProductList>? {
        return super.getSelectedProducts()
    }


    /**
     * Reports a failed result with the response's code and message, attached to tvDesc, together
     * with the values from fragment.gettSoltIdAndSolutionId().
     */
    override fun reportPayResult(response: ApiResponse<out Any?>) {
       payTrack(
            tvDesc,
            "show_result" to false,
            "error_code" to response.code,
            "error_info" to response.message,
            *fragment.gettSoltIdAndSolutionId()
        )
    }

    override fun getToBuyButton(): View {
        return tvToBuy
    }

    override fun isProductReady(): Boolean {
      return  productReady
    }

    /**
     * Always false for this bottom view.
     */
    override fun isYearlyProduct(): Boolean {
       return false
    }

    @SuppressLint("SetTextI18n")
    override fun setBottomPayButtonAndProductData(textString: Any?) {
        // Any non-String argument, including null, is ignored and leaves visibility and
        // productReady unchanged.
        if (textString is String) {
            tvDesc.visibility = View.VISIBLE
            tvProductError.visibility = View.GONE

            // In V4 pay the single-camera text is used. Otherwise, if recommendProduct is null or
            // supportAllCamera() returns true, the check is != false and picks all-cams. Only an
            // explicit false picks the four-cams text.
            val descriptionText = if (PayManager.get().isV4Pay()) {
                R.string.free_trial_1_cam_descr.resConfig().configWith(textString)
            } else {
              val recommendProduct = mRecommendProductData.recommendProduct
                val cameraDescrResId = if (recommendProduct?.supportAllCamera() != false) {
                    R.string.free_trial_all_cams_descr
                } else {
                    R.string.free_trial_4_cams_descr
                }
                cameraDescrResId.resConfig().configWith(textString)
            }

            // A missing or unreadable font asset gives null, which sends the next step to the
            // plain span.
            val font: Typeface? = try {
                Typeface.createFromAsset(activity.assets, "price_font.ttf")
            } catch (e: Exception) {
                null
            }

            // Highlights textString inside descriptionText with the custom font when it loaded.
            // Both the no-font case and any exception while building the span fall back to the
            // same single-colour span.
            tvDesc.text = try {
                font?.let {
                    StringUtils.getColorTypefaceSpan(
                        descriptionText,
                        textString,
                        0xFF333333.toInt(),
                        it
                    )
                } ?: StringUtils.getSingleSpan(descriptionText, textString, 0xFF333333.toInt())
            } catch (e: Exception) {
                StringUtils.getSingleSpan(descriptionText, textString, 0xFF333333.toInt())
            }

            payTrack(
                tvDesc,
                "show_result" to true,
                *fragment.gettSoltIdAndSolutionId()
            )
            // Set last, so isProductReady becomes true only after the text and tracking are done.
            productReady = true
        }
    }

    /**
     * Hides the description and clears productReady so a stale product is not treated as ready.
     */
    override fun setErrorUI(response: ApiResponse<out Any?>) {
        tvDesc.visibility = View.GONE
        productReady = false
        tvProductError.visibility = android.view.View.VISIBLE
        ErrorTextHelper.setupErrorTextWithEndRetry(
            tvProductError,
            activity,
            View.OnClickListener {
                fragment.getRecommendProduct()
            }
        )

    }

}
