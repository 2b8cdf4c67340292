package app.sim

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.app.payment.R
import com.a4x.payment.utils.PaymentUIHelper
import com.a4x.payment.viewmodel.PayViewModel2
import com.ixlevan.ApiResponse
import com.a4x.ixlevan.model.response.ProductCycleDuration
import com.a4x.ixlevan.model.response.ProductList
import com.a4x.ixlevan.model.response.TierListResponseV4
import com.ixlevan.track.paySPMCTrack
import com.ixlevan.track.payTrack
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.GlobalSwap
import com.ai.guard.taltelor.weiget.view.CheckLinearLayoutContainer
import Callbacks2.Callback

class ProductViewsRenderer(selectedProductList: MutableLiveData<List<ProductList>>) :
    ProductInfoViews(selectedProductList) {

    /**
     * 设置产品视图
     */
    private fun setupProductViews(
        context: Context,
        itemsContainer: ViewGroup,
        products: List<Pair<List<ProductList>?, Boolean>>,
        selectedProductId: Int?
    ) {

        // The container is made visible even when no pair adds an item.
        val checkLayout = GlobalSwap.id(R.id.ll_sim4g_plan_data, itemsContainer) as CheckLinearLayoutContainer
        checkLayout.visibility = View.VISIBLE
        // 批量处理产品展示项
        products.forEach { item ->
            val cycleTitle = when (item.first?.getOrNull(0)?.localBillingCycleDuration) {
                ProductCycleDuration.Monthly.cycleDuration -> GlobalSwap.string(R.string.monthly_tab_title, context) // Monthly
                ProductCycleDuration.HalfYearly.cycleDuration -> GlobalSwap.string(R.string.six_month_4g_product_title, context) //HalfYearly
                ProductCycleDuration.Yearly.cycleDuration -> GlobalSwap.string(R.string.yealy_tab_title, context) //Yearly 年付按钮
                else -> ""
            }
            // Each pair yields at most one item, built from its first product. A null or empty
            // list adds no view and only logs.
            item.first?.getOrNull(0)?.let { product ->
                checkLayout.addView(
                    PaymentUIHelper.setProductItemInfo(
                        context, product, item.second, cycleTitle, null
                    )
                )
            } ?: LogUtils.d(TAG, "setProductItemInfo item is empty")
        }

        // 设置选中监听 包含选中后的产品
        checkLayout.setOnCheckedChangeListener { index, _ ->
            selectedProductList.value = products.getOrNull(index)?.first
        }

        // 默认选中逻辑
        if (selectedProductId != null) {
            // The index checked is the pair's position in products. For example, if the second
            // list's first product has selectedProductId, then check(1).
            products.forEachIndexed { index, item ->
                if (item.first?.getOrNull(0)?.productId == selectedProductId) {
                    checkLayout.check(index)
                    // This return leaves setupProductViews, not just the lambda, so the fallback
                    // check(0) below never runs once a match is found.
                    return  // 选中后直接返回，避免多次调用
                }
            }
        }
        // 未匹配到时默认选中第一项
        checkLayout.check(0)
    }

    override fun freeTrialProductViews(
        context: Context,
        container: ViewGroup,
        data: PayViewModel2,
        isCompare: Boolean,
        selectedProductId: Int?
    ) {
        //设置产品
        setupProductViews(
            context,
            container,
            listOf(
                Pair(data.data?.compairProducts, true),
                Pair(data.data?.baseProducts, false),
            ),
            selectedProductId
        )

        // The tracking node is attached to the container after the product items are added.
        Tracker.setTrackNode(
            container,
            TrackNode(
                "spmD" to "product_info",
                "show_result" to true,
            ),
        )
        payTrack(container)
    }
    override fun purchaseListProductViews(
        context: Context,
        container: ViewGroup,
        data: ApiResponse<TierListResponseV4.DataBean>,
        retryAction: Callback<Unit>
    ) {
        // Any non-zero code renders nothing and sets no tracking.
        if (data.code == 0) {

            // The yearly list wins whenever it has entries. The half-year list is used only when
            // the yearly one is null or empty.
            if (data.data?.commendProduct4GYearList.isNullOrEmpty()) {
                // yearlyCommendProduct4G is empty, use the half-year product list
                if (!data.data?.commendProduct4GHalfYearList.isNullOrEmpty() && hasMatchingDeviceProducts(
                        data.data!!.commendProduct4GHalfYearList!!,
                        data.data?.commendProduct4G
                    )
                ) {
                    // This runs before setupProductViews, which builds the items from these same
                    // product objects. The 6 is the half-year cycle length in months.
                    setSavingsPercentages(data.data?.commendProduct4GHalfYearList, data.data?.commendProduct4G, 6f)
                    setupProductViews(
                        context,
                        container,
                        listOf(
                            Pair(data.data?.commendProduct4GHalfYearList!!, true),
                            Pair(data.data?.commendProduct4G, false),
                        ),
                        null
                    )
                } else {
                    // no usable half-year products, nothing to show
                    return
                }
            } else {
                // The !! holds because this branch is reached only when the yearly list is
                // non-empty.
                if (hasMatchingDeviceProducts(data.data?.commendProduct4GYearList!!, data.data?.commendProduct4G)) {
                    // The 12 is the yearly cycle length in months.
                    setSavingsPercentages(data.data?.commendProduct4GYearList, data.data?.commendProduct4G, 12f)
                    setupProductViews(
                        context,
                        container,
                        listOf(
                            Pair(data.data?.commendProduct4GYearList!!, true),
                            Pair(data.data?.commendProduct4G, false),
                        ),
                        null
                    )
                } else {
                    // yearly products do not match commendProduct4G, nothing to show
                    return
                }
            }


            // Both early returns skip this, so offer tracking is set only when product views were
            // built.
            Tracker.setTrackNode(
                container,
                TrackNode(
                    "spmC" to "product_offer",
                ),
            )
            paySPMCTrack(container)
        }
    }

    companion object {

        /**
         * Sets savings percentages for products in the provided data lists.
         *
         * The function accesses the first products with `maxDeviceNum` equal to `1` in `dataBeanList1`
         * and `dataBeanList2` and calculates the savings percentage between them. If `dataBeanList1` is null
         * or lacks any products with `maxDeviceNum == 1`, the function does nothing.
         *
         * @param dataBeanList1 The primary product list where each [ProductList] item may have its `savePercentOfMontly` updated.
         * @param dataBeanList2 The secondary product list, used for comparison to calculate the savings percentages.
         * @param months The number of months in the billing cycle of the primary product.
         */
        private fun setSavingsPercentages(
            dataBeanList1: List<ProductList>?,
            dataBeanList2: List<ProductList>?,
            months: Float
        ) {
            // Without a maxDeviceNum == 1 product in the first list, savePercentOfMontly is left
            // unchanged.
            val product1 =
                dataBeanList1?.firstOrNull { it.maxDeviceNum == 1 } ?: return // If no product found, return
            val product2 = dataBeanList2?.firstOrNull { it.maxDeviceNum == 1 }
            // A missing comparison list, product or price passes 0 as the original price.
            val originalPrice = product2?.priceMicro ?: 0L

            // Ensure priceMicro is of type Long
            val discountedPriceMicro = product1.priceMicro ?: 0L

            // Calculate the savings percentage
            product1.savePercentOfMontly = PaymentUIHelper.calculateSavingsPercentage(
                discountedPriceMicro,
                originalPrice, // Second product
                months  // Number of months in the billing cycle
            )
        }

        /**
         * Verifies that the provided product lists have the same size and each has a product with `maxDeviceNum` equal to `1`.
         *
         * @param dataBeanList1 The primary list of [ProductList] items to check.
         * @param dataBeanList2 The secondary list of [ProductList] items to check.
         * @return `true` if `dataBeanList2` is not null, both lists have the same size and both have a product with `maxDeviceNum == 1`; `false` otherwise.
         */
        private fun hasMatchingDeviceProducts(
            dataBeanList1: List<ProductList>,
            dataBeanList2: List<ProductList>?
        ): Boolean {
            // Check if both lists have a product with "maxDeviceNum == 1"
            val product1 = dataBeanList1.firstOrNull { it.maxDeviceNum == 1 }
            // Both lists must be the same size and each must hold a maxDeviceNum == 1 product. A
            // null second list always fails.
            val product2 = dataBeanList2?.firstOrNull { it.maxDeviceNum == 1 }

            // Return true if both products exist and the lists have the same size, otherwise false
            return dataBeanList2 != null && dataBeanList1.size == dataBeanList2.size && product1 != null && product2 != null
        }
    }
}
