/*
 * Shows a single one-time purchase product at the bottom of a PaymentFreeActivity screen and
 * reports its selection state back to the activity. initBottomView must run first because it
 * inflates the layout and sets the activity and view fields that later calls read. After that,
 * setBottomPayButtonAndProductData fills the product row, marks it ready and stores the selection.
 * setErrorUI undoes this and shows a retry message instead. getSelectedProducts and isProductReady
 * return whichever of these two states was applied last.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.error.ErrorTextHelper
import com.app.payment.R
import com.a4x.payment.activity.PaymentFreeActivity
import com.a4x.payment.activity.payment.PayFreeView
import com.ixlevan.ApiResponse
import com.a4x.ixlevan.model.response.ProductList
import com.belvovia.common.utils.StringUtils
import com.ai.addxbase.GlobalSwap
import com.ai.guard.taltelor.weiget.view.CheckLinearLayoutContainer

class BottomPayOneTimeView : PayFreeView {
    private lateinit var activity: PaymentFreeActivity
    private var selectedProduct: ProductList? = null
    /**
     * Becomes true only after a product row is built, and setErrorUI sets it back to false.
     */
    private var productReady = false

    private lateinit var productsContainer: CheckLinearLayoutContainer
    private lateinit var tvProductError: TextView
    private lateinit var toBuyView: TextView

    /**
     * Before this runs, any call that reads activity or the view fields throws
     * UninitializedPropertyAccessException. Because inflate attaches to root, the views are then
     * looked up through root.
     */
    override fun initBottomView(activity: PaymentFreeActivity, root: LinearLayout) {
        LayoutInflater.from(activity)
            .inflate(R.layout.activity_payment_free_bottom_one_time, root, true)
        this.activity = activity

        toBuyView = root.findViewById(R.id.tv_to_buy)
        productsContainer = root.findViewById(R.id.check_cloud_ll)
        tvProductError = root.findViewById(R.id.tv_product_error)

        productsContainer.visibility = View.VISIBLE
        tvProductError.visibility = View.GONE
    }

    override fun getToBuyButton(): View = toBuyView

    /**
     * Returns null, not an empty list, when nothing is selected. Otherwise it returns a
     * one-element list.
     */
    override fun getSelectedProducts(): List<ProductList>? {
        val selected = selectedProduct ?: return null
        return listOf(selected)
    }

    override fun isProductReady(): Boolean = productReady

    /**
     * Sends a load-state event with false plus the response code and message, and does nothing
     * when activity.mTracker is null.
     */
    override fun reportPayResult(response: ApiResponse<*>) {
        val mTracker = activity.mTracker
        mTracker?.trackBootomProductLoadState(
            productsContainer,
            false,
            "error_code" to response.code,
            "error_info" to response.message,
        )
    }

    override fun setBottomPayButtonAndProductData(textString: Any?) {
        // An argument that is null or not a ProductList is ignored, and the current row and flags
        // stay as they were.
        val product = textString as? ProductList ?: return
        selectedProduct = product

        // Clearing first means repeated calls leave exactly one row instead of stacking them.
        productsContainer.removeAllViews()
        tvProductError.visibility = View.GONE
        productsContainer.visibility = View.VISIBLE

        val productView = LayoutInflater.from(activity)
            .inflate(R.layout.item_payment_free_product_monthly, productsContainer, false)
        productView.findViewById<TextView>(R.id.tv_item_title).text =
            GlobalSwap.string(R.string.lifetime, activity)

        val currency = product.currency.orEmpty()
        val price = product.currentPrice.orEmpty()
        // A null currency or price becomes an empty string, so currency "$" and price "9.99" give
        // "$9.99".
        val priceText = currency + price
        val periodText = " " + GlobalSwap.string(R.string.paybylifetime, activity)
        // The price part of the label is enlarged and colored
        productView.findViewById<TextView>(R.id.tv_item_price).text =
            StringUtils.getScaleColorSpannableText(
                priceText + periodText,
                priceText,
                1.3f,
                GlobalSwap.colorInt(R.color.black_333)
            )
        productsContainer.addView(productView)
        // Index 0 is the row just added, the only child left after removeAllViews.
        productsContainer.check(0)
        productReady = true
    }

    override fun setErrorUI(response: ApiResponse<*>) {
        productsContainer.visibility = View.GONE
        productReady = false
        selectedProduct = null
        tvProductError.visibility = View.VISIBLE
        // Tapping the retry part calls activity.initBottomPayData() to request the product data
        // again.
        ErrorTextHelper.setupErrorTextWithEndRetry(
            tvProductError, activity, { activity.initBottomPayData() }
        )
    }
}
