package com.ixlevan;

/**
 * The channel a payment goes through; PaymentTrack names each one.
 */
public enum PayType {
    Ali,
    WeChat,
    Google,
    thirdPay,
    card_pay,
    stripe_pay
}
