/*
 * Adds the black5 entry's pre-solution id and source to the slot and solution ids sent with the
 * page view and bottom-area events.
 */
package com.a4x.payment.activity.payment

import com.app.payment.PayOprationHelper
import com.ixlevan.track.payPVTrack

class Black5Tracker : PayFreeTracker() {

    /**
     * Falls back to the literal text "null" when the enter data has no black5 source, so the field
     * is still sent.
     */
    private val source: String by lazy { mEnterData.sourceBlack5 ?: "null" }
    override fun gettSoltIdAndSolutionId(): Array<Pair<String, Any>> {
        return arrayOf(
            "slot_name" to slotName,
            "pre_solution_id" to (mEnterData.preSolutionIdBlack5 ?: ""),
            "solution_id" to (solution?.solutionId ?: "default_asset"),
            "source" to source
        )
    }

    override fun trackPagePV() {
        payPVTrack(
            activity, *gettSoltIdAndSolutionId(),
            "pay_method" to PayOprationHelper.payMethodType
        )
    }
}
