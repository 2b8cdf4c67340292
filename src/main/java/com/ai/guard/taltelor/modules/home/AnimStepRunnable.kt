package com.ai.guard.taltelor.modules.home

import Callbacks2.Callback

/**
 * target must be a Callback for kind 0 and a TitlePopupWindowWarpper otherwise, or run throws
 * ClassCastException.
 */
class AnimStepRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    // kind 0 runs an animation step, any other kind refreshes the popup wrapper
    override fun run() {
        when (kind) {
            0 -> {
                (target as Callback<*>).invoke()
            }

            else -> TitlePopupWindowWarpper.refreshHeight(target as TitlePopupWindowWarpper<*>)
        }
    }
}
