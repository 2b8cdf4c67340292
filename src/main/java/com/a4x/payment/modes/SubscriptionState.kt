/*
 * Lists the subscription states that arrive as JSON strings, each entry holding its wire value,
 * with UNKNOWN as the fallback.
 */
package com.a4x.payment.modes

/**
 * 订阅状态枚举
 */
enum class SubscriptionState(val jsonValue: String) {
    ACTIVE("ACTIVE"),                                    // 订阅中，有效可正常使用
    CANCELED("CANCELED"),                                // 已取消，但仍可使用至当前周期结束
    PAUSE_SCHEDULED("PAUSE_SCHEDULED"),                   // 已设置暂停计划，下个周期前暂停
    IN_GRACE_PERIOD("IN_GRACE_PERIOD"),                  // 宽限期，支付失败但仍可使用
    PAUSED("PAUSED"),                                    // 已暂停状态，暂停期间无次数计算，无服务
    EXPIRED("EXPIRED"),                                  // 已过期，订阅已过期
    ON_HOLD("ON_HOLD"),                           // 支付账户挂起状态，持续至用户修复支付问题或取消订阅
    IN_GRACE_PERIOD_AFTER_PAUSE("IN_GRACE_PERIOD_AFTER_PAUSE"),
    ON_HOLD_AFTER_PAUSE("ON_HOLD_AFTER_PAUSE"),
    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * 从JSON字符串解析为枚举
         */
        fun fromJson(value: String): SubscriptionState {
            // The match against jsonValue is exact and case-sensitive, so "active" maps to UNKNOWN
            // instead of throwing as valueOf would.
            return values().find { it.jsonValue == value } ?: UNKNOWN
        }
    }

}
