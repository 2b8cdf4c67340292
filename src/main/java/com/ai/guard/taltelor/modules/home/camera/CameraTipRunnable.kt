/*
 * Runnable that toggles tipManager's NETWORK_ERROR tip: kind 0 hides it, and any other value shows
 * it.
 */
package com.ai.guard.taltelor.modules.home.camera

class CameraTipRunnable(private val tipManager: CameraTipButtonMgr, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> tipManager.hideTip(CameraTipButtonMgr.State.NETWORK_ERROR)
            else -> tipManager.showTip(CameraTipButtonMgr.State.NETWORK_ERROR)
        }
    }
}
