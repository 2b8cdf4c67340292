/*
 * Each click sends back navigation through the activity's OnBackPressedDispatcher, so any
 * registered back callbacks get it first.
 */
package com.ai.addxbase.mvvm

import android.view.View

class BackClickListener(val activity: ToolBarActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            else -> activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
