package com.a4x.payment.activity.payment

/**
 * Which recommended products a payment page offers: the V4 plans alone, or with the home
 * protection (noonlight) plans.
 */
enum class PayDataType {
    OVERSEA_V4,
    NOONLIGHT
}

/** The products of a payment page, by the name the pages give it. */
typealias PayQueryData = PaymentProductSet
