/*
 * Holds a fragment and optional reminder data, and hands both to the fragment's payment page
 * handler when invoked.
 */
package com.ai.guard.taltelor.modules.mine.account

import com.ai.addx.model.response.cloudsave.ShouldReminderResponse

class PayReminderCallback(
    private val fragment: MineFragment,
    private val shouldReminderData: ShouldReminderResponse.ShouldReminderData?
) : Callbacks2.Callback<Unit> {
    override fun invoke() {
        fragment.handlePaymentPage(shouldReminderData)
    }
}
