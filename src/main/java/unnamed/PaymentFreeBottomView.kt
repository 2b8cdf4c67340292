/*
 * Drives the bottom purchase area of the free-trial payment screen. It inflates its layout into a
 * host LinearLayout, fills a two-choice product container from a PaymentProductSet, keeps the buy
 * button text matched to the current choice and reports which products are picked. initBottomView
 * must run first, because every other method reads the lateinit views and the activity it assigns.
 * setBottomPayButtonAndProductData stores the product set and sets productReady. setErrorUI clears
 * productReady and offers a retry that calls back into the activity.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.ai.addxbase.GlobalSwap
import com.ai.guard.taltelor.weiget.view.CheckLinearLayoutContainer
import com.app.payment.R
import com.a4x.payment.activity.PaymentFreeActivity
import com.a4x.payment.activity.payment.PayDataType
import com.a4x.payment.activity.payment.PayFreeView
import com.a4x.payment.activity.payment.PaymentProductSet
import com.a4x.payment.utils.PaymentUIHelper
import com.ixlevan.ApiResponse
import com.a4x.ixlevan.model.response.ProductList
import com.ixlevan.track.getActivitySpmB
import com.ixlevan.track.payTrack
import app.ui.error.ErrorTextHelper

class PaymentFreeBottomView : PayFreeView {
    /**
     * Last product set received. It stays null until setBottomPayButtonAndProductData gets a
     * PaymentProductSet, and while it is null the selection lookups return null.
     */
    private var paymentData: PaymentProductSet? = null
    lateinit var activity: PaymentFreeActivity

    private lateinit var toBuyView: TextView
    private lateinit var productsContainer: CheckLinearLayoutContainer
    private lateinit var productContentRoot: View
    private lateinit var tvProductError: TextView
    /**
     * Set to true only after product data has been applied, and reset to false by setErrorUI.
     * Callers check it through isProductReady.
     */
    private var productReady = false

    /**
     * Color settings handed to PaymentUIHelper whenever product views are built. setColorConfig
     * fills it.
     */
    private val colorConfig = LinkedHashMap<String, Any>()

    override fun initBottomView(activity: PaymentFreeActivity, root: LinearLayout) {
        LayoutInflater.from(activity)
            .inflate(R.layout.activity_payment_free_bottom_first, root, true)
        this.activity = activity
        toBuyView = root.findViewById(R.id.tv_to_buy)
        productsContainer = root.findViewById(R.id.check_cloud_ll)
        productContentRoot = root.findViewById(R.id.product_content_root)
        tvProductError = root.findViewById(R.id.tv_product_error)

        val targetProduct = activity.mEnterData.recommendProductDO
        val freeDay = targetProduct?.freeTrialDay
        // A user who is not subscribed gets the free-trial button wording together with freeDay.
        val isFree = !activity.mEnterData.isSubscribed()
        toBuyView.text = PaymentUIHelper.getPayButtonText(
            activity, isFree, freeDay
        )
        // 设置埋点
        Tracker.setTrackNode(toBuyView, TrackNode("spmD" to "pay_button"))
    }

    override fun isProductReady() = productReady

    /**
     * Picks the single-device normal yearly product and the single-home noonlight yearly product,
     * falling back to the first noonlight entry. Either one is null when its list has no match.
     * The last argument reads the checked index of productsContainer, even when a different
     * container is passed in.
     */
    private fun setNoonlightProducts(container: CheckLinearLayoutContainer, productSet: PaymentProductSet) {
        val normalYearProduct = productSet.normalYearProductList.firstOrNull { it.deviceNum == 1 }
        val productList = productSet.noonlightYearProductList.firstOrNull { it.homeNum == 1 }
            ?: productSet.noonlightYearProductList.firstOrNull()
        val activitySpmB = getActivitySpmB(activity)
        container.payTrack(
            "spmB" to (activitySpmB ?: ""), "spmC" to "plan_offers"
        )
        PaymentUIHelper.setNoonlightProductOnUI(
            container.context, container, normalYearProduct, productList,
            colorConfig, productsContainer.checkedIndex == 1
        )
    }

    /**
     * Any argument that is not a PaymentProductSet, null included, is ignored and leaves the state
     * unchanged.
     */
    override fun setBottomPayButtonAndProductData(textString: Any?) {
        (textString as? PaymentProductSet)?.let { productSet ->
            paymentData = productSet
            // The product set is stored and the error text hidden before the branch, so both stay
            // that way even if the branch bails out early.
            tvProductError.visibility = View.GONE
            when (productSet.paymentType) {
                PayDataType.OVERSEA_V4 -> {
                    productsContainer.visibility = View.VISIBLE
                    // If there is no single-device yearly or monthly product, return@let leaves
                    // the whole block, so productReady stays false and no load state is tracked.
                    val normalYearProduct =
                        productSet.normalYearProductList.firstOrNull { it.deviceNum == 1 }
                            ?: return@let
                    val normalMonthlyProduct =
                        productSet.normalMonthlyProductList.firstOrNull { it.deviceNum == 1 }
                            ?: return@let
                    val yearMonthFree =
                        productSet.data.recommendProductDO?.defaultSelectedProductId
                    // ----------------设置默认选中的日付类型-----------------------------------------------------
                    PaymentUIHelper.setProductOnUI(
                        activity, productsContainer, normalYearProduct,
                        normalMonthlyProduct, yearMonthFree, colorConfig
                    )
                }

                PayDataType.NOONLIGHT -> {
                    productsContainer.visibility = View.VISIBLE
                    // NOONLIGHT places its two choices side by side with a vertical divider
                    // between them.
                    productsContainer.apply {
                        orientation = LinearLayout.HORIZONTAL
                        dividerDrawable = GlobalSwap.drawable(
                            R.drawable.common_vertical_divider_16
                        )
                    }
                    setNoonlightProducts(productsContainer, productSet)
                    // Index 1 means yearly and shows non-trial button text with 0 days. Index 0
                    // restores the trial text that initBottomView set.
                    productsContainer.setOnCheckedChangeListener { position, _ ->
                        val isYearly = position == 1
                        activity.changeTitleIfNeed(isYearly)
                        if (isYearly) {
                            toBuyView.text = PaymentUIHelper.getPayButtonText(
                                activity, false, 0
                            )
                        } else {
                            val freeDay =
                                activity.mEnterData.recommendProductDO?.freeTrialDay
                            val isFree = !activity.mEnterData.isSubscribed()
                            toBuyView.text = PaymentUIHelper.getPayButtonText(
                                activity, isFree, freeDay
                            )
                        }
                    }
                }

                else -> {}
            }
            // Also reached for payment types that fall into the empty else branch, so they count
            // as ready without any product views being filled.
            productReady = true
            activity.mTracker?.trackBootomProductLoadState(productsContainer, true)
        }
    }

    override fun setErrorUI(response: ApiResponse<*>) {
        // Hides the products and shows the error text with a retry action. The retry logs the
        // attempt and asks the activity to load the bottom pay data again.
        activity.mTracker?.trackProductDisplayError(productsContainer)
        productsContainer.visibility = View.GONE
        productReady = false
        tvProductError.visibility = View.VISIBLE
        ErrorTextHelper.setupErrorTextWithEndRetry(
            tvProductError, activity, {
                activity.mTracker?.trackProductErrorRetry(productsContainer)
                activity.initBottomPayData()
            }
        )
    }

    /**
     * Records a failed load with the response's code and message.
     */
    override fun reportPayResult(response: ApiResponse<*>) {
        activity.mTracker?.trackBootomProductLoadState(
            productsContainer,
            false,
            "error_code" to response.code,
            "error_info" to response.message
        )
    }

    override fun getSelectedProducts(): List<ProductList>? {
        // Whole lists are returned, not single products, and only when exactly two choices exist.
        // For example, NOONLIGHT with index 1 checked returns noonlightYearProductList, while
        // OVERSEA_V4 with index 1 returns normalMonthlyProductList.
        if (paymentData != null && productsContainer.childCount == 2) {
            when (paymentData!!.paymentType) {
                PayDataType.OVERSEA_V4 -> {
                    return if (productsContainer.checkedIndex == 0) {
                        paymentData!!.normalYearProductList
                    } else {
                        paymentData!!.normalMonthlyProductList
                    }
                }

                PayDataType.NOONLIGHT -> {
                    return if (productsContainer.checkedIndex == 0) {
                        paymentData!!.normalYearProductList
                    } else {
                        paymentData!!.noonlightYearProductList
                    }
                }

                else -> {}
            }
        }
        return null
    }

    fun checkProductForNoonlight(isYearly: Boolean) {
        // Acts only for NOONLIGHT data: checks index 1 for yearly and index 0 otherwise.
        if (paymentData?.paymentType == PayDataType.NOONLIGHT){
            productsContainer.check(if (isYearly) 1 else 0)
        }
    }

    fun getSelectedProduct(): ProductList? {
        // Returns the ProductList stored as the tag of the checked child. It does so only when the
        // products are ready and yearFeatureGroup is exactly "1"; otherwise it returns null, as it
        // also does when the tag holds another type or the index has no child.
        if (productReady) {
            val targetProduct = activity.mEnterData.recommendProductDO
            if (targetProduct?.yearFeatureGroup == "1") {
                productsContainer.getChildAt(productsContainer.checkedIndex)
                    ?.run {
                        val tag = tag
                        if (tag is ProductList) {
                            return tag
                        }
                    }
            }
        }
        return null
    }

    override fun getToBuyButton(): View {
        return toBuyView
    }

    fun setColorConfig(map: Map<String, Any>) {
        // Clears the map before copying, so keys from an earlier config do not linger.
        colorConfig.clear()
        colorConfig.putAll(map)
    }

    /**
     * Renders noonlight products into another page's container using the last stored data, and
     * does nothing if none has arrived yet.
     */
    fun setNoonlightProductsForOtherPageUI(container: CheckLinearLayoutContainer) {
        paymentData?.let {
            setNoonlightProducts(container, it)
        }
    }
}
