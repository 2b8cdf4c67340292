/*
 * Base screen for SIM-card plan offers. It reads the recommendation data passed in its launch
 * intent and derives product lists and ids from it for subclasses. When the view initializes, it
 * reports the query id to the server. Subclasses should be started through buildIntent, because
 * the lazy properties read back the same extra key. Each derived value falls back to an empty
 * list, false, 0 or an empty string when the data is missing.
 */
package com.a4x.payment.activity

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.request.QueryIdEntry
import com.ai.addx.model.response.cloudsave.ShouldReminderResponse
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxnet.ApiClient
import kotlinx.coroutines.launch

abstract class BaseSimCardActivity : BaseActivity() {

    companion object {
        private const val KEY_RECOMMEND_PRODUCT_DATA = "recommend_product_data"
        /**
         * Stores the data under the key the lazy properties read back; null data makes every
         * derived property take its default.
         */
        fun buildIntent(
            context: Activity,
            clazz: Class<out BaseSimCardActivity>,
            recommendProductData: ShouldReminderResponse.ShouldReminderData?,
        ) = Intent(context, clazz).apply { putExtra(KEY_RECOMMEND_PRODUCT_DATA, recommendProductData) }
    }

    protected val recommendProductData: ShouldReminderResponse.ShouldReminderData? by lazy {
        intent.getSerializableExtra(KEY_RECOMMEND_PRODUCT_DATA) as? ShouldReminderResponse.ShouldReminderData
    }

    protected val productList by lazy {
        recommendProductData?.recommendProduct4GDO?.recommendProductList ?: emptyList()
    }
    protected val yearProductList: List<ShouldReminderResponse.RecommendProduct> by lazy {
        recommendProductData?.recommendProduct4GDO?.recommendProductYearList ?: emptyList()
    }
    protected val halfYearProductList: List<ShouldReminderResponse.RecommendProduct> by lazy {
        recommendProductData?.recommendProduct4GDO?.recommendProductHalfYearList ?: emptyList()
    }
    protected val haveReceiveProduct: Boolean by lazy {
        recommendProductData?.recommendProduct4GDO?.tierReceive4G == true
    }
    protected val productId: Int by lazy {
        recommendProductData?.recommendProduct4GDO?.defaultSelectedProductId ?: 0
    }

    protected val subscriptionGroupId by lazy {
        // Only the first entry of productList is used, so an empty product list gives "".
        productList.getOrNull(0)?.subscriptionGroupId ?: ""
    }

    protected val queryId by lazy {
        recommendProductData?.queryId ?: ""
    }

    // Reports the recommendation query id to the server once the view is set up.
    override fun initView() {
        // The report runs in lifecycleScope, so it is cancelled if the activity is destroyed
        // before it finishes.
        lifecycleScope.launch() {
            LogUtils.d(TAG, "queryID----->${queryId}")
            GlobalSwap.await(ApiClient.getInstance().reportVipTierReminder(QueryIdEntry().also { it.queryId = queryId })

            )
        }
    }

}
