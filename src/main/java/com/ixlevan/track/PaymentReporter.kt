/*
 * Sends a named payment event whose parameters merge common payment values, caller base values and
 * extra pairs, in that order.
 */
package com.ixlevan.track

import com.a4x.tracker_core.Tracker

object PaymentReporter {
    /**
     * 支付相关事件埋点
     */
    fun report(
        eventName: String, baseParams: Map<String, Any?>, vararg extra: Pair<String, Any?>
    ) {
        // Any exception from PaymentTrack or Tracker is swallowed, so a failed report is dropped
        // silently.
        runCatching {
            val config = PaymentTrack.get()
            val commonParams = config.getPayCommon(mutableMapOf())
            val params =
                HashMap<String, Any?>(commonParams.size + baseParams.size + extra.size)
            params.putAll(commonParams)
            params.putAll(baseParams)
            // Later sources win on duplicate keys (extra over base over common), and null values
            // are kept as they are.
            extra.forEach { params[it.first] = it.second }
            Tracker.postSelfEventTrack(eventName, params)
        }
    }
}
