/*
 * Wraps Google Play Billing calls in suspend functions: queries of owned purchases and of product
 * details, acknowledging and consuming purchases, and building billing-flow parameters. Each
 * asynchronous Billing call gets a listener or callback object that holds the coroutine's
 * continuation, and the coroutine stays suspended until that object resumes it. Product-detail
 * results are turned into ProductPriceInfo values by parseInAppItem and parseGooglePrice.
 * saveQueriedProducts stores them in one shared in-memory map, which getProductDetailFromCache and
 * getProductDetailByProductId read. For a subscription, selectSubscriptionOffer picks one offer by
 * the product's selection policy, and that offer is then passed to buildSubscribeParam or
 * buildSubscribeChangeParam.
 */
package com.a4x.ixlevan.google

import com.ixlevan.GoogleOfferSelectionPolicy
import com.ixlevan.PayCode
import com.ixlevan.PayManager
import com.ixlevan.PayType
import com.ixlevan.UniversalPricePhaseType
import com.ixlevan.UniversalRecurrenceMode
import com.ixlevan.PayParams
import com.ixlevan.UniversalRecurrence
import com.ixlevan.UniversalMoney
import com.ixlevan.ProductPriceInfo
import com.ixlevan.PaymentResult
import com.ixlevan.QuoteBuilder
import com.ixlevan.UniversalPricePhase
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.BaseCoreSwap
import com.alibaba.fastjson.JSON
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsParams.Product
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Google Payment API Wrapper
 */
internal object PayHelper {

    /**
     * Key is the product id alone, or "productId#offerId" when the offer id is non-empty. A later
     * product with the same key overwrites the earlier entry, and nothing in this object removes
     * entries.
     */
    private val productDetailCache = HashMap<String, ProductPriceInfo>()

    /**
     * query products, which is not purchased!!!
     */
    suspend fun queryUnPurchaseProducts(
        billingClient: BillingClient,
        isSub: Boolean
    ): PaymentResult = suspendCancellableCoroutine {
        // The purchase query covers only subscriptions or only one-time products, chosen by isSub.
        val param = buildPurchaseParam(isSub)
        // The listener receives the continuation and the isSub flag, and the coroutine resumes
        // with whatever result it delivers.
        billingClient.queryPurchasesAsync(
            param,
            UnpurchaseQueryListener(it, isSub)
        )
    }

    /**
     * query purchased products, the result contain purchased products.
     */
    suspend fun queryPurchasedSubscribe(
        billingClient: BillingClient
    ): List<Purchase> = suspendCancellableCoroutine {
        // Only subscription purchases are queried, so owned one-time products never appear in this
        // list.
        val param = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        billingClient.queryPurchasesAsync(
            param, SubscribedPurchasesCallback(it)
        )
    }

    /**
     * query inApp + sub.
     *
     * @param billingClient BillingClient
     * @param products products
     *
     * @return PaymentResult
     */
    suspend fun queryProductList(
        billingClient: BillingClient,
        products: List<PayParams>
    ): PaymentResult = coroutineScope {

        // Filled in order: in-app products first, then subscriptions. saveQueriedProducts also
        // writes the same items into the cache.
        val priceList = arrayListOf<ProductPriceInfo>()

        // The two queries run one after the other. An empty group returns a Failed result without
        // calling Billing, and saveQueriedProducts ignores failed results, so a missing kind does
        // not block the other.
        withContext(Dispatchers.IO) {
            val iap = products.filter { !it.isSub }
            LogUtils.d(PayManager.TAG, "query ${iap.size} iap products!!!")
            val inAppResult = queryInappProductsInternal(
                billingClient, iap
            )
            saveQueryedProductsToLocalIfNeed(
                inAppResult, priceList
            )

            val subs = products.filter { it.isSub }
            LogUtils.d(PayManager.TAG, "query ${subs.size} subs products!!!")
            val subsResult = querySubscibeProductsInternal(
                billingClient, subs
            )
            saveQueryedProductsToLocalIfNeed(
                subsResult, priceList
            )
        }

        // Succeeds if either query produced at least one product. For example, 2 in-app products
        // found plus a failed subscription query gives Success with 2 entries.
        if (priceList.isNotEmpty()) {
            return@coroutineScope result(
                PayCode.Success,
                PayCode.SUCCESS,
                "query products successfully!!!",
                priceList
            )
        }

        return@coroutineScope result(
            PayCode.Failed, -1, "query products failed!!!", null
        )
    }

    /**
     * query one product detail
     * @param billingClient BillingClient for query
     * @param info product info for query.
     *
     * @return PaymentResult
     */
    suspend fun querySingleProductUseCacheForPay(
        billingClient: BillingClient,
        info: PayParams
    ) = coroutineScope {

        // Started before the cache check below, so it runs alongside it. Even when the cache hit
        // returns early, coroutineScope still waits for this child to finish before the function
        // returns.
        val j = async {
            getProductDetailFromCache(info)
                ?: queryUnPurchaseProducts(
                    billingClient, info.isSub
                ).getProductIfNotNull()
        }

        // Subscriptions use basePlanId first, then id, and get null when both are empty. In-app
        // products use id. The key carries no offer suffix, so an entry stored as "id#offer" is
        // missed here but can still be found through getProductDetailFromCache inside the async
        // block.
        val key = if (info.isSub) {
            if (info.basePlanId.isNotEmpty()) {
                info.basePlanId
            } else if (info.id.isNotEmpty()) {
                info.id
            } else {
                null
            }
        } else {
            info.id
        }
        if (key != null) {
            productDetailCache[key]?.run {
                return@coroutineScope result(
                    PayCode.Success,
                    PayCode.SUCCESS,
                    "use product detail in cache!!!",
                    any = this
                )
            }

            // Only reached on a cache miss. A null here means neither the cache nor the
            // purchase-query fallback produced a product.
            val finRes = j.await()
            if (finRes != null) {
                return@coroutineScope result(
                    PayCode.Success,
                    PayCode.SUCCESS,
                    "use product detail that come from server。",
                    any = finRes
                )
            }
        }

        // Reached when the key is null or nothing was found.
        return@coroutineScope result(
            PayCode.Failed,
            -1,
            "query product detail failed.。",
            null
        )
    }

    /**
     * Subscriptions look up basePlanId, or id when basePlanId is empty, each combined with
     * offerId. A subscription with both empty gives null. In-app products look up id alone, with
     * no offer suffix.
     */
    fun getProductDetailFromCache(product: PayParams): ProductPriceInfo? {
        return if (product.isSub) {
            return when {
                product.basePlanId.isNotEmpty() -> {
                    getProductDetailByProductId(
                        product.basePlanId, product.offerId
                    )
                }

                else -> product.id.run {
                    if (isNullOrEmpty()) {
                        null
                    } else {
                        getProductDetailByProductId(
                            this, product.offerId
                        )
                    }
                }
            }
        } else getProductDetailByProductId(
            product.id, null
        )
    }

    /**
     * Builds the same key as saveQueriedProducts. For example, "gold" with offer "promo" looks up
     * "gold#promo", while a null or empty offer looks up "gold".
     */
    fun getProductDetailByProductId(
        productId: String,
        offerId: String? = null
    ): ProductPriceInfo? {
        return productDetailCache[productId.run {
            if (offerId?.isNotEmpty() == true) {
                "$this#$offerId"
            } else this
        }]
    }

    /**
     * With empty input, returns Failed with sub-code -1 without calling Billing. Otherwise
     * ProductDetailsListener receives the continuation and the requested products, and resumes the
     * coroutine.
     */
    internal suspend fun querySubscibeProductsInternal(
        billingClient: BillingClient,
        products: List<PayParams>
    ): PaymentResult {
        return when {
            products.isEmpty() -> result(
                PayCode.Failed,
                -1,
                "query product failed,input product is empty",
                null
            )

            else -> suspendCancellableCoroutine { co ->
                val param = buildQueryParam(products)
                billingClient.queryProductDetailsAsync(
                    param,
                    ProductDetailsListener(co, products)
                )
            }
        }
    }

    /**
     * The output list is optional. With null, results only go into the cache.
     */
    internal fun saveQueryedProductsToLocalIfNeed(
        result: PaymentResult,
        output: MutableList<ProductPriceInfo>? = null /* optional param */
    ) {
        saveQueriedProducts(result, output)
    }

    /**
     * Same shape as the subscription query, but resumed through ProductDetailsCallback.
     */
    internal suspend fun queryInappProductsInternal(
        billingClient: BillingClient,
        products: List<PayParams>
    ): PaymentResult {
        return when {
            products.isEmpty() -> result(
                PayCode.Failed,
                -1,
                "query product failed,input product is empty",
                null
            )

            else -> suspendCancellableCoroutine { co ->
                billingClient.queryProductDetailsAsync(
                    buildQueryParam(products),
                    ProductDetailsCallback(
                        co, products
                    )
                )
            }
        }
    }

    /**
     * Builds one Product entry per PayParams, typed SUBS when isSub is true and INAPP otherwise.
     * Callers in this object pass one kind at a time.
     */
    private fun buildQueryParam(products: List<PayParams>): QueryProductDetailsParams {
        return products.map { ProductInfo ->
            Product.newBuilder().run {
                setProductId(ProductInfo.id)
                setProductType(
                    when (ProductInfo.isSub) {
                        true -> ProductType.SUBS
                        else -> ProductType.INAPP
                    }
                )
                build()
            }
        }.let { product ->
            QueryProductDetailsParams.newBuilder()
                .setProductList(product).build()
        }
    }

    /**
     * Every result built here is tagged PayType.Google. any carries the payload, such as a
     * ProductPriceInfo or a list of them.
     */
    fun result(
        result: PayCode,
        subCode: Int,
        message: String,
        any: Any? = null
    ) = PaymentResult(
        result, PayType.Google, subCode, message, any
    )

    /**
     * Turns Billing recurrence constants into their names. Any other value, including null, gives
     * null.
     */
    private fun recurrenceModeName(recurrenceMode: Int?) = when (recurrenceMode) {
        ProductDetails.RecurrenceMode.INFINITE_RECURRING -> "INFINITE_RECURRING"
        ProductDetails.RecurrenceMode.FINITE_RECURRING -> "FINITE_RECURRING"
        ProductDetails.RecurrenceMode.NON_RECURRING -> "NON_RECURRING"
        else -> null
    }

    /**
     * Keeps the products of a one-kind query in the cache, as queryProductList does for each kind.
     */
    fun notifyResult(res: PaymentResult) {
        // Passes a null output list, so only the cache is updated.
        saveQueriedProducts(res, null)
    }

    /**
     * The product a query result carries, alone or first in its list; null for anything else.
     */
    private fun PaymentResult.getProductIfNotNull(): ProductPriceInfo? =
        any as? ProductPriceInfo ?: (any as? List<*>)?.firstOrNull() as? ProductPriceInfo

    /**
     * Only successful results whose payload is a non-empty list are stored. Elements that are not
     * ProductPriceInfo are skipped.
     */
    private fun saveQueriedProducts(
        res: PaymentResult,
        output: MutableList<ProductPriceInfo>?
    ) {
        if (res.isSuccess) {
            (res.any as? List<*>)?.let { result ->
                if (result.isNotEmpty()) {
                    result.forEach { productInfo ->
                        if (productInfo !is ProductPriceInfo) return@forEach
                        output?.add(productInfo)
                        productDetailCache[productInfo
                            .productId.run {
                                when (productInfo.run {
                                    // An empty offer id counts as none, so the key stays the bare
                                    // product id.
                                    offerId.takeIf { id -> id.isNotEmpty() }
                                }) {
                                    null -> this
                                    else -> "$this#${productInfo.offerId}"
                                }
                            }
                        ] = productInfo
                    }
                }
            }
        }
    }

    /**
     * Only INAPP details carry a one-time offer. For any other type, priceMicro stays -1 and
     * formattedPrice stays empty.
     */
    internal fun parseInAppItem(
        productId: String,
        sku: ProductDetails
    ): ProductPriceInfo {
        LogUtils.d("Payment_Google_PayHelper", "inapp sku = ${JSON.toJSONString(sku)}")

        var formattedPrice = ""
        var priceMicro = -1L

        if (ProductType.INAPP == sku.productType) {
            sku.oneTimePurchaseOfferDetails?.run {
                priceMicro = priceAmountMicros
                formattedPrice = this.formattedPrice ?: ""
            }
        }

        LogUtils.d(PayManager.TAG, "product:${productId} price:${formattedPrice}")
        // The first element of the returned pair goes to unit and the second to price.
        val result = BaseCoreSwap.matchPrice(
            formattedPrice
        )

        return ProductPriceInfo().apply {
            isSub = false
            this.productId = productId
            unit = result.first
            price = result.second
            this.priceMicro = priceMicro
            currencyCode = sku.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: ""
            this.formattedPrice = formattedPrice
            productDetail = sku
        }
    }

    internal fun parseGooglePrice(
        productId: String,
        selectedSku: ProductDetails.SubscriptionOfferDetails,
        sku: ProductDetails
    ): ProductPriceInfo {

        com.belvovia.common.utils.LogUtils.d(
            "Payment_Google_PayHelper",
            "sub sku = ${com.alibaba.fastjson.JSON.toJSONString(selectedSku)}"
        )
        com.belvovia.common.utils.LogUtils.d(
            "Payment_Google_PayHelper",
            "productDetail = ${com.alibaba.fastjson.JSON.toJSONString(sku)}"
        )
        // Phases are read in the order Billing returns them.
        val phases = selectedSku.pricingPhases.pricingPhaseList
        // The first paid phase that does not recur forever, such as an introductory price. Free
        // trials are excluded because they cost 0 micros.
        val discountPhase = phases.firstOrNull {
            it.recurrenceMode != ProductDetails.RecurrenceMode.INFINITE_RECURRING &&
                it.priceAmountMicros > 0L
        }
        // The first paid phase that recurs forever, taken as the regular price.
        val recurringPhase = phases.firstOrNull {
            it.recurrenceMode == ProductDetails.RecurrenceMode.INFINITE_RECURRING &&
                it.priceAmountMicros > 0L
        }
        // The displayed price prefers the introductory price, then the regular price, then the
        // last paid phase. If no phase is paid, priceMicro falls back to -1.
        val finalPhase = discountPhase
            ?: recurringPhase
            ?: phases.lastOrNull { it.priceAmountMicros > 0L }
        var priceMicro = finalPhase?.priceAmountMicros ?: -1L
        // Without a recurring phase this equals priceMicro, and the percentage below is 0 anyway
        // because recurringPhase is null.
        val originalAmountMicros = recurringPhase?.priceAmountMicros ?: priceMicro
        var currencyCode = finalPhase?.priceCurrencyCode ?: recurringPhase?.priceCurrencyCode ?: ""
        var formattedPrice = finalPhase?.formattedPrice ?: ""
        val originalFormattedPrice = recurringPhase?.formattedPrice ?: ""
        val period = finalPhase?.billingPeriod ?: ""
        val productName = sku.name
        val offerId = selectedSku.offerId.orEmpty()
        // For example, a regular price of 10,000,000 micros and a discount of 7,500,000 give
        // (2,500,000 × 100 / 10,000,000) = 25. An empty offer id forces 0.
        val discountPercentage = if (
            discountPhase != null &&
            recurringPhase != null &&
            originalAmountMicros > 0L &&
            offerId.isNotEmpty()
        ) {
            ((originalAmountMicros - priceMicro) * 100.0 / originalAmountMicros)
                .toInt()
                .coerceIn(0, 100)
        } else {
            0
        }

        com.belvovia.common.utils.LogUtils.d(
            PayManager.TAG,
            "product:$productId price:$formattedPrice"
        )
        // Empty prices skip matchPrice and give an empty unit and price.
        val result = when (formattedPrice.isNotEmpty()) {
            true -> BaseCoreSwap.matchPrice(formattedPrice)
            else -> "" to ""
        }
        val originalResult = when (originalFormattedPrice.isNotEmpty()) {
            true -> BaseCoreSwap.matchPrice(originalFormattedPrice)
            else -> "" to ""
        }
        return ProductPriceInfo().apply {
            isSub = true
            this.productId = productId
            this.productName = productName
            unit = result.first
            price = result.second
            // Set only when a discount phase exists, so a plain base plan has a null
            // originalAmount.
            originalAmount = originalResult.second.takeIf { discountPhase != null && it.isNotEmpty() }
            this.priceMicro = priceMicro
            this.currencyCode = currencyCode
            this.formattedPrice = formattedPrice
            this.period = period
            productDetail = sku
            this.offerId = offerId
            this.discountPercentage = discountPercentage
            discountRecurrenceMode = recurrenceModeName(discountPhase?.recurrenceMode)
            discountBillingCycleCount = discountPhase?.billingCycleCount
            recurringRecurrenceMode = recurrenceModeName(recurringPhase?.recurrenceMode)
            recurringBillingCycleCount = recurringPhase?.billingCycleCount
            // One universal phase per Billing phase, in the same order, including free trial
            // phases.
            universalPricePhases = phases.map { phase ->
                val recurrence: UniversalRecurrence =
                when (phase.recurrenceMode) {
                    ProductDetails.RecurrenceMode.INFINITE_RECURRING -> UniversalRecurrence(UniversalRecurrenceMode.INFINITE)
                    // The cycle count is kept only when positive; otherwise it is null.
                    ProductDetails.RecurrenceMode.FINITE_RECURRING ->
                        UniversalRecurrence(UniversalRecurrenceMode.FINITE, phase.billingCycleCount.takeIf { count -> count > 0 })
                    else -> UniversalRecurrence(UniversalRecurrenceMode.NON_RECURRING)
                }
                // A phase that recurs forever is RECURRING whatever its price. A non-infinite
                // phase is TRIAL when free and INTRODUCTORY when paid.
                val phaseType: UniversalPricePhaseType =
                when {
                    phase.recurrenceMode == ProductDetails.RecurrenceMode.INFINITE_RECURRING ->
                        UniversalPricePhaseType.RECURRING
                    phase.priceAmountMicros == 0L -> UniversalPricePhaseType.TRIAL
                    else -> UniversalPricePhaseType.INTRODUCTORY
                }
                UniversalPricePhase(
                    type = phaseType,
                    price = UniversalMoney(
                        amountMicros = phase.priceAmountMicros.toString(),
                        formatted = phase.formattedPrice
                    ),
                    billingPeriod = QuoteBuilder.billingPeriod(phase.billingPeriod),
                    recurrence = recurrence
                )
            }
        }
    }

    /**
     * Searches offers within the base plan first. Only ungrouped subscriptions fall back to the
     * full offer list; otherwise an unmatched id gives null.
     */
    private fun findOfferByOfferId(
        productInfo: PayParams,
        allOffers: List<ProductDetails.SubscriptionOfferDetails>,
        basePlanOffers: List<ProductDetails.SubscriptionOfferDetails>,
        offerId: String
    ): ProductDetails.SubscriptionOfferDetails? {
        val matchingBasePlan = basePlanOffers.firstOrNull { it.offerId == offerId }
        return matchingBasePlan
            ?: if (productInfo.isUngroupedSubscribe) {
                allOffers.firstOrNull { it.offerId == offerId }
            } else {
                null
            }
    }

    /**
     * True when the offer has no offer id and every phase is paid and recurs forever. An empty
     * phase list also counts as true, because all() holds on an empty list.
     */
    private fun ProductDetails.SubscriptionOfferDetails.isBasePlanOnly(): Boolean {
        return offerId.isNullOrEmpty() &&
            pricingPhases.pricingPhaseList.all {
                it.recurrenceMode == ProductDetails.RecurrenceMode.INFINITE_RECURRING &&
                    it.priceAmountMicros > 0L
            }
    }

    /**
     * Returns null when the product has no subscription offers, or when none match its base plan.
     */
    fun selectSubscriptionOffer(
        product: PayParams,
        productDetail: ProductDetails,
        offerId: String? = product.offerId
    ): ProductDetails.SubscriptionOfferDetails? {
        val allOffers = productDetail.subscriptionOfferDetails ?: return null
        // Ungrouped subscriptions consider every offer. Otherwise only offers whose basePlanId
        // equals the product's basePlanId are considered.
        val basePlanOffers = if (product.isUngroupedSubscribe) {
            allOffers
        } else {
            allOffers.filter {
                it.basePlanId == product.basePlanId
            }
        }
        // This guarantees a non-empty list, which lets the LEGACY branch end with first() without
        // throwing.
        if (basePlanOffers.isEmpty()) return null

        return when (product.googleOfferSelectionPolicy) {
            // Ignores offerId and picks the plain base plan, or null if there is none.
            GoogleOfferSelectionPolicy.BASE_PLAN_ONLY -> {
                basePlanOffers.firstOrNull { it.isBasePlanOnly() }
            }
            // With a blank offerId, prefers the first offer that has a free, non-infinite phase (a
            // trial), then the plain base plan. With an offerId, only an exact match is returned.
            GoogleOfferSelectionPolicy.IMPLICIT_INTRODUCTORY -> {
                if (offerId.isNullOrBlank()) {
                    basePlanOffers.firstOrNull { offer ->
                        offer.pricingPhases.pricingPhaseList.any {
                            it.priceAmountMicros == 0L &&
                                it.recurrenceMode != ProductDetails.RecurrenceMode.INFINITE_RECURRING
                        }
                    } ?: basePlanOffers.firstOrNull { it.isBasePlanOnly() }
                } else {
                    findOfferByOfferId(product, allOffers, basePlanOffers, offerId)
                }
            }
            // Returns only an exact match. A null or blank offerId gives null.
            GoogleOfferSelectionPolicy.EXACT_OFFER -> {
                offerId
                    ?.takeIf { it.isNotBlank() }
                    ?.let { findOfferByOfferId(product, allOffers, basePlanOffers, it) }
            }
            // Fallback chain: exact offer id, then any offer with a free phase of any recurrence,
            // then an offer with no id, then an all-paid, infinitely recurring offer, then the
            // first offer. Uses isNotEmpty, so a blank-only id is still looked up.
            GoogleOfferSelectionPolicy.LEGACY -> {
                offerId
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { findOfferByOfferId(product, allOffers, basePlanOffers, it) }
                    ?: basePlanOffers.firstOrNull { offer ->
                        offer.pricingPhases.pricingPhaseList.any { it.priceAmountMicros == 0L }
                    }
                    ?: basePlanOffers.firstOrNull { it.offerId.isNullOrEmpty() }
                    ?: basePlanOffers.firstOrNull { offer ->
                        offer.pricingPhases.pricingPhaseList.all {
                            it.recurrenceMode == ProductDetails.RecurrenceMode.INFINITE_RECURRING &&
                                it.priceAmountMicros > 0L
                        }
                    }
                    ?: basePlanOffers.first()
            }
        }
    }

    /**
     * The offer token tells Billing which base plan or offer the user is buying.
     */
    fun buildSubscribeParam(
        product: ProductDetails,
        offerDetail: ProductDetails.SubscriptionOfferDetails
    ): BillingFlowParams {
        val productDetails = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(product)
            .setOfferToken(offerDetail.offerToken).build()

        return BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetails))
            .build()
    }

    /**
     * Replaces an existing subscription with the chosen offer.
     */
    fun buildSubscribeChangeParam(
        product: ProductDetails,
        offerDetail: ProductDetails.SubscriptionOfferDetails,
        oldPurchase: Purchase
    ): BillingFlowParams {
        val productDetails = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(product)
            .setOfferToken(offerDetail.offerToken)
            .build()

        // The old purchase's token identifies the subscription being replaced. WITH_TIME_PRORATION
        // is the replacement mode Billing applies to the switch.
        val updateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
            .setOldPurchaseToken(oldPurchase.purchaseToken)
            .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION)
            .build()

        return BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetails))
            .setSubscriptionUpdateParams(updateParams)
            .build()
    }

    /**
     * No offer token is set, since this builds a flow for a one-time product.
     */
    fun buildConsumeParam(
        product: ProductDetails
    ): BillingFlowParams {
        val productDetails = BillingFlowParams.ProductDetailsParams
            .newBuilder()
            .setProductDetails(product)
            .build()

        return BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetails))
            .build()
    }


    /**
     * acknowledge purchase
     */
    suspend fun acknowledgePurchase(
        billingClient: BillingClient, purchase: Purchase
    ): PaymentResult = suspendCancellableCoroutine { co ->
        AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build().let {
                // AcknowledgeCallback receives the continuation and the purchase, and resumes the
                // coroutine with the result.
                billingClient.acknowledgePurchase(
                    it, AcknowledgeCallback(
                        co, purchase
                    )
                )
            }
    }

    /**
     * Consume a purchase.
     *
     * @param billingClient BillingClient instance for consume
     * @param purchase Purchase for consume
     *
     * @return consume result
     */
    suspend fun consumePurchase(
        billingClient: BillingClient,
        purchase: Purchase
    ): PaymentResult = suspendCancellableCoroutine {
        // Consumption is keyed only by the purchase token.
        val consumePar = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken).build()
        // ConsumeCallback receives the continuation and the purchase, and resumes the coroutine.
        billingClient.consumeAsync(consumePar, ConsumeCallback(it, purchase))
    }

    private fun buildPurchaseParam(
        isSub: Boolean
    ): QueryPurchasesParams {
        // SUBS when isSub is true, INAPP otherwise. Used only by queryUnPurchaseProducts.
        return QueryPurchasesParams.newBuilder()
            .setProductType(
                if (isSub) ProductType.SUBS
                else ProductType.INAPP
            ).build()
    }
}
