/*
 * Maps redeem entry points to string codes; fromString returns null for unknown codes.
 */
package com.a4x.payment.activity

enum class RedeemFromType(val type: String) {
    USER_INFO("user_info"),
    BIND("bind"),
    LIVE("vertical_live");

    companion object {
        fun fromString(value: String): RedeemFromType? {
            return RedeemFromType.values().find { it.type == value }
        }
    }
}
