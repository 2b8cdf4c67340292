package com.ixlevan

/**
 * A Google or other store product to query or to pay for: callers name PayParams by these names.
 */
typealias GooglePayRequest = PayParams

typealias ProductQuery = PayParams

typealias ProductPriceQuote = com.a4x.ixlevan.UniversalProductPriceQuote

/** A store product's price details, by the name the Flutter plugin gives them. */
typealias GooglePrice = ProductPriceInfo
