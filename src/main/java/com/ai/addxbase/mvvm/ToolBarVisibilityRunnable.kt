/*
 * Runnable that shows or hides the WebView activity's toolbar from a string flag. It then asks for
 * window insets again so the layout can adjust.
 */
package com.ai.addxbase.mvvm

import android.view.View
import android.webkit.WebView
import androidx.core.view.ViewCompat
import com.ai.addxbase.R

class ToolBarVisibilityRunnable(val activity: WebViewActivity, val visibility: String) : Runnable {
    override fun run() {
        with(activity) {
            // Only the exact string "true" makes the toolbar visible; any other value, such as
            // "TRUE" or "1", hides it.
            myToolBar.visibility = if (visibility == "true") View.VISIBLE else View.GONE
            // Insets are requested on the WebView's parent container when there is one
            findViewById<View>(R.id.webview_)?.run {
                if (this is WebView) {
                    this.parent as? View
                } else {
                    this
                }
            }?.let { ViewCompat.requestApplyInsets(it) }
        }
    }
}
