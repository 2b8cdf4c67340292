/*
 * Sends the page view with the slot and solution ids, and adds a numeric query id when the enter
 * data has one.
 */
package com.a4x.payment.activity.payment

import com.app.payment.PayOprationHelper
import com.ixlevan.track.payPVTrack

class NormalTracker : PayFreeTracker() {

    private val queryId: String by lazy { mEnterData.queryId ?: "null" }
    override fun gettSoltIdAndSolutionId(): Array<Pair<String, Any>> {
        return arrayOf(
            "slot_name" to slotName,
            "solution_id" to (solution?.solutionId ?: "default_asset")
        )
    }

    override fun trackPagePV() {
        // A query id is sent only when it parses as an Int: for example "42" sends 42, while a
        // missing id (kept as the text "null") or "abc" falls through to the page view without
        // query_id.
        if (queryId.toIntOrNull() != null) {
            payPVTrack(
                activity, "query_id" to queryId.toIntOrNull(),
                *gettSoltIdAndSolutionId(),
                "pay_method" to PayOprationHelper.payMethodType
            )
            return
        }
        payPVTrack(
            activity, *gettSoltIdAndSolutionId(),
            "pay_method" to PayOprationHelper.payMethodType
        )
    }
}
