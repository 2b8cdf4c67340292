package com.app.payment

import android.view.View
import com.google.android.material.bottomappbar.BottomAppBar

/**
 * The view stays referenced until run executes, so a queued runnable keeps it reachable.
 */
class ViewEnableRunnable(
    val view: View,
    val mode: Int
) : Runnable {
    override fun run() {
        // mode 0 re-enables the view; any other mode hands the view to BottomAppBar
        when (mode) {
            0 -> {
                view.isEnabled = true
            }
            else -> {
                BottomAppBar.vicohome_1789958764_0o00OOoOo(view)
            }
        }
    }
}
