/*
 * Serializable product record that joins catalog fields with store pricing. copy() builds one from
 * a recommended product but fills only productId, deviceNum and subscriptionGroupId. updatePrice()
 * then sets currency, currentPrice and priceMicro from a ProductPriceInfo. The home and yearly
 * checks read nullable fields and return false when those fields are null.
 */
package com.a4x.ixlevan.model.response

import com.ai.addx.model.response.cloudsave.ShouldReminderResponse
import com.ixlevan.ProductPriceInfo
import java.io.Serializable

class ProductList : Serializable {

    var offerId: String? = null
    var currency : String ? = ""    //货币
    var currentPrice : String ? = ""    //价格

    var productId : Int ? = null    //商品Id
    var productName : String ? = ""    //商品名称
    var subscriptionGroupId : String ? = ""    //谷歌组Id
    var tierId : Int ? = null    //层级Id
    var tierLevel : String ? = ""    //层级等级
    var showInTier : Boolean ? = null

    var deviceNum : Int ? = null    //设备数量
    var homeNum : Int ? = null

    var savePercentOfMontly: Int ? = 0
    var priceMicro : Long ? = 0

    var localBillingCycleType: Int ? = 0 //订阅周期类型
    var localBillingCycleDuration: Int ? = null //订阅周期

    var maxDeviceNum: Int? = null
    var dayLookBack: Int? = null


    /**
     * A null homeNum yields false, as do zero and negative counts; for example homeNum=2 gives
     * true.
     */
    fun isHomeProduct():Boolean{
        return homeNum?.let {
            it > 0
        }?:false
    }

    /**
     * On the JVM this property's default getter would clash with the isHomeProduct() function, so
     * the getter gets a distinct name.
     */
    val isHomeProduct: Boolean
        @JvmName("isHomeProductValue") get() = isHomeProduct()

    fun isYearlyProduct(): Boolean {
        var iscy =
            localBillingCycleDuration != null && localBillingCycleDuration == ProductCycleDuration.Yearly.cycleDuration
        return iscy
    }

    companion object ProductListCopier {
        /**
         * The recommendation's maxDeviceNum goes into deviceNum, not maxDeviceNum; every other
         * field keeps its default.
         */
        fun copy(it: ShouldReminderResponse.RecommendProduct): ProductList {
            val copy = ProductList()
            copy.productId = it.productId
            copy.deviceNum = it.maxDeviceNum
            copy.subscriptionGroupId = it.subscriptionGroupId
            return copy
        }
    }

    /**
     * Overwrites only the three price fields and leaves all other fields untouched.
     */
    fun updatePrice(googleProduct:ProductPriceInfo){
        currency = googleProduct.unit
        currentPrice = googleProduct.price
        priceMicro = googleProduct.priceMicro
    }
}
