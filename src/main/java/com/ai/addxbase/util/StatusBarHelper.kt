@file:JvmName("EdgeToEdgeKt")
@file:JvmMultifileClass

package com.ai.addxbase.util

import android.app.Activity
import android.os.Build
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import ai.addx.engagement.paywall.EdgeToEdgeHelper
import com.belvovia.common.utils.LogUtils

/**
 * Applies the light or dark status bar and navigation bar appearance to the activity's window.
 *
 * Does nothing when there is no activity or window.
 */
fun Activity?.applyStatusBarAppearance(
    lightStatusBar: Boolean,
    lightNavigationBar: Boolean = lightStatusBar,
    callerTag: String = "?"
) {
    // Safe call on the nullable receiver: a null activity or window returns without logging.
    val window = this?.window ?: return
    val controller = WindowInsetsControllerCompat(window, window.decorView)
    controller.isAppearanceLightStatusBars = lightStatusBar
    controller.isAppearanceLightNavigationBars = lightNavigationBar
    LogUtils.d(
        "E2E",
        "$callerTag apply: lightStatus=$lightStatusBar lightNav=$lightNavigationBar"
    )
}

internal fun disableNavigationBarContrast(window: Window) {
    // Navigation-bar contrast enforcement exists only from API 29 (Q), so earlier versions skip
    // the call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        EdgeToEdgeHelper.disableNavigationBarContrastEnforced(window)
    }
}

// Lets a dialog window draw behind the system bars and dispatch insets to its content.
fun enableDialogEdgeToEdge(window: Window) {
    // The window content draws behind the system bars and gets the insets to handle itself.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    disableNavigationBarContrast(window)
    // A decor view that is not a ViewGroup skips the dispatch install but still gets an insets
    // request.
    val decorView = window.decorView as? ViewGroup
    decorView?.let(::installCompatInsetsDispatch)
    ViewInsetsBinding.requestApplyInsetsWhenAttached(window.decorView)
}

// Below API 30 a consumed inset stops at the first child; this hands the root's insets to every
// child, as API 30+ does by itself.
fun installCompatInsetsDispatch(root: ViewGroup) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return
    root.setOnApplyWindowInsetsListener { view, insets ->
        val applied = view.onApplyWindowInsets(insets)
        val group = view as ViewGroup
        for (i in 0 until group.childCount) {
            group.getChildAt(i).dispatchApplyWindowInsets(applied)
        }
        applied.consumeSystemWindowInsets().consumeStableInsets().consumeDisplayCutout()
    }
}
