/*
 * Builds and drives the bottom pay bar of the free-trial payment screen inside a host
 * PaymentFreeActivity. initBottomView must run first, since it inflates the layout into the given
 * root and binds the lateinit views that every other method uses. After that, the host reports how
 * product loading went. setBottomPayButtonAndProductData shows the price description and sets
 * productReady. setErrorUI shows an error line instead, with a retry that calls back into the
 * activity. Both paths also report the load state through the activity's tracker.
 */
package unnamed

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.belvovia.common.utils.StringUtils
import com.ai.addxbase.GlobalSwap
import com.app.payment.R
import com.a4x.payment.activity.PaymentFreeActivity
import com.a4x.payment.activity.payment.PayFreeView
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import app.ui.error.ErrorTextHelper
import com.ixlevan.ApiResponse
import com.ixlevan.PayManager
import com.a4x.ixlevan.model.response.ProductList

class FreeTrialBottomBarView : PayFreeView {
    lateinit var activity: PaymentFreeActivity
    private lateinit var tvToBuy: TextView
    private lateinit var tvDesc: TextView
    private lateinit var tvProductError: TextView
    /**
     * Set true only once a description has been shown and false on error; isProductReady returns
     * it.
     */
    private var productReady = false

    override fun getToBuyButton(): View {
        return tvToBuy
    }

    override fun getSelectedProducts(): List<ProductList>? {
        return super.getSelectedProducts()
    }

    override fun initBottomView(activity: PaymentFreeActivity, root: LinearLayout) {
        LayoutInflater.from(activity)
            .inflate(R.layout.activity_payment_free_bottom_off, root, true)

        this.activity = activity
        tvToBuy = root.findViewById(R.id.tv_to_buy)
        tvDesc = root.findViewById(R.id.tv_desc)
        tvProductError = root.findViewById(R.id.tv_product_error)

        // Custom button text comes from the recommended product's feature group; when that chain
        // or its result is null or empty, the inflated default text stays.
        val toBuyBtnText = activity.mEnterData.recommendProductDO
            ?.buttonFeatureGroup?.let { GlobalSwap.stringValue(it, activity) }

        if (!toBuyBtnText.isNullOrEmpty()) {
            tvToBuy?.text = toBuyBtnText
        }

        Tracker.setTrackNode(
            tvToBuy, TrackNode(
                "spmD" to "pay_button"
            )
        )
    }

    override fun reportPayResult(response: ApiResponse<*>) {
        activity.mTracker?.trackBootomProductLoadState(
            tvDesc, false,
            "error_code" to response.code,
            "error_info" to response.message
        )
    }

    override fun isYearlyProduct(): Boolean {
        return super.isYearlyProduct()
    }

    override fun setBottomPayButtonAndProductData(textString: Any?) {
        // Any value that is not a String returns at once and leaves the views and productReady
        // unchanged.
        val bottomTextData = textString as? String ?: return
        tvDesc?.visibility = View.VISIBLE
        tvProductError?.visibility = View.GONE
        val descStringArr: Int = if (PayManager.get().isV4Pay) {
            R.string.free_trial_1_cam_descr
        } else if (activity.mEnterData.recommendProduct?.supportAllCamera() != false) {
            R.string.free_trial_all_cams_descr
        } else {
            R.string.free_trial_4_cams_descr
        }
        val descString = GlobalSwap.resConfig(descStringArr).configWith(bottomTextData)
        // Loading the font asset can throw; the fallback keeps the same color span without the
        // typeface.
        try {
            tvDesc?.text = StringUtils.getColorTypefaceSpan(
                descString, bottomTextData,
                -0xcccccd,
                Typeface.createFromAsset(activity.assets, "price_font.ttf")
            )
        } catch (exception: Exception) {
            tvDesc?.text = StringUtils.getSingleSpan(descString, bottomTextData, -0xcccccd)
        }
        activity.mTracker?.trackBootomProductLoadState(tvDesc, true)
        productReady = true
    }

    override fun setErrorUI(response: ApiResponse<*>) {
        activity.mTracker?.trackProductDisplayError(tvProductError)
        tvDesc?.visibility = View.GONE
        productReady = false
        tvProductError?.visibility = View.VISIBLE
        // Retry logs the attempt and then asks the activity to load the pay data again.
        ErrorTextHelper.setupErrorTextWithEndRetry(tvProductError, activity, {
            activity.mTracker?.trackProductErrorRetry(tvProductError)
            activity.initBottomPayData()
        })
    }

    override fun isProductReady(): Boolean {
        return productReady
    }
}
