/*
 * Builds and runs the bottom purchase bar of a free-trial payment screen. It inflates its layout
 * into a host LinearLayout, labels the pay button, and fills a checkable container with one yearly
 * and one monthly product row. initBottomViewWithData must run first, because it sets the lateinit
 * views, activity, fragment and recommendation data that the other methods read.
 * setBottomPayButtonAndProductData then takes a pair of recommendation data and a product list,
 * builds the rows, picks the default selection and marks products ready, while setErrorUI hides
 * the rows and offers a retry through the fragment. Check changes go through onPlanCheckChanged,
 * which keeps yearlyProduct and the checkbox tints in step with the checked index.
 */
package com.a4x.payment.fragment

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.payment.R
import com.a4x.payment.activity.PaymentFreeActivity
import com.a4x.payment.activity.payment.PayFreeFragmentView
import com.a4x.payment.utils.PaymentUIHelper
import com.ixlevan.ApiResponse
import com.a4x.ixlevan.model.response.ProductList
import com.ixlevan.track.payTrack
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.StringUtils
import com.ai.addx.model.response.cloudsave.ShouldReminderResponse
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.guard.taltelor.weiget.view.CheckLinearLayoutContainer
import com.alibaba.fastjson.JSON
import app.ui.error.ErrorTextHelper
import com.google.android.material.checkbox.MaterialCheckBox
import java.math.RoundingMode
import kotlin.math.roundToInt

class PaymentFreeBottomBar : PayFreeFragmentView {
    private lateinit var productContentRoot: View
    private lateinit var checkCloudContainer: CheckLinearLayoutContainer
    private lateinit var toBuyView: TextView
    private lateinit var tvProductError: TextView
    /**
     * Set true once a product list of at least three entries is handled and reset to false by
     * setErrorUI; getSelectedProduct returns null while it is false.
     */
    private var productReady: Boolean = false
    /**
     * True when index 0 is checked, because the yearly row is always added to the container before
     * the monthly one.
     */
    private var yearlyProduct: Boolean = false
    lateinit var activity: BaseActivity
    lateinit var fragment: PaymentFreeFragment
    lateinit var mRecommendProductData: ShouldReminderResponse.ShouldReminderData

    override fun initBottomView(activity: PaymentFreeActivity, root: LinearLayout) {
        TODO("Not yet implemented")
    }

    override fun getToBuyButton(): View {
        return toBuyView
    }

    /**
     * Reads the ProductList that createProductView stored as the checked row's tag. Rows are only
     * built when yearFeatureGroup is "1", so every other case returns null.
     */
    fun getSelectedProduct(): ProductList? {
        if (productReady && mRecommendProductData.recommendProductDO?.yearFeatureGroup == "1") {
            val checkedView = checkCloudContainer.getChildAt(checkCloudContainer.checkedIndex)
            if (checkedView?.tag is ProductList) {
                return checkedView.tag as ProductList
            }
        }
        return null
    }

    /**
     * Inflates one detached row for the yearly or monthly layout, fills its title and price texts,
     * and tags the row with its product so selection can map back to it. An empty or null title
     * falls back to getTabTitle.
     */
    @SuppressLint("InflateParams")
    private fun createProductView(
        item: ProductList, isYealy: Boolean, title: String?
    ): View {
        val view: View
        if (isYealy) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_payment_free_product_yealy, null)
            view.layoutParams = androidx.appcompat.widget.LinearLayoutCompat.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            if (title.isNullOrEmpty().not()) {
                view.findViewById<TextView>(R.id.tv_item_title).text = title
            } else {
                view.findViewById<TextView>(R.id.tv_item_title).text = getTabTitle(isYealy)
            }
            // Monthly equivalent of the yearly price: priceMicro (0 when null) is divided by
            // 1,000,000 and then by 12, rounded half-up to two places. For example, 23,990,000
            // gives 23.99 / 12 = 1.999…, so "$2.00" with currency "$". Any exception leaves price
            // empty.
            val price = try {
                "${item.currency}${
                    (item.priceMicro ?: "0".toInt()).toFloat().let { it / 1000000.toFloat() }
                        .toBigDecimal().divide(12.toString().toBigDecimal(), 2, RoundingMode.HALF_UP)
                }"
            } catch (e: Exception) {
                ""
            }
            // deviceNum 1 uses the per-camera wording and 0 the all-cameras wording. Any other
            // count shows the price followed by the plain per-month suffix.
            val desc = when (item.deviceNum) {
                1 -> GlobalSwap.resConfig(R.string.trial_per_cam_per_month).configWith(
                    price
                )

                0 -> GlobalSwap.resConfig(R.string.trial_all_cams_per_month).configWith(
                    price
                )

                else -> "$price${GlobalSwap.string(R.string.per_month, this.activity)}"
            }
            // Only the price substring inside desc is scaled by 1.3 and coloured, so it stands out
            // within the sentence.
            view.findViewById<TextView>(R.id.tv_item_price).text =
                StringUtils.getScaleColorSpannableText(desc, price, 1.3f, 0xFF333333.toInt())

            // The yearly row also shows the full currentPrice as the yearly total, with "0" when
            // currentPrice is null.
            val currentPrice = "${item.currency}${item.currentPrice ?: "0"}"
            val yealyPriceDesc = when (item.deviceNum) {
                1 -> GlobalSwap.resConfig(R.string.pay_per_cam_per_year_descr)
                    .configWith(currentPrice)

                0 -> GlobalSwap.resConfig(R.string.pay_all_cams_per_year_descr)
                    .configWith(currentPrice)

                else -> GlobalSwap.string(R.string.per_year, this.activity)
            }
            view.findViewById<TextView>(R.id.tv_item_yealy_price).text =
                StringUtils.getScaleColorSpannableText(yealyPriceDesc, currentPrice, 1.3f, 0xFF333333.toInt())
            // savePercentOfMontly is filled in by setBottomPayButtonAndProductData before this row
            // is built. The label is shown only for a positive value; otherwise it keeps the
            // layout's own visibility.
            val saveTextView = view.findViewById<TextView>(R.id.save_percent_text)
            item.savePercentOfMontly?.run {
                if (this > 0) {
                    saveTextView.visibility = View.VISIBLE
                    saveTextView.text =
                        GlobalSwap.resConfig(R.string.save_discount).configWith("$this%")
                }
            }
        } else {
            // The monthly row uses currentPrice as it is, with no micro-unit conversion.
            view = LayoutInflater.from(activity).inflate(R.layout.item_payment_free_product_monthly, null)
            view.layoutParams = androidx.appcompat.widget.LinearLayoutCompat.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            if (title.isNullOrEmpty().not()) {
                view.findViewById<TextView>(R.id.tv_item_title).text = title
            } else {
                view.findViewById<TextView>(R.id.tv_item_title).text = getTabTitle(isYealy)
            }
            val price = "${item.currency}${item.currentPrice ?: "0"}"
            val desc = when (item.deviceNum) {
                1 -> GlobalSwap.resConfig(R.string.trial_per_cam_per_month).configWith(price)

                // For a deviceNum other than 0 or 1, the monthly row shows only the per-month
                // string with no price.
                0 -> GlobalSwap.resConfig(R.string.trial_all_cams_per_month).configWith(price)

                else -> GlobalSwap.string(R.string.per_month, this.activity)
            }

            view.findViewById<TextView>(R.id.tv_item_price).text =
                StringUtils.getScaleColorSpannableText(desc, price, 1.3f, 0xFF333333.toInt())
        }

        // getSelectedProduct depends on this tag to recover the product from the checked child.
        view.tag = item
        return view
    }

    fun getAb3UnlimitProduct(): ProductList? {
        return null
    }

    private fun getTabTitle(isYealy: Boolean): String {
        return if (isYealy) {
            GlobalSwap.string(R.string.yealy_tab_title, activity)
        } else {
            GlobalSwap.string(R.string.monthly_tab_title, activity)
        }
    }

    override fun isProductReady(): Boolean {
        return productReady
    }

    override fun isYearlyProduct(): Boolean {
        return yearlyProduct
    }

    /**
     * Inflates the bar attached to root and then looks up its views on root. It also stores
     * activity, fragment and data for later calls, so it has to come before any other method.
     */
    override fun initBottomViewWithData(
        activity: BaseActivity, fragment: PaymentFreeFragment, mRecommendProductData:
        ShouldReminderResponse.ShouldReminderData, root: LinearLayout
    ) {
        LayoutInflater.from(activity)
            .inflate(R.layout.activity_payment_free_bottom_first, root, true)
        this.mRecommendProductData = mRecommendProductData
        this.activity = activity
        this.fragment = fragment
        toBuyView = root.findViewById(R.id.tv_to_buy)
        checkCloudContainer = root.findViewById(R.id.check_cloud_ll)
        productContentRoot = root.findViewById(R.id.product_content_root)
        tvProductError = root.findViewById(R.id.tv_product_error)

        val freeTrialDay = mRecommendProductData.recommendProductDO?.freeTrialDay
        // The button text depends on whether the user is not yet subscribed and on the recommended
        // plan's free trial days.
        toBuyView.text = PaymentUIHelper.getPayButtonText(
            activity,
            mRecommendProductData.isSubscribed().not(),
            freeTrialDay
        )
        Tracker.setTrackNode(toBuyView, TrackNode("spmD" to "pay_button"))
        checkCloudContainer.setOnCheckedChangeListener { index, _ ->
            onPlanCheckChanged(index)
        }
    }

    /**
     * Expects a Pair of recommendation data and a product list, and returns at once for any other
     * argument.
     */
    override fun setBottomPayButtonAndProductData(textString: Any?) {
        val pairData = (if (textString is Pair<*, *>) textString else null) ?: return
        val dataProduct = (pairData.first as ShouldReminderResponse.ShouldReminderData)
        val products = pairData.second as List<*>

        // With fewer than three products nothing changes, and productReady keeps its previous
        // value.
        if (products.size >= 3) {
            LogUtils.d("PaymentFreeActivity", "setBottomPayButtonAndProductData list : ${JSON.toJSONString(products)}")
            checkCloudContainer.visibility = View.VISIBLE
            tvProductError.visibility = View.GONE
            // The list is split in half: with 4 items, entries 0–1 are the original products and
            // 2–3 the alternative ones; with 5 items, the second half gets 3.
            val ab1Products = products.subList(products.size / 2, products.size)
            val originProducts = products.subList(0, products.size / 2)

            if (dataProduct.recommendProductDO?.yearFeatureGroup == "1") {
                // The yearly product is the first deviceNum 1 entry of the second half, and the
                // monthly product the first deviceNum 1 entry of the first half. If either is
                // missing, the method returns before productReady is set.
                val yealyView = ab1Products.firstOrNull {
                    it is ProductList && it.deviceNum == 1
                } as? ProductList ?: return
                val monthlyView = originProducts.firstOrNull {
                    it is ProductList && it.deviceNum == 1
                } as? ProductList ?: return
                // For example, yearly 23,990,000 and monthly 2,990,000 micros give monthOfTotal
                // 35,880,000 and save 11,890,000 / 35,880,000 ≈ 0.331, so percent is 33.
                val yealyPrice = yealyView.priceMicro!!.toLong()
                val monthlyPrice = monthlyView.priceMicro!!.toLong()
                val monthOfTotal = monthlyPrice * 12
                // share of twelve monthly payments that the yearly plan saves
                val save = (monthOfTotal.toDouble() - yealyPrice.toDouble()) / monthOfTotal.toDouble()
                var percent = 0
                // roundToInt throws on NaN, for example when both prices are 0 and save is 0/0;
                // percent then stays 0.
                try {
                    percent = (save * 100).roundToInt()
                } catch (e: Exception) {
                }
                yealyView.savePercentOfMontly = percent
                val monthlyViewItem = createProductView(
                    monthlyView,
                    false, getTabTitle(false)
                )
                val yealyViewItem = createProductView(
                    yealyView,
                    true,
                    getTabTitle(true)
                )

                // Adding the yearly row first makes index 0 the yearly plan, which
                // onPlanCheckChanged and getSelectedProduct assume.
                checkCloudContainer.addView(yealyViewItem)
                checkCloudContainer.addView(monthlyViewItem)

                // The monthly row is pre-checked only when its productId is the recommended
                // default; in every other case the yearly row at index 0 is checked.
                if (monthlyView.productId == dataProduct.recommendProductDO?.defaultSelectedProductId) {
                    yearlyProduct = false
                    checkCloudContainer.check(1)
                } else {
                    yearlyProduct = true
                    checkCloudContainer.check(0)
                }
            }
            // Set even when yearFeatureGroup is not "1" and no rows were added, in which case
            // getSelectedProduct still returns null.
            productReady = true
            Tracker.setTrackNode(checkCloudContainer, TrackNode("spmD" to "product_info"))
            // Reports that the products were shown, together with the fragment's slot and solution
            // id pairs spread into the same call.
            checkCloudContainer.payTrack(

                "show_result" to true,
                *fragment.gettSoltIdAndSolutionId()
            )
        }
    }

    /**
     * Walks every row and marks only the row at index as checked with the theme tint, clearing the
     * check and tint on all the others. It also updates yearlyProduct from the same index.
     */
    private fun onPlanCheckChanged(index: Int) {
        yearlyProduct = index == 0
        val container = checkCloudContainer
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            val checkView = child.findViewById<MaterialCheckBox>(R.id.mc_item_check)
            if (i != index) {
                checkView.isChecked = false
                checkView.buttonTintList = null
            } else {
                checkView.isChecked = true
                checkView.buttonTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(checkView.context, R.color.theme_color)
                )
            }
        }
    }

    /**
     * Hides the product rows, marks products not ready, and shows an error text whose retry action
     * asks the fragment to query the price scheme again.
     */
    override fun setErrorUI(response: ApiResponse<*>) {
        checkCloudContainer.visibility = View.GONE
        productReady = false
        tvProductError.visibility = View.VISIBLE
        ErrorTextHelper.setupErrorTextWithEndRetry(tvProductError, activity, View.OnClickListener {
            fragment.queryProductPriceScheme()
        })
    }

    override fun reportPayResult(response: ApiResponse<*>) {
    }
}
