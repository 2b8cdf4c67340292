/*
 * Asks the backend whether a VIP tier reminder is due, and stores the reminder's pay type in app
 * preferences. It also prepares free-trial 4G subscription offers. Server-recommended products
 * become both ProductList items and Google subscribe requests in addProductToList, and checkData
 * validates them. They are then priced through PayManager's Google product query. The same
 * ProductList objects are filled in from that result, tagged with a billing cycle and given a
 * savings percentage. Results reach observers through the two LiveData fields, and failures are
 * reported as PayViewModel2.failed.
 */
package com.a4x.payment.viewmodel

import taltelor.prefs.AppPreferences
import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.a4x.payment.utils.PaymentUIHelper
import com.ixlevan.ApiResponse
import com.ixlevan.PayParams
import com.ixlevan.GooglePayRequest
import com.ixlevan.PayManager
import com.ixlevan.ProductPriceInfo
import com.a4x.ixlevan.model.response.ProductCycleDuration
import com.a4x.ixlevan.model.response.ProductList
import com.a4x.ixlevan.model.response.TierListResponseV4
import com.ai.addx.model.request.BaseEntry
import com.ai.addx.model.response.cloudsave.ShouldReminderResponse
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxnet.ApiClient
import kotlinx.coroutines.launch

class PayViewModel(application: Application) : RxViewModel(application) {

    /**
     * Holds the reminder data when the call returns result 0 with non-null data, and null
     * otherwise; it is written with postValue because the update happens inside a coroutine.
     */
    var mVipTierReminder = MutableLiveData<ShouldReminderResponse.ShouldReminderData?>()
    /**
     * Written with value rather than postValue, so LiveData requires each assignment, including
     * the one in the Google query callback, to run on the main thread.
     */
    var mFreeTrail4GProductsData = MutableLiveData<PayViewModel2>()

    fun checkVipTierReminder() {
        viewModelScope.launch {
            // The cast to a nullable type lets a null response fall through to the else branch,
            // which posts null.
            val response =
                GlobalSwap.await(ApiClient.getInstance().checkVipTierReminder(BaseEntry())) as ShouldReminderResponse?
            if (response?.result == 0 && response.data != null) {
                response.data?.let { data ->
                    if (data.shouldReminder){
                        val preferences = AppPreferences.getInstance(
                            MyApp.instance
                        )
                        // Stores -1 when payType is absent; when shouldReminder is false, the
                        // preference is left as it was.
                        preferences.setPayTypeInfo(if (response.data?.payType != null) response.data!!.payType!! else -1)
                    }
                }
                // Data is posted whether or not shouldReminder is set, so observers must read that
                // flag themselves.
                mVipTierReminder.postValue(response.data)
            } else {
                mVipTierReminder.postValue(null)
            }
        }
    }

override fun onCleared() {
    super.onCleared()
}

    /**
     * Monthly products are always collected. Yearly products take precedence over half-year ones,
     * and if both lists are null or empty, only monthly products are priced and the best list
     * stays null. Validation failures return before any Google query is made.
     */
    fun query4GFreeTrialProducts(
        context: AppCompatActivity,
        monthlyProductsFromServer: MutableList<ShouldReminderResponse.RecommendProduct>?,
        yearProductsFromServer: MutableList<ShouldReminderResponse.RecommendProduct>?,
        halfYearProductsFromServer: MutableList<ShouldReminderResponse.RecommendProduct>?
    ) {
        val googleSubscribeList = mutableListOf<GooglePayRequest>()
        val availableMonthlyProducts = mutableListOf<ProductList>()
        val availableHalfYearProducts = mutableListOf<ProductList>()
        val availableYearProducts = mutableListOf<ProductList>()
        monthlyProductsFromServer?.let {
            it.forEach { productFromServer ->
                addProductToList(
                    productFromServer,
                    googleSubscribeList,
                    null,
                    availableMonthlyProducts
                )
            }
        }
        // yearly products are preferred, half-year products are the fallback
        if (!yearProductsFromServer.isNullOrEmpty()) {
            yearProductsFromServer.forEach { productFromServer ->
                addProductToList(
                    productFromServer,
                    googleSubscribeList,
                    null,
                    availableYearProducts
                )
            }

            // With two yearly and three monthly products the sizes differ, so this fails. It also
            // fails when either list lacks a product with maxDeviceNum 1.
            val checkValuableData = checkData(
                availableYearProducts,
                availableMonthlyProducts
            )
            if (!checkValuableData) {
                mFreeTrail4GProductsData.value =
                    PayViewModel2.failed("yearProductsFromServer data check failed")
                return
            }
        } else if (!halfYearProductsFromServer.isNullOrEmpty()) {
            halfYearProductsFromServer.forEach { productFromServer ->
                addProductToList(
                    productFromServer,
                    googleSubscribeList,
                    null,
                    availableHalfYearProducts
                )
            }
            val checkValuableData = checkData(
                availableHalfYearProducts,
                availableMonthlyProducts
            )
            if (!checkValuableData) {
                mFreeTrail4GProductsData.value =
                    PayViewModel2.failed("halfYearProductsFromServer data check failed")
                return
            }
        }

        // The request list holds one entry per product from all of the chosen lists, so a single
        // query prices them all.
        PayManager.get().queryGoogleProductList(
            context,
            googleSubscribeList,
            1,
            { resultCode ->
                if (!resultCode.isSuccess || resultCode.data.isNullOrEmpty()) {
                    // A failed query or an empty price list ends the flow, and the half-built
                    // ProductList objects are discarded.
                    mFreeTrail4GProductsData.value = PayViewModel2.failed()
                    return@queryGoogleProductList
                }

                availableMonthlyProducts.forEach {
                    // Products that have no matching Google price keep their price fields unset.
                    it.copyDataFromGoogle(resultCode.data)
                    it.buildCycleType(ProductCycleDuration.Monthly)
                }

                var bestProducts: MutableList<ProductList>? = null

                if (availableYearProducts.isNotEmpty()) {
                    availableYearProducts.forEach {
                        it.copyDataFromGoogle(resultCode.data)
                        it.buildCycleType(ProductCycleDuration.Yearly)
                    }
                    // The yearly single-device price is compared against 12 months of the monthly
                    // single-device price.
                    caculteDiscount(availableYearProducts, availableMonthlyProducts, 12F)
                    bestProducts = availableYearProducts
                } else if (availableHalfYearProducts.isNotEmpty()) {
                    availableHalfYearProducts.forEach {
                        it.copyDataFromGoogle(resultCode.data)
                        it.buildCycleType(ProductCycleDuration.HalfYearly)
                    }
                    // The half-year single-device price is compared against 6 months of the
                    // monthly single-device price.
                    caculteDiscount(availableHalfYearProducts, availableMonthlyProducts, 6F)
                    bestProducts = availableHalfYearProducts
                }


                // bestProducts is null when the server sent neither yearly nor half-year products.
                mFreeTrail4GProductsData.value =
                    PayViewModel2.success(
                        availableMonthlyProducts,
                        bestProducts
                    )
            }
        )
    }

    /**
     * Stores on the single-device product of [products] how much it saves
     * compared to [cycle] months of the single-device monthly product.
     */
    private fun caculteDiscount(
        products: List<ProductList>?,
        monthlyProducts: List<ProductList>?,
        cycle: Float
    ) {
        // Only the first product with maxDeviceNum 1 in each list is used.
        val first = products?.firstOrNull { it.maxDeviceNum == 1 }
        val firstMonthly = monthlyProducts?.firstOrNull { it.maxDeviceNum == 1 }
        // If there is no single-device product, no savings value is stored.
        first ?: return
        // When there is no monthly single-device product, 0 is passed as the monthly price.
        first.savePercentOfMontly =
            PaymentUIHelper.PaymentUiActions.calculateSavingsPercentage(
                first.priceMicro ?: 0L,
                firstMonthly?.priceMicro ?: 0L,
                cycle
            )
    }

    companion object {
        /**
         * Returns true only when deviceNum is exactly 0; a null item or a null deviceNum gives
         * false.
         */
        fun isUnlimited(productListItem: ProductList?): Boolean {
            productListItem?.let {
                if (it.deviceNum != null && it.deviceNum == 0) {
                    return true
                }
            }
            return false
        }

        /**
         * Tags the monthly and yearly lists of the protection, V2 and V1 tier groups in place;
         * half-year lists are not touched here.
         */
        fun generateBillingCycleIfNeed(
            result: ApiResponse<TierListResponseV4.DataBean>
        ) {
            result.data?.tierList?.apply {
                monthlyCycle(tierProtectionList?.monthlyProductList)
                monthlyCycle(tierV2List?.monthlyProductList)
                monthlyCycle(tierV1List?.monthlyProductList)
                yearlyCycle(tierProtectionList?.yearlyProductList)
                yearlyCycle(tierV2List?.yearlyProductList)
                yearlyCycle(tierV1List?.yearlyProductList)
            }
        }

        fun monthlyCycle(productList: List<ProductList>?) {
            productList?.forEach {
                it.buildCycleType(ProductCycleDuration.Monthly)
            }
        }

        /**
         * Same in-place tagging as the other cycle helpers, but with the half-yearly duration.
         */
        fun halfYearCycle(productList: MutableList<ProductList>?) {
            productList?.forEach {
                it.buildCycleType(ProductCycleDuration.HalfYearly)
            }
        }

        fun yearlyCycle(productList: List<ProductList>?) {
            productList?.forEach {
                it.buildCycleType(ProductCycleDuration.Yearly)
            }
        }

        /**
         * @param productFromServer  response data from server
         */
        fun addProductToList(
            productFromServer: ShouldReminderResponse.RecommendProduct,
            googleQueryList: MutableList<GooglePayRequest>,
            list: MutableList<ProductList>?,
            partList: MutableList<ProductList>
        ) {
            // The productId is sent as a string, which is the same form copyDataFromGoogle later
            // compares against.
            googleQueryList.add(
                PayParams.factory.createGoogleSubscribe(
                    productFromServer.subscriptionGroupId,
                    productFromServer.productId.toString(),
                    productFromServer.offerId
                )
            )
            // Both deviceNum and maxDeviceNum take the server's maxDeviceNum, so isUnlimited
            // reports true whenever that value is 0.
            ProductList().also {
                it.productId = productFromServer.productId
                it.deviceNum = productFromServer.maxDeviceNum
                it.maxDeviceNum = productFromServer.maxDeviceNum
                it.subscriptionGroupId = productFromServer.subscriptionGroupId
                it.homeNum = productFromServer.homeNum
                it.offerId = productFromServer.offerId
                // When list is given, the same instance goes into both lists, so later price and
                // cycle updates show up in each.
                list?.add(it)
                partList.add(it)
            }
        }


        fun checkData(
            commendProductABList: MutableList<ProductList>,
            commendProductCList: MutableList<ProductList>?
        ): Boolean {
            val firstA = commendProductABList.firstOrNull {
                it.maxDeviceNum == 1
            }
            val firstC = commendProductCList?.firstOrNull {
                it.maxDeviceNum == 1
            }

            // Passes only if the monthly list exists, both lists have equal length, and each holds
            // a single-device product.
            return commendProductCList != null && commendProductABList.size == commendProductCList.size && firstA != null && firstC != null
        }

        fun ProductList.copyDataFromGoogle(googleQueryResult: List<ProductPriceInfo>?) {
            // Matches by comparing the product id's string form; when nothing matches, the item is
            // left unchanged.
            googleQueryResult?.firstOrNull {
                it.productId == productId.toString()
            }?.let {
                currency = it.unit
                currentPrice = it.price
                priceMicro = it.priceMicro
                // The offer id from Google replaces the one copied from the server.
                offerId = it.offerId
            }
        }

        fun ProductList.buildCycleType(cycleType:ProductCycleDuration){
            // Only the enum's cycleDuration is stored, and it is kept on the product as its local
            // billing cycle.
            this.localBillingCycleDuration = cycleType.cycleDuration
        }
    }
}
