/*
 * Carries the details of one purchase as a mutable data class. Gson maps each field to a JSON key
 * through the aliased SerializedName annotation. Most fields start as null or zero. The user id
 * and service name are read from the account singleton and a string resource.
 */
package com.a4x.payment.modes

import com.ai.addxbase.AccountManager
import com.ai.addxbase.BaseCoreSwap
import com.app.payment.R
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Default expressions run on each construction, so userId and serviceName reflect account and
 * resource state at that moment. payType has no annotation, so Gson falls back to its field name.
 */
data class PayParams(
    @field:JsonFieldName("userId")
    var userId: Int? = AccountManager.getInstance().userId,
    @field:JsonFieldName("productId")
    var productId: String? = null,
    @field:JsonFieldName("productName")
    var productName: String? = null,
    @field:JsonFieldName("tierServiceType")
    var tierServiceType: Int? = 0,
    @field:JsonFieldName("serviceName")
    var serviceName: String? = BaseCoreSwap.resConfig(R.string.vip_awareness_title).configAppName(),
    @field:JsonFieldName("commodityPrice")
    var commodityPrice: String? = null,
    @field:JsonFieldName("originalAmount")
    var originalAmount: String? = null,
    @field:JsonFieldName("offerId")
    var offerId: String? = null,
    @field:JsonFieldName("localizedPrice")
    var localizedPrice: String? = null,
    @field:JsonFieldName("currency")
    var currency: String? = null,
    @field:JsonFieldName("snList")
    var snList: List<String>? = null,
    @field:JsonFieldName("homeList")
    var homeList: List<Int>? = null,
    @field:JsonFieldName("freeTrial")
    var freeTrial: Boolean? = false,
    @field:JsonFieldName("freeTrialDay")
    var freeTrialDay: Int? = 0,
    @field:JsonFieldName("periodUnit")
    var periodUnit: Int? = 0,
    @field:JsonFieldName("periodNumberOfUnits")
    var periodNumberOfUnits: Int? = 1,
    @field:JsonFieldName("thirdPayNewStyle")
    var thirdPayNewStyle:Int? = 0,
    @field:JsonFieldName("deviceNum")
    var deviceNum:Int? = null,
    @field:JsonFieldName("homeNum")
    var homeNum:Int? = null,

    var payType: Int? = 0

    )
