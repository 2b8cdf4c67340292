/*
 * Loads product prices and starts or verifies purchases through one of two payment channels, each
 * a lazily built PayChannelManager paired with a PaymentStarter, chosen by a Boolean that is true
 * for the Google channel. Callers holding an activity or lifecycle scope launch coroutines here
 * and get ApiResponse objects through ResultCallback, while the suspend variants return them
 * directly. resolvePriceQueryRoute decides where price queries go: pay type 2 goes to
 * StripePayProvider.fetchPrices, and any other type goes to the Google channel. Stripe items are
 * then either turned into ProductPriceInfo by mapStripeItemToGoogleProductDetail or written into
 * server ProductList entries through StripeProductPriceProjection. Both paths rely on the
 * locale-tolerant amount parsing near the end of the class, which accepts '.', ',' and space-like
 * digit separators.
 */
package com.ixlevan

import taltelor.prefs.AppPreferences
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.a4x.ixlevan.model.request.StripeProductRequest
import com.a4x.ixlevan.model.request.CancelOrderRequest
import com.a4x.ixlevan.model.request.SubscriptionListRequest
import com.a4x.ixlevan.model.request.VipContrastRequest
import com.a4x.ixlevan.model.response.CopywriteDiff
import com.a4x.ixlevan.model.response.SubscriptionItem
import com.a4x.ixlevan.model.response.ProductCycleDuration
import com.a4x.ixlevan.model.response.ProductList
import com.a4x.ixlevan.model.response.StripeBillingCycle
import com.a4x.ixlevan.model.response.StripePriceItem
import com.a4x.ixlevan.model.response.StripePricing
import com.a4x.ixlevan.model.response.TierList
import com.a4x.ixlevan.model.response.TierListResponseV4
import com.ixlevan.track.PaymentTrack
import com.ai.addx.model.response.ProductDescReponse
import com.ai.addx.model.response.TierListResponseV2
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxbase.util.AppFuntionHelper
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayDeque
import java.util.Currency
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * The constructor is private, so get() in the companion is the only way to obtain the shared
 * instance.
 */
class PayManager private constructor() {
    /**
     * This is a mutable map shared by every user of the singleton. HashMap is not synchronized, so
     * writers on different threads need their own locking.
     */
    val mPayObject = HashMap<String, Any>()

    companion object {
        var TAG: String = "PayManager"

        // Accepts an optional sign, then digit runs joined by single '.' or ',' characters.
        // "1.234,56" and "-12" match. "1..2", ".5" and "12." do not match.
        private val numberRegex = Regex("^[+-]?\\d+(?:[.,]\\d+)*$")
        // Discount duration units accepted by the discount-cycle checks. "once" and "repeating"
        // are allowed here but are not billing-period units.
        private val recurrenceUnits = setOf("once", "repeating", "day", "week", "month", "year")
        // Billing cycle units that toPeriodOrNull can turn into an ISO period. Any other unit
        // makes the period null and makes a subscription price invalid.
        private val periodUnits = setOf("day", "week", "month", "year")

        // Initialization is synchronized, so concurrent first calls to get() still create a single
        // PayManager.
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PayManager() }

        fun get(): PayManager = instance
    }

    /**
     * Created on first use. The constructor argument is true for the Google channel and false for
     * the other one, matching the pairing in choosePayInfo.
     */
    private val googleManager by lazy { PayChannelManager(true) }
    private val otherManager by lazy { PayChannelManager(false) }

    private val payerImplOther by lazy { PayChannelManager.loadStarter(false) }
    private val payerImplGoogle by lazy { PayChannelManager.loadStarter(true) }

    /**
     * True for either of the two app flavors checked through AppFuntionHelper.
     */
    fun isV4Pay(): Boolean = AppFuntionHelper.IsTaltelor() || AppFuntionHelper.isKIWIBIT()

    /**
     * This property exposes the same value as the function above. The JvmName gives its getter a
     * different JVM name, so it does not clash with the function isV4Pay().
     */
    val isV4Pay: Boolean
        @JvmName("isV4PayValue") get() = isV4Pay()

    /**
     * 获取不同的支付渠道管理者
     */
    fun choosePayInfo(isGooglePay: Boolean): Pair<PayChannelManager, PaymentStarter> {
        // true returns the Google manager with its starter, and false returns the other manager
        // with its starter. Every call hands back the same lazily created instances.
        return if (isGooglePay) {
            Pair(googleManager, payerImplGoogle)
        } else {
            Pair(otherManager, payerImplOther)
        }
    }

    /**
     * Loads the V4 tier list from the channel selected by indeedSubscribe. The listener is called
     * exactly once, from inside the launched coroutine.
     */
    fun queryV4ProductsAndDesc(
        context: LifecycleCoroutineScope,
        indeedSubscribe: Boolean,
        @PaymentTrack.PaymentSource paymentSource: Int,
        listener: ResultCallback<TierListResponseV4.DataBean>
    ) {
        val (manager, iImplInstance) = choosePayInfo(indeedSubscribe)
        context.launch {
            var response = manager.queryV4ProductsAndDesc(iImplInstance, paymentSource)
            val serverData = response.data
            // Only a successful non-Google result with data gets Stripe prices. If that Stripe
            // step fails, the listener gets the Stripe failure response, which still carries the
            // server data.
            if (!indeedSubscribe && response.isSuccess && serverData != null) {
                response = queryV4StripeProductList(serverData)
            }
            listener.onResult(response)
        }
    }

    /**
     * Same flow as queryV4ProductsAndDesc, but it reads the 4G product lists and prices them with
     * the all-or-nothing querySim4gStripeProductList.
     */
    fun querySim4gV4ProductsAndDesc(
        context: AppCompatActivity,
        indeedSubscribe: Boolean,
        @PaymentTrack.PaymentSource paymentSource: Int,
        listener: ResultCallback<TierListResponseV4.DataBean>
    ) {
        val (manager, iImplInstance) = choosePayInfo(indeedSubscribe)
        context.lifecycleScope.launch {
            var response = manager.querySim4gV4ProductsAndDesc(iImplInstance, paymentSource)
            val serverData = response.data
            if (!indeedSubscribe && response.isSuccess && serverData != null) {
                response = querySim4gStripeProductList(serverData)
            }
            listener.onResult(response)
        }
    }

    /**
     * The channel result goes straight to the listener, with no Stripe pricing step.
     */
    fun queryProductsAndDesc(
        context: AppCompatActivity,
        indeedSubscribe: Boolean,
        @PaymentTrack.PaymentSource paymentSource: Int,
        listener: ResultCallback<Pair<TierListResponseV2.DataBean, ProductDescReponse.DataBean>>
    ) {
        val (manager, iImplInstance) = choosePayInfo(indeedSubscribe)
        context.lifecycleScope.launch {
            listener.onResult(manager.queryProductsAndDesc(iImplInstance, indeedSubscribe, paymentSource))
        }
    }

    /**
     * Retries binding of Google purchases whose serial list is stored in preferences. When
     * AppFuntionHelper.isChinaPay() is true it returns before launching anything.
     */
    fun dealUnPurchasedGooglePay(context: AppCompatActivity) {

        if (AppFuntionHelper.isChinaPay()) return
        context.lifecycleScope.launch {

            val noBindList = AppPreferences.getInstance(context).vipsnList
            val success =
                googleManager.dealUnVerifyProduct(
                    payerImplGoogle,
                    noBindList
                )
            //没有绑定失败的数据
            if (!success.contains(false)) {
                // Both stored lists are cleared only when no entry reported false. An empty result
                // clears them too, and a single false keeps both lists for a later retry.
                AppPreferences.getInstance(context).vipsnList = emptyList()
                AppPreferences.getInstance(context).setPaySelectedHomeIds(emptyList())
            }

        }
    }

    /**
     * Prices one product on the route chosen by the current pay type. Both routes report problems
     * through the ApiResponse and do not throw.
     */
    suspend fun queryProduct(
        product: GooglePayRequest,
        @PaymentTrack.PaymentSource source: Int
    ): ApiResponse<ProductPriceInfo> {
        return when (resolvePriceQueryRoute()) {
            PriceQueryRoute.STRIPE_API -> {
                // Exactly one Stripe request, built from basePlanId and offerId.
                val requests = listOf(
                    StripeProductRequest(
                        product.basePlanId,
                        product.offerId
                    )
                )
                val stripeResult = StripePayProvider.fetchPrices(requests)
                if (!stripeResult.isSuccess) {
                    // A failed Stripe call becomes code 2020, keeping the provider's message and
                    // subCode.
                    ApiResponse<ProductPriceInfo>(
                        2020,
                        stripeResult.message
                    ).apply {
                        subCode = stripeResult.subCode
                    }
                } else {
                    val items = stripeResult.data.orEmpty()
                    if (items.isEmpty()) {
                        return ApiResponse(2020, "stripe price empty")
                    }
                    // Exactly one item is accepted. It must carry the requested basePlanId and
                    // agree with isSub, where a billing cycle means a subscription. Two items, a
                    // different id, or a one-time item for a subscription request all fall through
                    // to the incomplete-response failure below.
                    items.singleOrNull()
                        ?.takeIf {
                            it.productId == product.basePlanId &&
                                (it.billingCycle != null) == product.isSub
                        }
                        ?.let { mapStripeItemToGoogleProductDetail(it, product.offerId) }
                        ?.let { detail ->
                            if (!detail.isPriceValid) {
                                // The item matched the request, but its mapped price failed
                                // validation, so no data is returned.
                                ApiResponse(2020, "stripe price invalid")
                            } else {
                                ApiResponse<ProductPriceInfo>(0, "success").apply {
                                    data = detail
                                }
                            }
                        }
                        ?: ApiResponse(
                            2020,
                            "stripe price response is incomplete or invalid"
                        )
                }
            }

            PriceQueryRoute.GOOGLE_BILLING -> {
                choosePayInfo(true).let { (manager, iImplInstance) ->
                    manager.queryGoogleProduct(iImplInstance, product).also {
                        // Only the Google route reports the outcome to PaymentTrack, with the
                        // caller's source.
                        PaymentTrack.get()
                            .reportQueryFreeProductResult(
                                it.isSuccess,
                                it.message,
                                source
                            )
                    }
                }
            }
        }
    }

    /**
     * Callback wrapper around queryProduct. The listener runs in the activity's lifecycle scope.
     */
    fun queryGoogleProduct(
        context: AppCompatActivity,
        product: GooglePayRequest,
        @PaymentTrack.PaymentSource paymentSource: Int,
        listener: ResultCallback<ProductPriceInfo>
    ) {
        context.lifecycleScope.launch {
            val result = queryProduct(product, paymentSource)
            listener.onResult(result)
        }
    }

    /**
     * Callback wrapper around the suspend list query below. payTypeOverride is forwarded
     * unchanged.
     */
    fun queryGoogleProductList(
        context: AppCompatActivity,
        product: List<GooglePayRequest>,
        @PaymentTrack.PaymentSource paymentSource: Int,
        listener: ResultCallback<List<ProductPriceInfo>>,
        payTypeOverride: Int? = null,
    ) {
        context.lifecycleScope.launch {
            val result = queryGoogleProductList(product, paymentSource, payTypeOverride)
            listener.onResult(result)
        }
    }

    /**
     * Prices a list of products in one call. On the Stripe route, the returned list follows the
     * order of the input, and any mismatch fails the whole batch instead of returning partial
     * data.
     */
    suspend fun queryGoogleProductList(
        product: List<GooglePayRequest>,
        @PaymentTrack.PaymentSource source: Int,
        payTypeOverride: Int? = null,
    ): ApiResponse<List<ProductPriceInfo>> {
        return when (resolvePriceQueryRoute(payTypeOverride)) {
            PriceQueryRoute.STRIPE_API -> {
                val requests = product.map {
                    StripeProductRequest(
                        it.basePlanId,
                        it.offerId
                    )
                }
                val stripeResult = StripePayProvider.fetchPrices(requests)
                if (!stripeResult.isSuccess) {
                    ApiResponse<List<ProductPriceInfo>>(
                        2020,
                        stripeResult.message
                    ).apply {
                        subCode = stripeResult.subCode
                    }
                } else {
                    val details = stripeResult.data.orEmpty()
                    // Counts must match exactly, so a short or padded response is rejected before
                    // any matching.
                    if (details.size != product.size) {
                        ApiResponse(
                            2020,
                            "stripe price response is incomplete or invalid"
                        )
                    } else {
                        // Items are grouped by productId into queues so that repeated ids are
                        // consumed in response order. A null or blank id leaves the whole function
                        // through the non-local return. For example, requests [A, A, B] with
                        // response [B, A, A] pair the first A request with the first A item and B
                        // with the B item.
                        val stripeItemsByProductId = details.groupBy {
                            it.productId?.takeIf { id -> id.isNotBlank() }
                                ?: return ApiResponse(
                                    2020,
                                    "stripe price response is incomplete or invalid"
                                )
                        }.mapValues { (_, items) -> ArrayDeque(items) }
                        // Each request takes the next unused item with its basePlanId. A missing
                        // id or an exhausted queue returns the failure at once.
                        val mapped = product.map { request ->
                            val item = stripeItemsByProductId[request.basePlanId]?.pollFirst()
                                ?: return ApiResponse(
                                    2020,
                                    "stripe price response is incomplete or invalid"
                                )
                            // Subscription requests need an item with a billing cycle, and
                            // one-time requests need one without.
                            if ((item.billingCycle != null) != request.isSub) {
                                return ApiResponse(
                                    2020,
                                    "stripe price response is incomplete or invalid"
                                )
                            }
                            mapStripeItemToGoogleProductDetail(item, request.offerId)
                        }
                        // One invalid price rejects the batch, even when every other item mapped
                        // cleanly.
                        if (mapped.all { it.isPriceValid }) {
                            ApiResponse<List<ProductPriceInfo>>(0, "success").apply {
                                data = mapped
                            }
                        } else {
                            ApiResponse(
                                2020,
                                "stripe price response is incomplete or invalid"
                            )
                        }
                    }
                }
            }

            PriceQueryRoute.GOOGLE_BILLING -> {
                choosePayInfo(true).let { (manager, iImplInstance) ->
                    manager.queryGoogleProductList(iImplInstance, product).also {
                        PaymentTrack.get()
                            .reportQueryFreeProductResult(
                                it.isSuccess,
                                it.message,
                                source
                            )
                    }
                }
            }
        }
    }

    /**
     * Builds price quotes for universal requests using the current pay type, since no override is
     * passed. The products are priced in request order, then QuoteBuilder.makeQuotes pairs
     * requests with prices.
     */
    suspend fun queryUniversalProductPriceQuotes(
        requests: List<UniversalPriceQuoteRequest>,
        @PaymentTrack.PaymentSource source: Int
    ): ApiResponse<List<ProductPriceQuote>> {
        if (requests.isEmpty()) {
            // Empty input succeeds with an empty list and calls no channel.
            return ApiResponse<List<ProductPriceQuote>>(0, "success").apply {
                data = emptyList()
            }
        }
        val result = queryGoogleProductList(requests.map { it.product }, source)
        if (!result.isSuccess) {
            return ApiResponse<List<ProductPriceQuote>>(result.code, result.message).apply {
                subCode = result.subCode
            }
        }
        // A null from makeQuotes becomes code 2020 even though the price query itself succeeded.
        val quotes = QuoteBuilder.makeQuotes(requests, result.data.orEmpty())
            ?: return ApiResponse(2020, "Product price quote response is incomplete")
        return ApiResponse<List<ProductPriceQuote>>(0, "success").apply {
            data = quotes
        }
    }

    /**
     * 支付
     * @param activity  activity中执行
     * @param paymentSource  支付来源
     * @param product 支付订单
     * @param callback 回调
     */
    fun startPay(
        activity: Activity,
        @PaymentTrack.PaymentSource paymentSource: Int,
        product: GooglePayRequest,
        callback: ResultCallback<Int>
    ) {
        // The channel follows the product's pay type. PayType.Google uses the Google pair, and
        // every other value uses the other pair.
        val (manager, iImplInstance) = choosePayInfo(product.payType == PayType.Google)
        // The launch is tied to this activity. manager.invoke gets the callback and reports the
        // purchase outcome through it.
        ActivityScopeLauncher.launch(activity) {
            manager.invoke(product, iImplInstance, activity, paymentSource, callback)
        }
    }

    /**
     * Verifies a purchase on the channel matching the product's pay type and passes the resulting
     * code to closure. If info, purchase, orderEntry or product is null, it returns without
     * calling closure.
     */
    suspend fun verifyOrder(
        info: PurchaseInfo?, closure: ResultCallback<Int>
    ) {
        // A null info or product gives false here, so the other channel is picked before the null
        // checks below.
        val isGp = info?.product?.payType == PayType.Google
        val (manager, iImplInstance) = choosePayInfo(isGp)
        if (info == null) return
        val purchase = info.purchase ?: return
        val orderEntry = info.orderEntry ?: return
        val product = info.product ?: return

        val result = manager.verifyOrder(
            orderEntry,
            iImplInstance,
            product,
            purchase
        )
        closure.onResult(result)
    }

    /**
     * The plan comparison copy; null when the call fails or carries no data.
     */
    suspend fun queryCopywriteDiff(): CopywriteDiff? {
        // A result of 0 counts as success here and in the calls below. A null response or any
        // other result gives null.
        val response = BaseCoreSwap.await(PayApiClient.sInstance.queryVipContrastInfo(VipContrastRequest()))
        return if (response?.result == 0) response.data else null
    }

    /**
     * The Stripe price of one product, by its product id.
     */
    suspend fun fetchStripePrices(productId: Int): PayQueryResult<List<StripePriceItem>> =
        StripePayProvider.fetchPrices(listOf(StripeProductRequest(productId.toString(), null)))

    /**
     * The subscriptions the user holds now; null when the call fails.
     */
    suspend fun querySubscriptionList(): List<SubscriptionItem>? {
        // On success the list comes from currentSubscriptionProductList and may itself be null.
        val response = BaseCoreSwap.await(PayApiClient.sInstance.subscriptionList(SubscriptionListRequest(0)))
        return if (response?.result == 0) response.data?.currentSubscriptionProductList else null
    }

    /**
     * Cancels the order of a subscription that a lifetime purchase replaces.
     */
    suspend fun cancelSubscription(orderId: Int): ApiResponse<Unit> {
        // One cancel entry is sent with the order id, carrying reason 0 and the remark
        // upgrade_to_lifetime.
        val cancelList = listOf<Map<String, Any>>(mapOf("cancelReason" to 0, "cancelRemark" to "upgrade_to_lifetime"))
        val response = BaseCoreSwap.await(PayApiClient.sInstance.cancelOrder(CancelOrderRequest(orderId, cancelList)))
        // A failure keeps the server's result and msg. With no response at all, code 3010 and a
        // fixed message are used.
        return if (response?.result == 0) ApiResponse(0, "success")
        else ApiResponse(response?.result ?: 3010, response?.msg ?: "cancel order failed")
    }

    /**
     * UnifiedPayCore.initialize() runs before every read of the current pay type. A non-null
     * override replaces that type, so override 2 always routes to Stripe and override 1 always
     * routes to Google billing.
     */
    internal suspend fun resolvePriceQueryRoute(payTypeOverride: Int? = null): PriceQueryRoute {
        UnifiedPayCore.initialize()
        // Pay type 2 is served by the Stripe price API.
        return if ((payTypeOverride ?: UnifiedPayCore.currentPayType()) == 2) {
            PriceQueryRoute.STRIPE_API
        } else {
            PriceQueryRoute.GOOGLE_BILLING
        }
    }

    /**
     * Flattens the product lists that get Stripe prices, in a fixed order: V2 monthly and yearly,
     * protection monthly and yearly, V1 monthly, then commendProduct. Null lists are skipped. The
     * entries are the same objects held by serverData, so writing prices into them changes
     * serverData.
     */
    internal fun collectV4StripeProducts(serverData: TierListResponseV4.DataBean): List<ProductList> {
        val tierList: TierList? = serverData.tierList
        return listOfNotNull(
            tierList?.tierV2List?.monthlyProductList,
            tierList?.tierV2List?.yearlyProductList,
            tierList?.tierProtectionList?.monthlyProductList,
            tierList?.tierProtectionList?.yearlyProductList,
            tierList?.tierV1List?.monthlyProductList,
            serverData.commendProduct
        ).flatten()
    }

    /**
     * Prices the collected products in place within serverData. Every outcome, success or failure,
     * carries serverData as data.
     */
    internal suspend fun queryV4StripeProductList(
        serverData: TierListResponseV4.DataBean
    ): ApiResponse<TierListResponseV4.DataBean> {
        val allProductList = collectV4StripeProducts(serverData)
        // With nothing to price, it returns code 2020 while still carrying the untouched server
        // data.
        if (allProductList.isEmpty()) {
            return ApiResponse<TierListResponseV4.DataBean>(2020, "stripe v4 products empty").apply {
                data = serverData
            }
        }

        // Products without a productId are left out of the request.
        val requests = allProductList.mapNotNull { product ->
            val productId = product.productId ?: return@mapNotNull null
            StripeProductRequest(productId.toString(), product.offerId)
        }
        val stripeResult = StripePayProvider.fetchPrices(requests)
        if (!stripeResult.isSuccess) {
            return ApiResponse<TierListResponseV4.DataBean>(2020, stripeResult.message).apply {
                subCode = stripeResult.subCode
                data = serverData
            }
        }

        // Items are matched by productId rather than position, and with duplicate ids the last
        // item wins. A product with no matching item, or whose projection fails, keeps its server
        // price, and the result still reports success.
        val details = stripeResult.data.orEmpty().associateBy { it.productId }
        // All projections are built first and then applied in a second pass.
        allProductList.mapNotNull { productModel ->
            val item = productModel.productId?.toString()?.let(details::get)
            item?.let { buildPriceProjection(productModel, it) }
        }.forEach { it.apply() }

        return ApiResponse<TierListResponseV4.DataBean>(0, "success").apply {
            data = serverData
        }
    }

    /**
     * Unlike the V4 variant, this is all-or-nothing: prices are applied only when every 4G product
     * matches the item at the same index.
     */
    internal suspend fun querySim4gStripeProductList(
        serverData: TierListResponseV4.DataBean
    ): ApiResponse<TierListResponseV4.DataBean> {
        val products = listOfNotNull(
            serverData.commendProduct4G,
            serverData.commendProduct4GHalfYearList,
            serverData.commendProduct4GYearList
        ).flatten()
        if (products.isEmpty()) {
            return ApiResponse<TierListResponseV4.DataBean>(2020, "stripe sim4g products empty").apply {
                data = serverData
            }
        }

        // A product without a productId is left out of the request, and the projection step below
        // then rejects the whole response.
        val requests = products.mapNotNull { product ->
            val productId = product.productId ?: return@mapNotNull null
            StripeProductRequest(productId.toString(), product.offerId)
        }
        val stripeResult = StripePayProvider.fetchPrices(requests)
        if (!stripeResult.isSuccess) {
            return ApiResponse<TierListResponseV4.DataBean>(2020, stripeResult.message).apply {
                subCode = stripeResult.subCode
                data = serverData
            }
        }

        val details = stripeResult.data.orEmpty()
        // Every product must have a matching price at the same position, otherwise nothing is applied.
        val projections = run {
            if (details.size != products.size) return@run null
            products.indices.map { index ->
                val productModel = products[index]
                val productId = productModel.productId?.toString() ?: return@run null
                // Position and id must both agree. Products [A, B] with items [B, A] fail even
                // though both prices exist.
                val item = details[index].takeIf { it.productId == productId } ?: return@run null
                buildPriceProjection(productModel, item) ?: return@run null
            }
        }
        if (projections == null) {
            return ApiResponse<TierListResponseV4.DataBean>(
                2020,
                "stripe sim4g price response is incomplete or invalid"
            ).apply {
                data = serverData
            }
        }
        // Applied only after every projection succeeded, so a failure leaves every product
        // untouched.
        projections.forEach { it.apply() }

        // Cycle durations are set per list (monthly, half-yearly, yearly), only on the success
        // path.
        serverData.commendProduct4G?.forEach {
            it.localBillingCycleDuration = ProductCycleDuration.Monthly.cycleDuration
        }
        serverData.commendProduct4GHalfYearList?.forEach {
            it.localBillingCycleDuration = ProductCycleDuration.HalfYearly.cycleDuration
        }
        serverData.commendProduct4GYearList?.forEach {
            it.localBillingCycleDuration = ProductCycleDuration.Yearly.cycleDuration
        }
        return ApiResponse<TierListResponseV4.DataBean>(0, "success").apply {
            data = serverData
        }
    }

    /**
     * Returns false and leaves the product untouched when the item cannot be projected, and true
     * after writing the new values.
     */
    internal fun fillProductPriceByStripeItem(
        productItem: ProductList,
        stripeItem: StripePriceItem
    ): Boolean {
        val projection = buildPriceProjection(productItem, stripeItem) ?: return false
        projection.apply()
        return true
    }

    /**
     * Returns null when pricing is missing, a present price is negative, NaN or infinite, the
     * currency code is unknown, the unit does not fit the currency, or the amount does not parse.
     * A null numeric price passes the first check, so the display string alone decides.
     */
    private fun buildPriceProjection(
        productItem: ProductList,
        stripeItem: StripePriceItem
    ): StripeProductPriceProjection? {
        val pricing = stripeItem.pricing ?: return null
        val price = pricing.price
        if (price != null && (price.isInfinite() || price.isNaN() || price < 0.0)) return null
        val currencyCode = normalizeCurrencyCode(pricing.currency) ?: return null
        // For example, displayPrice "$9.99" with symbol "$" splits into ("$", "9.99"), and
        // priceMicros then becomes 9,990,000.
        val (splitUnit, splitPrice) = splitStripeDisplayPrice(
            pricing.displayPrice,
            pricing.currencySymbol
        )
        if (!CurrencyValidator.isCompatible(currencyCode, splitUnit)) return null
        val micros = parseMicros(splitPrice, currencyCode) ?: return null
        // productName falls back to the server name when Stripe gives none. currentPrice and
        // currency hold the split display strings, not the numeric price.
        return StripeProductPriceProjection(
            productItem = productItem,
            productName = stripeItem.productName ?: productItem.productName,
            currentPrice = splitPrice,
            currency = splitUnit,
            priceMicros = micros
        )
    }

    /**
     * Builds a ProductPriceInfo from one Stripe item. Inconsistent data is reported through
     * isPriceValid and not by failing, so callers must check that flag before using the price.
     */
    internal fun mapStripeItemToGoogleProductDetail(
        stripeItem: StripePriceItem,
        offerId: String? = null
    ): ProductPriceInfo {
        // Any billing cycle, even one whose unit cannot be read, makes the item a subscription.
        val isSub = stripeItem.billingCycle != null
        val pricing: StripePricing? = stripeItem.pricing
        val currencyCode = normalizeCurrencyCode(pricing?.currency)
        // Null for a missing or unsupported unit. A subscription with a null period is marked
        // invalid further down.
        val period = stripeItem.billingCycle
            ?.takeIf { it.unit != null }
            ?.toPeriodOrNull()
        // A missing price counts as valid. Only a present negative, NaN or infinite price fails.
        val priceValueValid = pricing?.price
            ?.let { !it.isInfinite() && !it.isNaN() && it >= 0.0 } ?: true

        // Fallback amount taken from the numeric price. 9.9 in USD gives "9.90" and 1500 in JPY
        // gives "1500". A missing or invalid price gives "0.00".
        val currentFallback = formatLegacyStripeOriginalPrice(pricing?.price, currencyCode)
            .ifEmpty { "0.00" }
        // Prefers Stripe's display string, otherwise the symbol plus the fallback amount, so "€"
        // and "9.90" give "€9.90".
        val currentDisplay = pricing?.displayPrice
            ?.takeIf { it.isNotBlank() }
            ?: "${pricing?.currencySymbol.orEmpty()}$currentFallback"
        val (currentUnit, currentAmount) = splitStripeDisplayPrice(currentDisplay, pricing?.currencySymbol)
        val currentDecimal = parseDecimal(currentAmount, currencyCode)
        val currentMicros = parseMicros(currentAmount, currencyCode)
        val currentUnitMatchesCurrency = CurrencyValidator.isCompatible(currencyCode, currentUnit)
        // An original price counts as explicit only when originalDisplayPrice has non-blank text.
        val hasExplicitOriginal = !pricing?.originalDisplayPrice.isNullOrBlank()

        val (originalUnit, originalAmount) = splitStripeDisplayPrice(
            pricing?.originalDisplayPrice,
            pricing?.currencySymbol
        )
        // Without an explicit original, the formatted numeric price serves as the original. So
        // price 12.0 with displayPrice "$9.99" gives original 12.00 against current 9.99, which
        // can count as a discount below.
        val originalAmountForDisplay = originalAmount
            .takeIf { hasExplicitOriginal }
            ?: currentFallback
        val originalDecimal = parseDecimal(originalAmountForDisplay, currencyCode)
        val originalMicros = parseMicros(originalAmountForDisplay, currencyCode)
        val originalUnitMatchesCurrency = !hasExplicitOriginal ||
            CurrencyValidator.isCompatible(currencyCode, originalUnit)

        val current = StripeCurrentPrice(
            displayPrice = currentDisplay,
            currencyUnit = currentUnit,
            amount = currentAmount,
            decimal = currentDecimal,
            micros = currentMicros
        )
        val original = StripeOriginalPrice(
            amount = originalAmountForDisplay,
            decimal = originalDecimal,
            micros = originalMicros
        )
        // An explicit original must fit the currency, parse on both sides and be at least the
        // current amount. Equal amounts are valid here but are not a discount.
        val isUsableOriginal =
            !hasExplicitOriginal ||
                (
                    originalUnitMatchesCurrency &&
                        current.micros != null &&
                        original.micros != null &&
                        current.decimal != null &&
                        original.decimal != null &&
                        original.decimal >= current.decimal
                    )
        // The current price is valid only when all of these hold: pricing is present, a display
        // string or numeric price exists, the amount parses to micros, the currency code is known
        // and fits the unit, and any numeric price is sane.
        val prices = StripeResolvedPrices(
            current = current,
            original = original,
            hasExplicitOriginalPrice = hasExplicitOriginal,
            isExplicitOriginalPriceValid = isUsableOriginal,
            isCurrentPriceValid =
                pricing != null &&
                    (!pricing.displayPrice.isNullOrBlank() || pricing.price != null) &&
                    currentMicros != null &&
                    currencyCode != null &&
                    currentUnitMatchesCurrency &&
                    priceValueValid
        )

        // The positive flags ignore zero, negative, NaN and infinite values.
        val hasPositiveAmountOff = pricing?.amountOff
            ?.let { !it.isInfinite() && !it.isNaN() && it > 0.0 } == true
        val hasPositivePercentOff = pricing?.percentOff
            ?.let { !it.isInfinite() && !it.isNaN() && it > 0.0 } == true
        val explicitOriginalHasPositiveDiscount =
            prices.hasExplicitOriginalPrice &&
                prices.isExplicitOriginalPriceValid &&
                original.decimal != null &&
                current.decimal != null &&
                original.decimal > current.decimal
        val normalizedDiscountUnit = pricing?.discountDurationUnit?.trim()?.lowercase(Locale.ROOT)
        val hasDiscountCycle = pricing?.discountDuration != null || !normalizedDiscountUnit.isNullOrEmpty()
        // Any trace of a discount is a signal, including a non-zero negative amount or percent
        // off, or just a duration. Signals then demand consistent metadata below, so percentOff -5
        // is a signal but fails percentOffValid and makes the price invalid.
        val hasDiscountSignal = explicitOriginalHasPositiveDiscount ||
            pricing?.amountOff?.let { it != 0.0 } == true ||
            pricing?.percentOff?.let { it != 0.0 } == true ||
            hasDiscountCycle
        // Without an explicit original price, a discount needs a positive amount/percent off
        // and an original amount above the current one.
        val hasDiscount = if (prices.hasExplicitOriginalPrice) {
            // With an explicit original, only a strictly higher valid original counts; amountOff
            // and percentOff are ignored here.
            explicitOriginalHasPositiveDiscount
        } else {
            (hasPositiveAmountOff || hasPositivePercentOff) &&
                current.micros != null &&
                original.micros != null &&
                current.decimal != null &&
                original.decimal != null &&
                original.decimal > current.decimal
        }
        // The count is 1 for "once". For another recurrence unit it is the positive
        // discountDuration, otherwise null. Unit "month" with duration 3 gives 3, and with
        // duration 0 gives null.
        val billingCycleCount = when {
            normalizedDiscountUnit == "once" -> 1
            normalizedDiscountUnit != null && normalizedDiscountUnit in recurrenceUnits && pricing != null ->
                pricing.discountDuration?.takeIf { it > 0 }
            else -> null
        }
        // Null without a discount or a unit. "FINITE_RECURRING" for "once" or for a positive
        // count.
        val recurrenceMode = stripeDiscountRecurrenceMode(hasDiscount, billingCycleCount, normalizedDiscountUnit)
        // Checked only when a duration or unit exists. "once" allows no duration or a positive
        // one, while other units must be known recurrence units with a positive duration, so an
        // unknown unit fails.
        val discountLifecycleMetadataValid = !hasDiscountCycle ||
            if (normalizedDiscountUnit == "once") {
                pricing?.discountDuration.let { it == null || it > 0 }
            } else {
                normalizedDiscountUnit != null &&
                    normalizedDiscountUnit in recurrenceUnits &&
                    billingCycleCount != null
            }
        val amountOffValid = pricing?.amountOff
            ?.let { !it.isInfinite() && !it.isNaN() && it >= 0.0 } ?: true
        val percentOffValid = pricing?.percentOff
            ?.let { !it.isInfinite() && !it.isNaN() && it >= 0.0 && it <= 100.0 } ?: true
        // With no discount signal, only the original-price check applies. Otherwise the amounts
        // must be in range, the lifecycle fields must agree, a real discount must exist, and
        // subscriptions also need a recurrence mode.
        val discountMetadataValid = prices.isExplicitOriginalPriceValid &&
            (
                !hasDiscountSignal ||
                    (
                        amountOffValid &&
                            percentOffValid &&
                            discountLifecycleMetadataValid &&
                            hasDiscount &&
                            (!isSub || recurrenceMode != null)
                        )
                )
        // The value is clamped to 0..100 and falls back to 0 when missing, NaN or infinite.
        val percentOffValue = pricing?.percentOff
            ?.takeIf { !it.isInfinite() && !it.isNaN() }
            ?.coerceIn(0.0, 100.0)
            ?: 0.0
        // Prefers the given percentOff; otherwise derives the percentage from original and current amounts.
        val percentage = if (hasDiscount && original.decimal != null && original.decimal.signum() != 0) {
            // percentOff is used only when there is no positive amountOff, so percentOff 19.6
            // gives 20.
            if (!hasPositiveAmountOff && percentOffValue > 0.0) {
                percentOffValue.roundToInt()
            } else if (current.decimal != null) {
                // Computed as (original - current) * 100 / original, rounded half up. Original
                // 12.00 and current 9.99 give 201 / 12 = 16.75, which becomes 17.
                original.decimal.subtract(current.decimal)
                    .multiply(BigDecimal.valueOf(100L))
                    .divide(original.decimal, 0, RoundingMode.HALF_UP)
                    .toInt()
                    .coerceIn(0, 100)
            } else {
                0
            }
        } else {
            0
        }
        val discount = StripeResolvedDiscount(
            hasDiscount = hasDiscount,
            billingCycleCount = billingCycleCount,
            recurrenceMode = recurrenceMode,
            isMetadataValid = discountMetadataValid,
            percentage = percentage
        )

        // isPriceValid combines the current price, the discount metadata and, for subscriptions, a
        // readable period.
        return ProductPriceInfo().apply {
            this.isSub = isSub
            this.productId = stripeItem.productId.orEmpty()
            this.productName = stripeItem.productName.orEmpty()
            isPriceValid = prices.isCurrentPriceValid &&
                discount.isMetadataValid &&
                (!isSub || period != null)
            price = prices.current.amount
            formattedPrice = prices.current.displayPrice
            // The original fields are filled only when a discount exists. originalFormattedPrice
            // also needs an explicit original display string.
            this.originalAmount = if (discount.hasDiscount) prices.original.amount else null
            originalFormattedPrice = pricing?.originalDisplayPrice?.takeIf { discount.hasDiscount }
            // Micros fall back to 0 only when parsing failed, which also makes isPriceValid false.
            priceMicro = prices.current.micros ?: 0L
            originalPriceMicros = if (discount.hasDiscount) prices.original.micros else null
            discountPercentage = discount.percentage
            this.currencyCode = currencyCode.orEmpty()
            this.unit = prices.current.currencyUnit
            // A subscription without a readable period gets "". A one-time item gets "P1M" from
            // buildIsoPeriod(null, 1).
            this.period = period ?: if (isSub) "" else buildIsoPeriod(null, 1)
            this.offerId = offerId.orEmpty()
            priceId = pricing?.priceId
            discountBillingCycleCount = discount.billingCycleCount
            discountRecurrenceMode = discount.recurrenceMode
            // Subscriptions are always marked as recurring without end, and one-time items get no
            // recurrence mode.
            recurringRecurrenceMode = if (isSub) "INFINITE_RECURRING" else null
        }
    }

    /**
     * A missing unitCount counts as 1, and zero or negative counts give null. Unit " Month " with
     * count 3 gives "P3M".
     */
    private fun StripeBillingCycle.toPeriodOrNull(): String? {
        val normalizedUnit = unit?.trim()?.lowercase(Locale.ROOT)
        if (normalizedUnit == null || normalizedUnit !in periodUnits) return null
        val count = unitCount ?: 1
        if (count <= 0) return null
        return buildIsoPeriod(normalizedUnit, count)
    }

    /**
     * Unlike toPeriodOrNull, this never rejects input. Counts of 0 or less become 1 and unknown
     * units become months, so ("week", 2) gives "P2W" and ("hour", 0) gives "P1M".
     */
    internal fun buildIsoPeriod(unit: String?, unitCount: Int): String {
        val count = if (unitCount <= 0) 1 else unitCount
        val suffix = when (unit?.lowercase(Locale.ROOT)) {
            "day" -> "D"
            "week" -> "W"
            "month" -> "M"
            "year" -> "Y"
            else -> "M"
        }
        return "P$count$suffix"
    }

    /**
     * Returns the unit code (1 week, 2 month, 3 year, 0 otherwise) and the count of an ISO period such as "P1M".
     */
    fun parsePeriod(period: String): Pair<Int, Int> {
        try {
            val normalized = period.trim().uppercase(Locale.US)
            val match = Regex("^P(\\d+)([DWMY])$").matchEntire(normalized)
            if (match != null) {
                // A count too large for Int gives (0, 0) instead of a partial result.
                val count = match.groupValues[1].toIntOrNull() ?: return Pair(0, 0)
                // Days map to unit 0, the same code as an unknown unit, so "P7D" gives (0, 7).
                val unit = when (match.groupValues[2]) {
                    "W" -> 1
                    "M" -> 2
                    "Y" -> 3
                    else -> 0
                }
                return Pair(unit, count)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Pair(0, 0)
    }

    /**
     * Returns "FINITE_RECURRING" only with a discount and either unit "once" or a recurrence unit
     * with a positive count, otherwise null. ("week", 4) gives the mode and ("week", null) gives
     * null.
     */
    internal fun stripeDiscountRecurrenceMode(
        hasDiscount: Boolean,
        billingCycleCount: Int?,
        discountDurationUnit: String? = null
    ): String? {
        if (!hasDiscount) return null
        val normalizedUnit = discountDurationUnit?.trim()?.lowercase(Locale.ROOT) ?: return null
        return when {
            normalizedUnit == "once" -> "FINITE_RECURRING"
            normalizedUnit in recurrenceUnits && billingCycleCount != null && billingCycleCount > 0 -> "FINITE_RECURRING"
            else -> null
        }
    }

    /**
     * Trims and upper-cases the code, keeping it only when java.util.Currency knows it, so " usd "
     * gives "USD" while a blank or unknown code gives null. Codes whose default fraction digits
     * are negative are rejected as well.
     */
    private fun normalizeCurrencyCode(currencyCode: String?): String? {
        val normalized = currencyCode?.trim()?.uppercase(Locale.ROOT)?.takeIf { it.isNotEmpty() }
            ?: return null
        val currency = runCatching { Currency.getInstance(normalized) }.getOrNull()
        if (currency == null || currency.defaultFractionDigits < 0) return null
        return currency.currencyCode
    }

    // Formats the amount with the currency's default fraction digits (2 if unknown); invalid amounts give "".
    internal fun formatLegacyStripeOriginalPrice(amount: Double?, currencyCode: String?): String {
        if (amount == null || amount.isInfinite() || amount.isNaN() || amount < 0.0) return ""
        val fractionDigits = runCatching {
            Currency.getInstance((currencyCode ?: "").uppercase(Locale.ROOT)).defaultFractionDigits
        }.getOrDefault(2)
            .coerceAtLeast(0)
        // Builds from the Double's string form, so 0.1 stays 0.1 and not its binary expansion.
        // 9.995 in USD rounds to "10.00".
        return BigDecimal(amount.toString())
            .setScale(fractionDigits, RoundingMode.HALF_UP)
            .toPlainString()
    }

    /**
     * Multiplies the price by one million and rounds half up, treating null as 0, so 9.99 gives
     * 9,990,000. longValueExact throws ArithmeticException when the result exceeds a Long.
     */
    internal fun extractPriceMicro(price: Double?): Long {
        return BigDecimal.valueOf(price ?: 0.0)
            .movePointRight(6)
            .setScale(0, RoundingMode.HALF_UP)
            .longValueExact()
    }

    /**
     * Unlike extractPriceMicro, unparsable or overflowing input gives 0 instead of throwing.
     */
    internal fun extractPriceMicroFromDisplayValue(displayValue: String?, currencyCode: String? = null): Long {
        return parseMicros(displayValue, currencyCode) ?: 0L
    }

    /**
     * 通过formattedPrice 分割出价格中的货币单位
     */
    internal fun extractCurrencyUnit(price: String?): String {
        // Null input is matched as an empty string.
        return BaseCoreSwap.matchPrice(price ?: "").first
    }

    /**
     * 通过formattedPrice 分割出价格
     */
    internal fun extractPriceValue(price: String?): String {
        return BaseCoreSwap.matchPrice(price ?: "").second
    }

    /**
     * Returns (unit, amount). A non-empty symbol is stripped from the front or back, and without
     * one BaseCoreSwap.matchPrice splits the text. ("12,50 €", "€") gives ("€", "12,50"). A symbol
     * found at neither end gives an empty amount, which then fails to parse.
     */
    internal fun splitStripeDisplayPrice(
        displayPrice: String?,
        currencySymbol: String?
    ): Pair<String, String> {
        // Bidi marks and edge spaces are removed first, so right-to-left or locale-formatted
        // strings still show the symbol at an edge.
        val normalizedDisplay = displayPrice.orEmpty().stripBidiMarks().trimWhitespace()
        val normalizedSymbol = currencySymbol.orEmpty().stripBidiMarks().trimWhitespace()
        return when {
            normalizedSymbol.isEmpty() -> {
                extractCurrencyUnit(normalizedDisplay) to extractPriceValue(normalizedDisplay)
            }

            normalizedDisplay.startsWith(normalizedSymbol) -> {
                normalizedSymbol to normalizedDisplay.removePrefix(normalizedSymbol).trimWhitespace()
            }

            normalizedDisplay.endsWith(normalizedSymbol) -> {
                normalizedSymbol to normalizedDisplay.removeSuffix(normalizedSymbol).trimWhitespace()
            }

            else -> normalizedSymbol to ""
        }
    }

    /**
     * Null when the amount does not parse or its micros overflow a Long.
     */
    private fun parseMicros(amount: String?, currencyCode: String?): Long? {
        val decimal = parseDecimal(amount, currencyCode) ?: return null
        return runCatching {
            decimal.movePointRight(6).setScale(0, RoundingMode.HALF_UP).longValueExact()
        }.getOrNull()
    }

    /**
     * Parses a non-negative price amount that may use '.' or ',' as decimal or digit-group separator.
     * A single separator is read as decimal when the digits after it match the currency's fraction
     * digits; three digits after it are read as grouping only when the groups are well formed.
     */
    private fun parseDecimal(amount: String?, currencyCode: String?): BigDecimal? {
        val groupingSpaces = charArrayOf(' ', '\u00a0', '\u202f')
        val trimmed = (amount ?: "").trimWhitespace()
        // Space-like characters are accepted only as digit-group separators in the integer part.
        val normalized = if (trimmed.any { it in groupingSpaces }) {
            // When spaces are present, only the integer part may contain them and it must group by
            // thousands. "1 234,56" becomes "1234,56", while "12 34" gives null.
            val sign = trimmed.firstOrNull()?.takeIf { it == '+' || it == '-' }?.toString() ?: ""
            val unsignedBody = trimmed.removePrefix(sign)
            // The last '.' or ',' starts the fraction part, which may contain no spaces.
            val decimalSeparatorIndex = maxOf(unsignedBody.lastIndexOf('.'), unsignedBody.lastIndexOf(','))
            val integerPart = if (decimalSeparatorIndex >= 0) unsignedBody.substring(0, decimalSeparatorIndex) else unsignedBody
            val fractionPart = if (decimalSeparatorIndex >= 0) unsignedBody.substring(decimalSeparatorIndex) else ""
            val groups = integerPart.split(*groupingSpaces)
            if (fractionPart.none { it in groupingSpaces } &&
                groups.size >= 2 &&
                groups.first().length in 1..3 &&
                groups.first().all { it.isDigit() } &&
                groups.drop(1).all { group -> group.length == 3 && group.all { it.isDigit() } }
            ) {
                sign + unsignedBody.filterNot { it in groupingSpaces }
            } else {
                null
            }
        } else {
            trimmed
        } ?: return null

        // Any whitespace left after normalization, such as a tab, rejects the amount.
        if (normalized.any { it.isWhitespace() || it == '\u00a0' || it == '\u202f' }) return null
        if (!numberRegex.matches(normalized)) return null

        val sign = normalized.firstOrNull()?.takeIf { it == '+' || it == '-' }?.toString() ?: ""
        val unsigned = normalized.removePrefix(sign)
        val dotCount = unsigned.count { it == '.' }
        val commaCount = unsigned.count { it == ',' }
        val canonical = when {
            dotCount == 0 && commaCount == 0 -> unsigned

            dotCount > 0 && commaCount > 0 -> {
                // The separator that comes last is the decimal one, the other groups digits.
                val decimalSeparator = if (unsigned.lastIndexOf('.') > unsigned.lastIndexOf(',')) '.' else ','
                val groupSeparator = if (decimalSeparator != '.') '.' else ','
                // The decimal separator must appear once, with digits after it, and a grouped
                // integer part must be well formed. "1.234,56" becomes "1234.56", while "12.34,5"
                // fails because "34" is not a three-digit group.
                if (unsigned.count { it == decimalSeparator } == 1) {
                    val index = unsigned.lastIndexOf(decimalSeparator)
                    val integerPart = unsigned.substring(0, index)
                    val fractionPart = unsigned.substring(index + 1)
                    if (fractionPart.isNotEmpty()) {
                        val integerValid = if (!integerPart.contains(groupSeparator)) {
                            integerPart.all { it.isDigit() }
                        } else {
                            hasValidDigitGroups(integerPart, groupSeparator)
                        }
                        if (integerValid) {
                            integerPart.replace(groupSeparator.toString(), "") + "." + fractionPart
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            }

            else -> {
                val separator = if (dotCount > 0) '.' else ','
                // Several copies of one separator can only be grouping, so "1.234.567" gives
                // 1234567 and "1.23.456" fails.
                if (dotCount + commaCount > 1) {
                    if (hasValidDigitGroups(unsigned, separator)) unsigned.replace(separator.toString(), "") else null
                } else {
                    // A lone separator is decimal when the fraction length matches the currency.
                    // "1,234" in USD is grouping and gives 1234, in KWD it gives 1.234, and
                    // "1234,567" fails because its first group is too long.
                    val fractionLength = unsigned.length - unsigned.lastIndexOf(separator) - 1
                    val currencyFractionDigits = runCatching {
                        Currency.getInstance((currencyCode ?: "").uppercase(Locale.ROOT)).defaultFractionDigits
                    }.getOrNull()?.takeIf { it >= 0 }
                    when {
                        currencyFractionDigits != null && fractionLength == currencyFractionDigits ->
                            unsigned.replace(separator, '.')
                        fractionLength == 3 && hasValidDigitGroups(unsigned, separator) ->
                            unsigned.replace(separator.toString(), "")
                        fractionLength == 3 -> null
                        else -> unsigned.replace(separator, '.')
                    }
                }
            }
        } ?: return null

        val decimal = (sign + canonical).toBigDecimalOrNull()
        // Negative results are rejected, so "-5" gives null, while "-0" passes because its signum
        // is 0.
        return decimal?.takeIf { it.signum() >= 0 }
    }

    // True when the value is split into a first group of 1-3 digits followed by groups of exactly 3 digits.
    private fun hasValidDigitGroups(value: String, separator: Char): Boolean {
        // A value without the separator forms a single group and fails.
        val groups = value.split(separator)
        return groups.size > 1 &&
            groups.first().length in 1..3 &&
            groups.first().all { it.isDigit() } &&
            groups.drop(1).all { group -> group.length == 3 && group.all { it.isDigit() } }
    }

    // Removes Unicode bidirectional control characters.
    private fun String.stripBidiMarks(): String {
        return filterNot { char ->
            char == '\u061C' ||
                char == '\u200E' ||
                char == '\u200F' ||
                char in '\u202A'..'\u202E' ||
                char in '\u2066'..'\u2069'
        }
    }

    /**
     * Trims ordinary whitespace plus no-break and narrow no-break spaces at both ends, leaving
     * inner characters alone.
     */
    private fun String.trimWhitespace(): String {
        return trim { it.isWhitespace() || it == '\u00A0' || it == '\u202F' }
    }

    /**
     * The outcome of resolvePriceQueryRoute: the Stripe price API or the Google billing channel.
     */
    enum class PriceQueryRoute {
        STRIPE_API,
        GOOGLE_BILLING
    }

    /**
     * Current and original prices with their validity flags, read when filling ProductPriceInfo.
     */
    private data class StripeResolvedPrices(
        val current: StripeCurrentPrice,
        val original: StripeOriginalPrice,
        val hasExplicitOriginalPrice: Boolean,
        val isExplicitOriginalPriceValid: Boolean,
        val isCurrentPriceValid: Boolean
    )

    /**
     * Price values computed ahead of time so a caller can decide whether to write them. Nothing
     * reaches productItem until apply() runs.
     */
    private data class StripeProductPriceProjection(
        val productItem: ProductList,
        val productName: String?,
        val currentPrice: String,
        val currency: String,
        val priceMicros: Long
    ) {
        /**
         * Overwrites the product's name, price text, currency text and micros in place, leaving
         * every other field as it was.
         */
        fun apply() {
            productItem.apply {
                this.productName = this@StripeProductPriceProjection.productName
                this.currentPrice = this@StripeProductPriceProjection.currentPrice
                this.currency = this@StripeProductPriceProjection.currency
                this.priceMicro = this@StripeProductPriceProjection.priceMicros
            }
        }
    }

    /**
     * The current price as the display string, its split unit and amount, and the parsed decimal
     * and micros. The last two are null when the amount does not parse.
     */
    private data class StripeCurrentPrice(
        val displayPrice: String,
        val currencyUnit: String,
        val amount: String,
        val decimal: BigDecimal?,
        val micros: Long?
    )

    /**
     * The original amount text with its parsed decimal and micros.
     */
    private data class StripeOriginalPrice(
        val amount: String,
        val decimal: BigDecimal?,
        val micros: Long?
    )

    /**
     * The discount outcome: whether a discount exists, its cycle count and recurrence mode,
     * metadata validity, and the rounded percentage (0 when there is no discount).
     */
    private data class StripeResolvedDiscount(
        val hasDiscount: Boolean,
        val billingCycleCount: Int?,
        val recurrenceMode: String?,
        val isMetadataValid: Boolean,
        val percentage: Int
    )

}
