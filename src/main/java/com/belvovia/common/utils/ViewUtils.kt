/*
 * Small view helpers: vibrate for a given time, look for nested view groups under an activity's
 * decor view, and tear down a WebView.
 */
package com.belvovia.common.utils

import android.app.Activity
import android.content.Context
import android.os.Vibrator
import android.view.ViewGroup
import android.webkit.WebView

object ViewUtils {

    // 递归遍历子View中的ViewGroup
    private fun hasNestedViewGroup(parent: ViewGroup): Boolean {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child is ViewGroup) {
                // 继续检查这个ViewGroup的子View
                if (hasNestedViewGroup(child)) {
                    return true
                }
            }
        }
        return false
    }

    fun Vibrate(ctx: Context?, time: Long) {
        // A null context is ignored; time goes to Vibrator.vibrate as milliseconds.
        if (ctx == null) return
        val vibrator = ctx.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(time)
    }


    fun isDialogShowing(activity: Activity): Boolean {
        // peekDecorView gives null before the window has a decor view, which fails the ViewGroup
        // check and returns false.
        val decorView = activity.window.peekDecorView()
        if (decorView is ViewGroup) {
            return hasNestedViewGroup(decorView)
        }
        return false
    }

    /**********************
     * 回收webview
     * 1.先remove webview
     * 2.清除loaddata的内容
     * 3.recycler webview
     */
    fun releaseWebview(view: WebView?) {
        try {
            (view?.parent as? ViewGroup)?.removeView(view)
            view?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            view?.clearHistory()
            view?.destroy()
        } catch (e: Exception) {
        }
    }
}
