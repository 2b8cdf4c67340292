/*
 * Implements PaymentService for Google Play billing by pricing server product lists through Google
 * and by verifying Google purchases with the server. Product methods gather PayParams from the
 * server data and query Google through the payer. They then write local currency and price onto
 * the same server objects, and some of them drop entries Google does not know. Purchase methods
 * build an OrderEntry, upload it through PayApiClient, and consume or acknowledge the purchase
 * only when the server answers result 0 with data "true". Each method that talks to Google casts
 * its PaymentStarter to GoogleExcutorImpl. Responses use code 0 for success, 2020 for product
 * query problems and 3010 for purchase problems.
 */
package com.a4x.ixlevan.google

import android.app.Activity
import com.ixlevan.ActivityScopeLauncher
import com.ixlevan.ApiResponse
import com.ixlevan.PayApiClient
import com.ixlevan.PayParams
import com.ixlevan.PayType
import com.ixlevan.PaymentResult
import com.ixlevan.PaymentService
import com.ixlevan.PaymentStarter
import com.ixlevan.ProductPriceInfo
import com.ixlevan.PurchaseInfo
import com.ixlevan.ResultCallback
import com.a4x.ixlevan.model.response.ProductCycleDuration
import com.a4x.ixlevan.model.response.ProductList
import com.a4x.ixlevan.model.response.TierList
import com.a4x.ixlevan.model.response.TierListResponseV4
import com.a4x.ixlevan.model.response.TierV2List
import com.ixlevan.track.PaymentTrack
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.CommonProductBean
import com.ai.addx.model.OrderEntry
import com.ai.addx.model.SubProductBean
import com.ai.addx.model.UpgradeProductBean
import com.ai.addx.model.response.PayResultResponse
import com.ai.addx.model.response.ProductDescReponse
import com.ai.addx.model.response.TierListResponseV2
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxbase.contentprovider.MyApp
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import taltelor.prefs.AppPreferences

internal class GoogleProcessManager : PaymentService {

    /**
     * Price-filling helpers for the V4 and 4G list methods; they change the products they are
     * given in place and return nothing.
     */
    companion object {
        /**
         * A null list does nothing; each product is matched on its own against the same details
         * list.
         */
        private fun updateProductListDetails(
            list: List<ProductList>?,
            productDetailsList: List<ProductPriceInfo>
        ) {
            list?.forEach { product ->
                fillProductDetail(product, productDetailsList)
            }
        }


        private fun fillProductDetail(
            product: ProductList,
            productDetailsList: List<ProductPriceInfo>
        ) {
            // The Google product id is compared with the server id as a string, so server id 1001
            // matches details with productId "1001". The first match wins, and an unmatched
            // product keeps its old price fields and stays in its list.
            val productDetails =
                productDetailsList.find { it.productId == product.productId.toString() }
            if (productDetails != null) {
                product.currency = productDetails.unit
                product.currentPrice = productDetails.price
                // Unlike dealServerProductList, this path also copies priceMicro.
                product.priceMicro = productDetails.priceMicro
            }
        }
    }

    /**
     * Verifies one purchase that is already on the device, so guidanceSource is fixed at 0 and the
     * ids come from the purchase itself. Returns true only when the server accepts the purchase
     * and the consume or acknowledge then succeeds; every other outcome is false.
     */
    private suspend fun dealProduct(
        payer: PaymentStarter,
        purchase: Purchase,
        isSub: Boolean,
        tierDeviceList: List<String>?
    ): Boolean {
        val orderEntry = OrderEntry()
        // The first product id is parsed as an integer and a non-numeric id gives "0": "1001"
        // stays "1001" while "abc" becomes "0". The unparsed id is kept as subscriptionGroupId.
        orderEntry.setProductId((purchase.products[0]?.toIntOrNull() ?: 0).toString())
        orderEntry.subscriptionGroupId = purchase.products[0] ?: ""
        orderEntry.guidanceSource = 0
        orderEntry.purchaseToken = purchase.purchaseToken
        orderEntry.outTradeNo = purchase.orderId
        orderEntry.tierDeviceList = tierDeviceList
        orderEntry.homeList = AppPreferences.getInstance(MyApp.instance).paySelectedHomeIds

        val verifyRes = BaseCoreSwap.await(
            PayApiClient.sInstance.uploadGooglePayInfo(orderEntry)
        )

        // The tracked verify result checks only data == "true" and ignores result, so it can
        // disagree with the branch taken below.
        PaymentTrack.TrackEvent("vipserver_local_topay_verify")
            .with(
                "local_verify_result",
                (verifyRes?.data == "true").toString()
            )
            .with("order_info", purchase.originalJson)
            .report()

        // A null response fails this check, because a null result never equals 0.
        if (verifyRes?.result == 0 && verifyRes.data == "true") {
            //服务器验证购买记录成功,进行付款消费
            val consumeOrAck =
                (payer as GoogleExcutorImpl).consumeOrAcknowledgePurchase(isSub, purchase)
            return consumeOrAck.isSuccess
        } else {
            return false
        }

    }

    /**
     * Keeps only the server products that Google can price and writes currency and price onto the
     * ones kept. The list inside product.first is edited in place, and the same pair is returned
     * in the response.
     */
    override suspend fun dealServerProductList(
        payer: PaymentStarter,
        product: Pair<TierListResponseV2.DataBean, ProductDescReponse.DataBean>
    ): ApiResponse<Pair<TierListResponseV2.DataBean, ProductDescReponse.DataBean>> {
        // A null or empty tier list returns 2020 with no data attached.
        val serverProductList = product.first?.list
        if (serverProductList == null || serverProductList.isEmpty()) {
            return ApiResponse<Pair<TierListResponseV2.DataBean, ProductDescReponse.DataBean>>(
                2020,
                "server product list is null"
            )
        }

        // Common, subscription and upgrade items of every tier go into one Google query.
        // Subscriptions use createGoogleSubscribe with their group id, or an empty string when
        // that id is null.
        val productList = mutableListOf<PayParams>()
        serverProductList.forEach { serverInfo ->

            serverInfo.getCommomProductList()?.forEach {
                productList.add(
                    PayParams.factory.create(
                        PayType.Google,
                        it.productId.toString(), false
                    )
                )
            }
            serverInfo.getSubProductList()?.forEach {
                productList.add(
                    PayParams.factory.createGoogleSubscribe(
                        it.subscriptionGroupId ?: "",
                        it.productId.toString()
                    )
                )
            }
            serverInfo.getUpgradeProductList()?.forEach {
                productList.add(
                    PayParams.factory.create(
                        PayType.Google,
                        it.productId.toString(), false
                    )
                )
            }
        }
        // payer must be a GoogleExcutorImpl; any other PaymentStarter fails this cast with
        // ClassCastException.
        val queryResult =
            (payer as GoogleExcutorImpl).queryProductListSync(productList)
        if (queryResult.isSuccess) {
            // Unchecked cast: a successful query is taken to hold a list of ProductPriceInfo.
            val productDetailsList = queryResult.any as List<ProductPriceInfo>
            // An explicit iterator lets a tier be removed while the list is being walked.
            val it = serverProductList.iterator()
            while (it.hasNext()) {
                val product = it.next()
                val tempCommomProductList = mutableListOf<CommonProductBean>()
                val tempSubProductList = mutableListOf<SubProductBean>()
                val tempUpgradeProductList = mutableListOf<UpgradeProductBean>()
                // The lookup is keyed by Google product id; with duplicate ids, associateBy keeps
                // the last entry.
                val productMap = productDetailsList.associateBy { it.productId }
                product.getCommomProductList()?.forEach {
                    val productId = it.productId.toString()
                    // A free bird item is kept without a Google price as long as the tier reports
                    // one through birdFreeItemExit. Other common items stay only when Google
                    // returned details for them.
                    if (product.birdFreeItemExit() && it.localCurrentFreeBirdItem) {
                        tempCommomProductList.add(it)
                    } else if (productMap.containsKey(productId)) {
                        productMap[productId]?.let { productDetails ->
                            it.currency = productDetails.unit
                            it.currentPrice = productDetails.price
                        }
                        tempCommomProductList.add(it)
                    }
                }
                product.getSubProductList()?.forEach {
                    val productId = it.productId.toString()
                    // Subscription items with no Google details are dropped; upgrade items below
                    // follow the same rule.
                    if (productMap.containsKey(productId)) {
                        productMap[productId]?.let { productDetails ->
                            it.currency = productDetails.unit
                            it.currentPrice = productDetails.price
                        }
                        tempSubProductList.add(it)
                    }
                }
                product.getUpgradeProductList()?.forEach {
                    val productId = it.productId.toString()
                    if (productMap.containsKey(productId)) {
                        productMap[productId]?.let { productDetails ->
                            it.currency = productDetails.unit
                            it.currentPrice = productDetails.price
                        }
                        tempUpgradeProductList.add(it)
                    }
                }
                // The rebuilt lists replace the originals, so items without a price disappear from
                // the response.
                product.setCommomProductList(tempCommomProductList)
                product.setSubProductList(tempSubProductList)
                product.setUpgradeProductList(tempUpgradeProductList)

                // A tier left with no items in all three lists is removed. For example, a tier
                // whose only product Google does not know disappears entirely.
                if (product.getCommomProductList().isNullOrEmpty()
                    && product.getSubProductList().isNullOrEmpty()
                    && product.getUpgradeProductList().isNullOrEmpty()
                ) {
                    it.remove()
                }
            }
        } else {
            // When the query fails, the unchanged pair is still attached as data, with code 2020
            // and the query message.
            return ApiResponse<Pair<TierListResponseV2.DataBean, ProductDescReponse.DataBean>>(
                2020,
                queryResult.message
            ).also {
                it.data = product
            }
        }
        // On success the pair may hold fewer tiers than it arrived with, possibly none, and the
        // code is still 0.
        return ApiResponse<Pair<TierListResponseV2.DataBean, ProductDescReponse.DataBean>>(
            0,
            queryResult.message
        ).also {
            it.data = product
        }
    }

    /**
     * Prices the 4G subscription lists (monthly, half-yearly, yearly) and tags each item with its
     * billing cycle. Nothing is removed: a product Google does not return keeps its old prices.
     */
    override suspend fun dealSim4gV4ServerProductList(
        payer: PaymentStarter,
        product: TierListResponseV4.DataBean
    ): ApiResponse<TierListResponseV4.DataBean> {
        // Only the monthly list is checked here. If it is empty, 2020 is returned even when the
        // half-year or year lists have items.
        if (product?.commendProduct4G.isNullOrEmpty()) {
            return ApiResponse<TierListResponseV4.DataBean>(
                2020,
                "server sim4g product list is null"
            )
        }

        val productList = mutableListOf<PayParams>()
        product?.commendProduct4G?.forEach {
            productList.add(
                PayParams.factory.createGoogleSubscribe(
                    it.subscriptionGroupId,
                    it.productId.toString()
                )
            )
        }
        product?.commendProduct4GHalfYearList?.forEach {
            productList.add(
                PayParams.factory.createGoogleSubscribe(
                    it.subscriptionGroupId,
                    it.productId.toString()
                )
            )
        }
        product?.commendProduct4GYearList?.forEach {
            productList.add(
                PayParams.factory.createGoogleSubscribe(
                    it.subscriptionGroupId,
                    it.productId.toString()
                )
            )
        }

        // Stops before querying Google when no products were collected.
        if (productList.isEmpty()) {
            return ApiResponse<TierListResponseV4.DataBean>(
                2020,
                "products list is null by queryProductListSync"
            )
        }
        val queryResult =
            (payer as GoogleExcutorImpl).queryProductListSync(productList)
        if (queryResult.isSuccess) {
            val productDetailsList =
                queryResult.any as List<ProductPriceInfo>

            // Prices are written first, then the cycle durations; every item gets a duration
            // whether or not Google priced it.
            updateProductListDetails(product?.commendProduct4G, productDetailsList)
            updateProductListDetails(product?.commendProduct4GHalfYearList, productDetailsList)
            updateProductListDetails(product?.commendProduct4GYearList, productDetailsList)
            product?.commendProduct4G?.forEach {
                it.localBillingCycleDuration = ProductCycleDuration.Monthly.getCycleDuration()
            }
            product?.commendProduct4GHalfYearList?.forEach {
                it.localBillingCycleDuration = ProductCycleDuration.HalfYearly.getCycleDuration()
            }
            product?.commendProduct4GYearList?.forEach {
                it.localBillingCycleDuration = ProductCycleDuration.Yearly.getCycleDuration()
            }
        } else {
            // When the query fails, the unchanged data is returned with code 2020.
            return ApiResponse<TierListResponseV4.DataBean>(
                2020,
                queryResult.message
            ).also {
                it.data = product
            }
        }
        return ApiResponse<TierListResponseV4.DataBean>(0, queryResult.message).also {
            it.data = product
        }
    }

    /**
     * Retries verification for purchases that Google still reports as not yet verified,
     * subscriptions first and then in-app ones. The result holds one Boolean per Purchase, in that
     * order. A failed query adds nothing, so an empty list can mean either no pending purchases or
     * failed queries.
     */
    override suspend fun dealUnVerifyProduct(
        payer: PaymentStarter,
        tierDeviceList: List<String>
    ): MutableList<Boolean> {
        val result = mutableListOf<Boolean>()

        // This flag is passed as isSub to dealProduct for the same list; the logs label true as
        // sub and false as inapp.
        val unVerifyList = (payer as GoogleExcutorImpl).queryUnVerifyPurchaseSync(true)
        if (unVerifyList.isSuccess) {
            (unVerifyList.any as? List<*>?)?.forEach {
                if (it is Purchase) {
                    LogUtils.d(
                        "GoogleProcessManager",
                        "deal un verify purchase sub：${it.originalJson}"
                    )
                    val verifyResult = dealProduct(payer, it, true, tierDeviceList)
                    result.add(verifyResult)
                }
            }
        }
        val unVerifyInApp = (payer as GoogleExcutorImpl).queryUnVerifyPurchaseSync(false)

        if (unVerifyInApp.isSuccess) {
            (unVerifyInApp.any as? List<*>?)?.forEach {
                if (it is Purchase) {
                    LogUtils.d(
                        "GoogleProcessManager",
                        "deal un verify purchase inapp：${it.originalJson}"
                    )
                    val verifyResult = dealProduct(payer, it, false, tierDeviceList)
                    result.add(verifyResult)
                }

            }
        }
        return result
    }

    /**
     * Collects subscriptions from five lists: V2 monthly and yearly, protection monthly and
     * yearly, and V1 monthly only. Google prices are then written back through fillProductDetail,
     * and unmatched products stay in place with their previous values.
     */
    override suspend fun dealV4ServerProductList(
        payer: PaymentStarter,
        product: TierListResponseV4.DataBean
    ): ApiResponse<TierListResponseV4.DataBean> {
        val productList = mutableListOf<PayParams>()

        product?.tierList?.getTierV2List()?.getMonthlyProductList()?.forEach {
            productList.add(
                PayParams.factory.createGoogleSubscribe(
                    it.subscriptionGroupId,
                    it.productId.toString()
                )
            )
        }
        product?.tierList?.getTierV2List()?.getYearlyProductList()?.forEach {
            productList.add(
                PayParams.factory.createGoogleSubscribe(
                    it.subscriptionGroupId,
                    it.productId.toString()
                )
            )
        }

        product?.tierList?.getTierProtectionList()?.getMonthlyProductList()?.forEach {
            productList.add(
                PayParams.factory.createGoogleSubscribe(
                    it.subscriptionGroupId,
                    it.productId.toString()
                )
            )
        }

        product?.tierList?.getTierProtectionList()?.getYearlyProductList()?.forEach {
            productList.add(
                PayParams.factory.createGoogleSubscribe(
                    it.subscriptionGroupId,
                    it.productId.toString()
                )
            )
        }

        product?.tierList?.getTierV1List()?.getMonthlyProductList()?.forEach {
            productList.add(
                PayParams.factory.createGoogleSubscribe(
                    it.subscriptionGroupId,
                    it.productId.toString()
                )
            )
        }


        // Any of the five lists can be null or empty, so the check comes after collection; an
        // empty result returns 2020 without asking Google.
        if (productList.isEmpty()) {
            return ApiResponse<TierListResponseV4.DataBean>(
                2020,
                "products list is null by queryProductListSync"
            )
        }
        val queryResult =
            (payer as GoogleExcutorImpl).queryProductListSync(productList)
        // The same five lists are walked again in the same order, and each product searches the
        // details list linearly.
        if (queryResult.isSuccess) {
            val tierList =
                product?.tierList
            val productDetailsList =
                queryResult.any as List<ProductPriceInfo>

            tierList?.getTierV2List()?.getMonthlyProductList()?.forEach {
                fillProductDetail(it, productDetailsList)
            }

            tierList?.getTierV2List()?.getYearlyProductList()?.forEach {
                fillProductDetail(it, productDetailsList)
            }

            tierList?.getTierProtectionList()?.getMonthlyProductList()?.forEach {
                fillProductDetail(it, productDetailsList)
            }

            tierList?.getTierProtectionList()?.getYearlyProductList()?.forEach {
                fillProductDetail(it, productDetailsList)
            }

            tierList?.getTierV1List()?.getMonthlyProductList()?.forEach {
                fillProductDetail(it, productDetailsList)
            }

        } else {
            // When the query fails, the unchanged data is returned with code 2020.
            return ApiResponse<TierListResponseV4.DataBean>(
                2020,
                queryResult.message
            ).also {
                it.data = product
            }
        }
        return ApiResponse<TierListResponseV4.DataBean>(0, queryResult.message).also {
            it.data = product
        }
    }

    /**
     * Always returns true without using its arguments, so the callback is never called here.
     */
    override suspend fun dealPayProcessProduct(
        product: PayParams,
        callback: ResultCallback<Int>
    ): Boolean {
        return true
    }

    /**
     * Runs on the activity's scope. A successful Purchase goes through dealAfterLocalGooglePay
     * (server verify); a failure maps to code 3010. The callback gets one ApiResponse either way.
     */
    override fun dealPayResultAndCallback(
        activity: Activity,
        payer: PaymentStarter,
        @PaymentTrack.PaymentSource paySource: Int,
        callback: ResultCallback<Int>?,
        product: PayParams,
        result: PaymentResult
    ) {
        // The verify / consume / report steps live in DealPayResultAndCallback.kt.
        ActivityScopeLauncher.launch(activity) {
            // The argument order does not fit this override's parameters, so this call binds to a
            // different dealPayResultAndCallback, not back to this method.
            dealPayResultAndCallback(result, paySource, payer, product, activity, callback)
        }
    }

    // Builds the order entry from the local Google purchase and verifies it with the server
    internal suspend fun dealAfterLocalGooglePay(
        result: PaymentResult,
        guidanceSource: Int,
        payer: PaymentStarter,
        product: PayParams,
        tierDeviceList: List<String>
    ): ApiResponse<Int> {
        // Only a Purchase result goes on to verification; null or any other type falls through to
        // 3010.
        if (result.any != null && result.any is Purchase) {
            val purchase = result.any as Purchase
            val orderEntry = OrderEntry()
            // Unlike dealProduct, the ids come from the requested PayParams: basePlanId is parsed
            // to an integer (non-numeric gives "0") and id becomes the subscription group. The
            // token and order id come from the purchase.
            orderEntry.setProductId((product.basePlanId.toIntOrNull() ?: 0).toString())
            orderEntry.subscriptionGroupId = product.id
            orderEntry.guidanceSource = guidanceSource
            orderEntry.purchaseToken = purchase.purchaseToken
            orderEntry.outTradeNo = purchase.orderId
            // An empty device list leaves tierDeviceList at OrderEntry's own value instead of
            // setting an empty list.
            if (tierDeviceList.isNotEmpty()) {
                orderEntry.tierDeviceList = tierDeviceList
            }
            // Home ids are read from preferences at verify time, the same source dealProduct uses.
            orderEntry.homeList = AppPreferences.getInstance(MyApp.instance).paySelectedHomeIds
            return verifyOrder(orderEntry, payer, product, purchase)
        }
        return ApiResponse<Int>(3010, "google purchase failed,purchase not exist")
    }

    /**
     * Picks an offer. With an empty targetOfferId it takes the first offer whose basePlanId equals
     * productId; otherwise it needs both offerId and basePlanId to match. If nothing matches, the
     * first offer is returned, so a non-empty list never gives null; only a null or empty list
     * does.
     */
    internal fun findMatchingOfferDetails(
        offerDetailsList: List<ProductDetails.SubscriptionOfferDetails>?,
        targetOfferId: String, productId: String
    ): ProductDetails.SubscriptionOfferDetails? {
        if (offerDetailsList.isNullOrEmpty()) return null

        return offerDetailsList.find { offerDetail ->
            if (targetOfferId.isNullOrEmpty()) {
                offerDetail.basePlanId == productId
            } else {
                offerDetail.offerId == targetOfferId && offerDetail.basePlanId == productId
            }
        } ?: offerDetailsList.firstOrNull()
    }

    /**
     * Returns the whole-number percent saved by the offer compared with the base price, both in
     * micros. Base 10_000_000 and offer 7_500_000 give 100 - 75 = 25. Base 3_000_000 and offer
     * 1_000_000 give 66.67, which toInt truncates to 66. An offer above the base would go negative
     * and is raised to 0.
     */
    internal fun calculateDiscountPercentage(
        offerPriceInfo: ProductDetails.vicohome_1789958764_0O0o0ooO?,
        basePriceInfo: ProductDetails.vicohome_1789958764_0O0o0ooO?,
        iniPriceAmountMircos: Long,
        basePriceAmountMircos: Long,
        targetOfferId: String
    ): Int {
        // The two price info objects are only checked for null; the amounts come from the separate
        // micros arguments. A non-positive base avoids division by zero, and an empty offer id
        // gives 0.
        return if (offerPriceInfo == null || basePriceInfo == null
            || basePriceAmountMircos <= 0
            || targetOfferId.isNullOrEmpty()
        ) {
            0
        } else {
            val discountPercentage =
                100 - (iniPriceAmountMircos.toDouble() / basePriceAmountMircos * 100)
            discountPercentage.toInt().coerceAtLeast(0)
        }
    }

    /**
     * Flattens a PurchaseInfo, such as the one verifyOrder attaches on server rejection, into a
     * map. The token and order id come from the Google Purchase first and from the order entry
     * when purchase is null or not a Purchase; any other key may be null.
     */
    override fun convertOrderToMap(order: PurchaseInfo): Map<String, Any?> {
        val orderEntry = order.orderEntry
        val purchase = order.purchase as? Purchase
        val purchaseToken = purchase?.purchaseToken ?: orderEntry?.purchaseToken
        val orderId = purchase?.orderId ?: orderEntry?.outTradeNo
        // productId holds the base plan id and subscriptionGroupId the PayParams id, the same
        // mapping dealAfterLocalGooglePay uses for the OrderEntry.
        return mapOf(
            "productId" to order.product?.basePlanId,
            "subscriptionGroupId" to order.product?.id,
            "purchaseToken" to purchaseToken,
            "orderId" to orderId,
            "tierDeviceList" to orderEntry?.tierDeviceList,
            "guidanceSource" to orderEntry?.guidanceSource,
            "subscribedProductId" to orderEntry?.productId,
            "offerId" to order.product?.offerId
        )
    }

    /**
     * Queries one product and returns only the first details entry; an empty result is still 2020.
     * On query failure the query's subCode is passed on, which queryGoogleProductList does not do.
     */
    override suspend fun queryGoogleProduct(
        payer: PaymentStarter,
        product: PayParams
    ): ApiResponse<ProductPriceInfo> {
        val queryResult =
            (payer as GoogleExcutorImpl).queryProductListSync(listOf(product))
        if (queryResult.isSuccess) {
            val listDetails = queryResult.any as? List<ProductPriceInfo>?

            if (!listDetails.isNullOrEmpty()) {
                val details = listDetails[0]
                return ApiResponse<ProductPriceInfo>(0, "query success").also {
                    it.data = details
                }
            } else {
                return ApiResponse<ProductPriceInfo>(
                    2020,
                    "query success , but google do not have product"
                )
            }
        } else {
            return ApiResponse<ProductPriceInfo>(
                2020,
                queryResult.message
            ).also {
                it.subCode = queryResult.subCode
            }
        }
    }

    /**
     * Works like queryGoogleProduct for many products but returns the whole details list; a null
     * or empty list gives 2020.
     */
    override suspend fun queryGoogleProductList(
        payer: PaymentStarter,
        product: List<PayParams>
    ): ApiResponse<List<ProductPriceInfo>> {
        val queryResult =
            (payer as GoogleExcutorImpl).queryProductListSync(product)
        if (queryResult.isSuccess) {
            val listDetails = queryResult.any as? List<ProductPriceInfo>

            if (!listDetails.isNullOrEmpty()) {
                return ApiResponse<List<ProductPriceInfo>>(0, "query success").also {
                    it.data = listDetails
                }
            } else {
                return ApiResponse<List<ProductPriceInfo>>(
                    2020,
                    "query success , but google do not have product"
                )
            }
        } else {
            return ApiResponse<List<ProductPriceInfo>>(
                2020,
                queryResult.message
            )
        }
    }

    /**
     * Uploads the order to the server, then consumes or acknowledges the Google purchase according
     * to product.isSub. Code 0 needs both server acceptance and a successful consume. A purchase
     * that is not a Purchase gives 3010 with a null message.
     */
    override suspend fun verifyOrder(
        entry: OrderEntry,
        payer: PaymentStarter,
        product: PayParams,
        purchase: Any?
    ): ApiResponse<Int> {
        val verifyRes = BaseCoreSwap.await(
            PayApiClient.sInstance.uploadGooglePayInfo(entry)
        )
        if (verifyRes?.result == 0 && verifyRes.data == "true") {
            //服务器验证购买记录成功,进行付款消费
            val consumeOrAck = (purchase as? Purchase)?.let {
                (payer as GoogleExcutorImpl).consumeOrAcknowledgePurchase(
                    product.isSub,
                    it
                )
            }
            return consumeOrAck?.let { res ->
                if (res.isSuccess) {
                    ApiResponse<Int>(0, "google pay success")
                } else {
                    ApiResponse<Int>(3010, res.message)
                }
            } ?: ApiResponse<Int>(3010, null)

        } else {
            // On server rejection, subCode is 4, and the entry, purchase and product go back in a
            // PurchaseInfo, which is the shape convertOrderToMap reads.
            return ApiResponse<Int>(3010,
                "server verify failed code:${verifyRes?.result}").also {
                it.subCode = 4
                val purchaseInfo = PurchaseInfo()
                purchaseInfo.orderEntry = entry
                purchaseInfo.purchase = purchase
                purchaseInfo.product = product
                it.order = purchaseInfo
            }
        }
    }
}
