package com.ixlevan.track

/**
 * 支付事件统一埋点辅助类
 *
 * 构建支付 / Portal 埋点参数，并通过 [PaymentReporter] 上报。
 */
object PaymentEventReporter {

    /**
     * 支付上下文参数，用于业务事件埋点
     * @param source 入口来源
     * @param type 业务类型
     * @param productId 商品 ID
     * @param offerId 优惠 ID（可选）
     * @param deviceList 设备 DID 列表（可选）
     * @param homeList 关联家庭 ID 列表（可选）
     * @param tierServiceType 服务类型（可选）
     * @param sessionId 支付会话 ID（可选）
     */
    data class PaymentContext(
        val source: String,
        val type: String,
        val productId: String,
        val offerId: String? = null,
        val deviceList: List<String>? = null,
        val homeList: List<Int>? = null,
        val tierServiceType: Int? = null,
        val sessionId: String? = null
    )

    /**
     * Portal 上下文参数，用于 Portal 事件埋点
     * @param source 入口来源
     * @param tierServiceType 服务类型（可选）
     */
    data class PortalContext(
        val source: String,
        val tierServiceType: Int? = null
    )

    /**
     * 构建基础埋点参数
     *
     * @param context 支付上下文参数
     * @return 构建好的埋点参数 Map
     */
    fun buildPaymentParams(context: PaymentContext): Map<String, Any?> {
        /**
         * A mutable map is used so the optional keys can be added below; the list and tier keys
         * are always present, with an empty list standing in for null.
         */
        val params = mutableMapOf<String, Any?>(
            "source" to context.source,
            "type" to context.type,
            "product_id" to context.productId,
            "device_list" to (context.deviceList ?: emptyList<String>()),
            "home_list" to (context.homeList ?: emptyList<Int>()),
            "tier_service_type" to tierServiceTypeToString(context.tierServiceType)
        )

        // 可选参数，仅在非空时添加
        context.offerId?.let { params["offer_id"] = it }
        /**
         * offer_id and session_id are left out entirely when null, not sent as null, so the key
         * set differs between events.
         */
        context.sessionId?.let { params["session_id"] = it }

        return params
    }

    /**
     * 构建 Portal 埋点参数
     *
     * @param context Portal 上下文参数
     * @return 构建好的埋点参数 Map
     */
    fun buildPortalParams(context: PortalContext): Map<String, Any?> {
        // Portal events carry only these two keys.
        return mapOf(
            "source" to context.source,
            "tier_service_type" to tierServiceTypeToString(context.tierServiceType)
        )
    }

    /**
     * 上报支付业务事件
     *
     * @param event 事件名称
     * @param context 支付上下文参数
     * @param extra 可选的额外属性
     */
    fun reportPaymentEvent(
        event: String,
        context: PaymentContext,
        vararg extra: Pair<String, Any>
    ) {
        val eventParams = buildPaymentParams(context)
        PaymentReporter.report(event, eventParams, *extra)
    }

    /**
     * 上报支付业务事件（使用预构建的参数）
     *
     * @param event 事件名称
     * @param baseParams 预构建的基础参数（如通过 [buildPaymentParams] 获取）
     * @param extra 可选的额外属性
     */
    fun reportPaymentEventWithParams(
        event: String,
        baseParams: Map<String, Any?>,
        vararg extra: Pair<String, Any?>
    ) {
        // baseParams is forwarded unchanged, with no defaults filled in, so a map not built by
        // buildPaymentParams may lack keys.
        PaymentReporter.report(event, baseParams, *extra)
    }

    /**
     * 上报 Portal 相关事件
     *
     * @param event 事件名称
     * @param context Portal 上下文参数
     * @param extra 可选的额外属性
     */
    fun reportPortalEvent(
        event: String,
        context: PortalContext,
        vararg extra: Pair<String, Any>
    ) {
        val eventParams = buildPortalParams(context)
        PaymentReporter.report(event, eventParams, *extra)
    }

    /**
     * 上报 Portal 事件（使用预构建的参数）
     *
     * @param event 事件名称
     * @param baseParams 预构建的基础参数
     * @param extra 可选的额外属性
     */
    fun reportPortalEventWithParams(
        event: String,
        baseParams: Map<String, Any>,
        vararg extra: Pair<String, Any?>
    ) {
        // Unlike the payment variant, this overload accepts only non-null values.
        PaymentReporter.report(event, baseParams, *extra)
    }

    /**
     * 服务类型转字符串
     */
    fun tierServiceTypeToString(type: Int?): String {
        // How null or unknown types map to text is decided by PaymentTrack, not here.
        return PaymentTrack.get().tierServiceTypeToString(type)
    }

}
