/*
 * Sorts the recommended products in a ShouldReminderData response into plain and tier-protection
 * monthly and yearly lists. It also gathers every product into one combined list and collects
 * store query parameters. All of this happens in the constructor: for the given payment type, each
 * source list is fed product by product through PayViewModel.addProductToList, and each group is
 * then handed to monthlyCycle or yearlyCycle. isValid reads the raw response lists again instead
 * of the built lists, so its answer does not depend on what the constructor added.
 */
package com.a4x.payment.activity.payment

import com.ai.addx.model.response.cloudsave.ShouldReminderResponse
import com.a4x.payment.viewmodel.PayViewModel
import com.ixlevan.PayParams
import com.a4x.ixlevan.model.response.ProductList

class PaymentProductSet(val  paymentType: PayDataType,val data: ShouldReminderResponse.ShouldReminderData) {
    companion object{
        /**
         * Only forwards to PayViewModel.addProductToList; the third argument is the all-products
         * list, so every call site passes totalProductList there and the target group list last.
         */
        private fun addProduct(product: ShouldReminderResponse.RecommendProduct,
                               googleQueryParams:MutableList<PayParams>,allPayProductIdList:MutableList<ProductList>,
                               productList:MutableList<ProductList>){
            PayViewModel.addProductToList(product,googleQueryParams, allPayProductIdList,productList)
        }
    }

    /**
     * Receives every product from every group, because each addProduct call passes it as the
     * all-products list.
     */
    val totalProductList = mutableListOf<ProductList>()
    val normalMonthlyProductList = mutableListOf<ProductList>()
    val normalYearProductList = mutableListOf<ProductList>()

    /**
     * Filled only for NOONLIGHT; for OVERSEA_V4 both tier lists stay empty.
     */
    val noonlightMonthlyProductList = mutableListOf<ProductList>()
    val noonlightYearProductList = mutableListOf<ProductList>()
    /**
     * Shared by every addProduct call, so it gathers parameters for all groups together.
     */
    val googleQueryParams = mutableListOf<PayParams>()

    init {
        when(paymentType){
            PayDataType.OVERSEA_V4 -> {
                data.recommendProductDO?.recommendProductList
                    ?.forEach { product -> addProduct(product, googleQueryParams, totalProductList, normalMonthlyProductList) }
                data.recommendProductDO?.recommendProductYearList
                    ?.forEach { product -> addProduct(product, googleQueryParams, totalProductList, normalYearProductList) }
            }
            PayDataType.NOONLIGHT -> {
                data.recommendProductDO?.recommendProductList
                    ?.forEach { product -> addProduct(product, googleQueryParams, totalProductList, normalMonthlyProductList) }
                data.recommendProductDO?.recommendProductYearList
                    ?.forEach { product -> addProduct(product, googleQueryParams, totalProductList, normalYearProductList) }

                // A null recommendProductDO, tierProtectionList or product list skips that group
                // without error.
                data.recommendProductDO?.tierProtectionList?.monthlyProductList
                    ?.forEach { product -> addProduct(product, googleQueryParams, totalProductList, noonlightMonthlyProductList) }
                data.recommendProductDO?.tierProtectionList?.yearlyProductList
                    ?.forEach { product -> addProduct(product, googleQueryParams, totalProductList, noonlightYearProductList) }
            }
        }
        // Runs for both payment types, so under OVERSEA_V4 the two tier lists reach monthlyCycle
        // and yearlyCycle empty.
        PayViewModel.monthlyCycle(normalMonthlyProductList)
        PayViewModel.yearlyCycle(normalYearProductList)

        PayViewModel.monthlyCycle(noonlightMonthlyProductList)
        PayViewModel.yearlyCycle(noonlightYearProductList)
    }

    /**
     * For OVERSEA_V4 both plain lists must be non-empty and of equal size: 3 monthly and 3 yearly
     * pass, while 3 and 2 fail. NOONLIGHT adds the same kind of check on the tier lists.
     */
    fun isValid():Boolean{
        val normalMonthlyList = data.recommendProductDO?.recommendProductList
        val normalYearList = data.recommendProductDO?.recommendProductYearList
        when(paymentType){
            PayDataType.OVERSEA_V4 -> {
                if(normalMonthlyList.isNullOrEmpty() ||normalYearList.isNullOrEmpty()){
                    return false
                }

                if(normalMonthlyList.size != normalYearList.size){
                    return false
                }

            }
            PayDataType.NOONLIGHT -> {
                val noonLightMonthlyList = data.recommendProductDO?.tierProtectionList?.monthlyProductList
                val noonLightYearList = data.recommendProductDO?.tierProtectionList?.yearlyProductList


                if(normalMonthlyList.isNullOrEmpty() ||normalYearList.isNullOrEmpty() ||normalMonthlyList.size != normalYearList.size){
                    return false
                }
                // an empty tier monthly list, or tier lists of different sizes, is rejected
                if(noonLightMonthlyList.isNullOrEmpty() || noonLightMonthlyList.size != noonLightYearList?.size){
                    return false
                }
            }
        }
        return true
    }



}
