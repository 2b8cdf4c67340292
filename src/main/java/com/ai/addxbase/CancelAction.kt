package com.ai.addxbase

/**
 * Cancel action
 *
 * @property action Action invoked on cancel
 */
open class CancelAction(
    private var action: () -> Unit
) {

    /**
     * Runs the action on every call, with no guard against repeats.
     */
    fun cancel() {
        action.invoke()
    }
}
