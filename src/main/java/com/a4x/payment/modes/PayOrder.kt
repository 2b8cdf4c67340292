/*
 * Adds extension functions to PayParams: two helpers that carry its listed fields into another
 * instance, and one that maps the integer payType to a PayType value.
 */
package com.a4x.payment.modes

import com.ixlevan.PayType

/**
 * Builds a new PayParams from the receiver's fields, passing the first six by position and the
 * rest by name.
 */
fun PayParams.copyAll(): PayParams {
    return PayParams(
        userId,
        productId,
        productName,
        tierServiceType,
        serviceName,
        commodityPrice,
        localizedPrice = localizedPrice,
        currency = currency,
        snList = snList,
        homeList = homeList,
        freeTrial = freeTrial,
        freeTrialDay = freeTrialDay,
        periodUnit = periodUnit,
        periodNumberOfUnits = periodNumberOfUnits,
        thirdPayNewStyle = thirdPayNewStyle,
        deviceNum = deviceNum,
        homeNum = homeNum,
        payType = payType
    )
}

/**
 * Returns a copy of target with every listed field taken from the receiver; target itself keeps
 * its values, and any field not listed keeps target's value in the result.
 */
fun PayParams.copyTo(target: PayParams): PayParams {
    return target.copy(
        userId = userId,
        productId = productId,
        productName = productName,
        tierServiceType = tierServiceType,
        serviceName = serviceName,
        commodityPrice = commodityPrice,
        localizedPrice = localizedPrice,
        currency = currency,
        snList = snList,
        homeList = homeList,
        freeTrial = freeTrial,
        freeTrialDay = freeTrialDay,
        periodUnit = periodUnit,
        periodNumberOfUnits = periodNumberOfUnits,
        thirdPayNewStyle = thirdPayNewStyle,
        deviceNum = deviceNum,
        homeNum = homeNum,
        payType = payType
    )
}

/**
 * Only 1 maps to thirdPay; 0 and any other value, such as -1 or 2, fall back to Google.
 */
fun PayParams.getPayType(): PayType {
    return when (this.payType) {
        0 -> PayType.Google
        1 -> PayType.thirdPay
        else -> PayType.Google
    }
}
