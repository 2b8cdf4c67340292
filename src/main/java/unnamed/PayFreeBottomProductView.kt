/*
 * Builds the bottom product area of a free-trial payment screen. initBottomView must run first,
 * because the other methods use the lateinit views and activity it sets.
 * setBottomPayButtonAndProductData takes a Pair whose second item is a three-element list and adds
 * one checked product row to the container. That row shows per-month and per-year price
 * comparisons and a savings badge, and the product is then marked ready. setErrorUI hides the
 * container, clears readiness and shows a retry text that reloads the data through the activity,
 * and the activity's tracker records loads, errors and retries.
 */
package unnamed

import android.text.SpannableString
import app.ui.error.ErrorTextHelper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.app.payment.R
import com.a4x.payment.activity.PaymentFreeActivity
import com.a4x.payment.activity.payment.PayFreeView
import com.ixlevan.ApiResponse
import com.a4x.ixlevan.model.response.ProductList
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.GlobalSwap
import com.ai.guard.taltelor.weiget.view.CheckLinearLayoutContainer
import com.alibaba.fastjson.JSON
import com.google.android.material.checkbox.MaterialCheckBox
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

class PayFreeBottomProductView : PayFreeView {

    lateinit var activity: PaymentFreeActivity
    /**
     * Becomes true only after a product row is added, and setErrorUI sets it back to false.
     * isProductReady returns it.
     */
    private var productReady = false

    private lateinit var checkCloudll: CheckLinearLayoutContainer
    private lateinit var toBuyView: View
    private lateinit var tvProductError: TextView

    override fun reportPayResult(
        response: ApiResponse<out Any?>,
    ) {
        // Records a failed load with the response code and message. Because mTracker is nullable,
        // nothing is recorded when it is absent.
        activity.mTracker?.trackBootomProductLoadState(
            checkCloudll,
            false,
            "error_code" to response.code,
            "error_info" to response.message,
        )
    }

    override fun initBottomView(activity: PaymentFreeActivity, root: LinearLayout) {
        // With attachToRoot true, inflate returns root itself, so the lookups below search the
        // whole root.
        val inflate =
            LayoutInflater.from(activity).inflate(R.layout.activity_payment_free_black5, root, true)
        this.activity = activity
        toBuyView = inflate.findViewById(R.id.tv_to_buy)
        checkCloudll = inflate.findViewById(R.id.check_cloud_ll)
        tvProductError = inflate.findViewById(R.id.tv_product_error)
        // Marks the buy button as the pay button for tracking.
        Tracker.setTrackNode(toBuyView, TrackNode("spmD" to "pay_button"))
    }

    override fun isYearlyProduct(): Boolean {
        return super.isYearlyProduct()
    }

    override fun getSelectedProducts(): List<ProductList>? = super.getSelectedProducts()

    override fun getToBuyButton(): View = toBuyView

    override fun setBottomPayButtonAndProductData(textString: Any?) {
        if (textString is Pair<*, *>) {
            // The list is expected in the order: yearly-compared product, subscription product,
            // Int type.
            val freelist = textString.second as List<*>
            LogUtils.d("PaymentFreeActivity", "setDescriptionInfo list : ${JSON.toJSONString(freelist)}")
            // Any list size other than three leaves the view unchanged.
            if (freelist.size != 3) return
            // The container is hidden first and shown again only if both products cast. A failed
            // cast returns with it still hidden.
            checkCloudll.visibility = View.GONE
            tvProductError.visibility = View.GONE
            val unique = freelist.first() as? ProductList ?: return
            val freeSubscription = freelist.getOrNull(1) as? ProductList ?: return
            // A type of 0 picks the all-cameras strings, and any other value picks the per-camera
            // strings.
            val type = freelist.getOrNull(2) as Int
            checkCloudll.visibility = View.VISIBLE
            // The saving is (unique − subscription) / unique × 100, and a missing priceMicro
            // counts as 1. For example, 120,000,000 and 96,000,000 give 20.0, which rounds to 20.
            val percentOfMontly = (((unique.priceMicro ?: 1L).toDouble()
                    - (freeSubscription.priceMicro ?: 1L)) / (unique.priceMicro
                ?: 1L).toDouble()) * 100
            // roundToInt throws on NaN, for example when both prices are 0, so the saving falls
            // back to 0.
            freeSubscription.savePercentOfMontly = try {
                percentOfMontly.roundToInt()
            } catch (e: Exception) {
                0
            }
            // The row is inflated without a parent, so its layout params are set here before
            // addView.
            val inflate = LayoutInflater.from(activity).inflate(
                R.layout.item_payment_free_product_black5, null
            )
            inflate.layoutParams =
                LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)

            val materialCheckBox =
                inflate.findViewById<MaterialCheckBox>(R.id.mc_item_check)
            materialCheckBox.isChecked = true
            // The micro price is divided by 1,000,000 as a Float, then by 12 to two decimals with
            // HALF_UP. For example, 119,990,000 gives 119.99 / 12 = 9.99916, shown as 10.00 after
            // the currency. Any failure yields an empty string.
            val unit = try {
                unique.currency + (BigDecimal(unique.priceMicro?.let { (it / 1000000f).toString() }
                    ?: "0").divide(
                    BigDecimal("12"),
                    2,
                    RoundingMode.HALF_UP
                )).toString()
            } catch (e: Exception) {
                ""
            }
            val currency = try {
                freeSubscription.currency + (BigDecimal(freeSubscription.priceMicro?.let { (it / 1000000f).toString() }
                    ?: "0").divide(
                    BigDecimal("12"),
                    2,
                    RoundingMode.HALF_UP
                )).toString()
            } catch (e: Exception) {
                ""
            }
            // Both monthly prices and a newline are passed to the template, and the first " /" is
            // then joined to "/".
            val descriptionString = (if (type == 0) {
                GlobalSwap.resConfig(R.string.trial_all_cams_per_month).configWith("${unit + currency}\n")
            } else {
                GlobalSwap.resConfig(R.string.trial_per_cam_per_month).configWith("${unit + currency}\n")
            })
                .replaceFirst(" /", "/")
            // The unique product's monthly price is styled as the old price and the subscription's
            // as the new one.
            inflate.findViewById<TextView>(R.id.tv_item_price).text =
                descriptionString.buildPriceSpannable(unit, currency)

            // The yearly text uses currentPrice rather than priceMicro, and a missing value
            // becomes "0".
            val productsPrice = (unique.currency + (unique.currentPrice?.toString() ?: "0") +
                    freeSubscription.currency + (freeSubscription.currentPrice?.toString() ?: "0") + "\n")
            val descriptionString1 = (if (type == 0) {
                GlobalSwap.resConfig(R.string.pay_all_cams_per_year_descr).configWith(productsPrice)
            } else {
                GlobalSwap.resConfig(R.string.pay_per_cam_per_year_descr).configWith(productsPrice)
            })
                .replaceFirst(" /", "/")
            inflate.findViewById<TextView>(R.id.tv_item_yealy_price).text =
                descriptionString1.buildPriceSpannable(unique.currency + (unique.currentPrice?.toString() ?: "0"), freeSubscription.currency + (freeSubscription.currentPrice?.toString() ?: "0"))

            inflate.findViewById<TextView>(R.id.save_percent_text).apply {
                // The badge is shown only for a positive saving. Otherwise it keeps the layout's
                // own visibility.
                val saveNum = freeSubscription.savePercentOfMontly?.toInt() ?: 0
                if (saveNum > 0) {
                    visibility = View.VISIBLE
                    text = GlobalSwap.resConfig(R.string.save_discount).configWith("$saveNum%")
                }
            }
            // The row's tag carries the subscription product.
            inflate.tag = freeSubscription
            checkCloudll.addView(
                inflate,
            )
            inflate.isSelected = true
            // Selects the child at index 0 and marks the product ready before reporting a
            // successful load.
            checkCloudll.check(0)
            productReady = true
            activity.mTracker?.trackBootomProductLoadState(checkCloudll, true)
        }
    }

    override fun isProductReady(): Boolean {
        return productReady
    }

    override fun setErrorUI(response: ApiResponse<out Any?>) {
        activity.mTracker?.trackProductDisplayError(checkCloudll)
        checkCloudll.visibility = View.GONE
        productReady = false
        tvProductError.visibility = View.VISIBLE
        // Retry records the event and asks the activity to reload the bottom pay data.
        ErrorTextHelper.setupErrorTextWithEndRetry(tvProductError, activity, {
            activity.mTracker?.trackProductErrorRetry(checkCloudll)
            activity.initBottomPayData()
        })
    }

    // Enlarges the old-to-new price range, strikes through and greys the old price, darkens the new one
    private fun String.buildPriceSpannable(oldPrice: String, newPrice: String): SpannableString {
        val spannable = SpannableString(this)
        try {
            // indexOf returns -1 when a price is not found. setSpan then throws, the catch
            // swallows it, and any spans already set remain.
            val newPriceStart = indexOf(newPrice)
            val oldPriceStart = indexOf(oldPrice)
            val newPriceEnd = newPrice.length + newPriceStart
            // The size span runs from the old price's start to the new price's end. If the new
            // price comes first, start exceeds end and this throws.
            spannable.setSpan(RelativeSizeSpan(1.3f), oldPriceStart, newPriceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(
                StrikethroughSpan(), oldPriceStart,
                oldPrice.length + oldPriceStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The old price gets this colour over its exact range, the same range as the
            // strikethrough.
            spannable.setSpan(
                ForegroundColorSpan(-6710629), oldPriceStart,
                oldPrice.length + oldPriceStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The new price gets its own colour over just its range.
            spannable.setSpan(ForegroundColorSpan(-13421773), newPriceStart, newPriceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
        }
        return spannable
    }
}
