/*
 * Renders the coverage entry by asking the engagement SDK for its proactive
 * "vh_user_coverage_entry" touchpoint in the given container, passing the size callback through
 * unchanged.
 */
package com.ai.guard.taltelor.modules.mine.account

import ai.addx.engagement.EngagementTouchpoint

import android.widget.FrameLayout

object ShowCoverageEntry : (FrameLayout, (Int, Int) -> Unit) -> Unit {
    override fun invoke(container: FrameLayout, onSize: (Int, Int) -> Unit) {
        EngagementTouchpoint.proactive(
            "vh_user_coverage_entry",
            container,
            null,
            onSize
        )
    }
}
