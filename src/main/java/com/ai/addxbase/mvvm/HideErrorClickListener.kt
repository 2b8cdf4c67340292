/*
 * Retry handler that hides the error view and then reruns the activity's initListener setup.
 */
package com.ai.addxbase.mvvm

import android.view.View

class HideErrorClickListener(val errorView: View, val activity: ToolBarActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        errorView.visibility = View.GONE
        activity.initListener()
    }
}
