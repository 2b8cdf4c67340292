/*
 * Refreshes the fragment's SmartPush Plus card on completion, whatever the success flag says.
 */
package com.ai.guard.taltelor.modules.mine.account

class SmartPushPlusInfoCallback(private val fragment: MineFragment) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        fragment.refreshSmartPushPlusCard()
    }
}
