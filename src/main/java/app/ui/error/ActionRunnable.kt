package app.ui.error

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import app.bind.dialog.ToastDialog
import app.code.CodeAction
import app.permission.PermissionPageStep
import com.ai.a4xstandarddesign.feature.FeatureTourHelper
import com.base.resmodule.view.MyToolBar
import io.flutter.plugin.common.MethodChannel

/**
 * Runs one of several small actions on [target]; [type] selects which one.
 */
class ActionRunnable(
    @JvmField val target: Any,
    @JvmField val type: Int
) : Runnable {
    /**
     * type selects the action, and target must be of the class that branch casts to. A mismatch
     * throws ClassCastException when the runnable runs.
     */
    override fun run() {
        when (type) {
            0 -> {
                val tv = target as TextView
                val d = tv.compoundDrawablesRelative
                // Keeps the start, top and bottom drawables and clears only the end slot (index
                // 2). ErrorTextHelper uses the end slot as the retry button, so this hides it.
                tv.setCompoundDrawablesRelative(d[0], d[1], null, d[3])
            }
            1 -> (target as FeatureTourHelper).performDismiss()
            2 -> MyToolBar.centerTitle(target as MyToolBar)
            // Kinds 3, 4, 6 and 7 were callbacks internal to the crash-reporting NDK bridge and to
            // Flutter plugins (or named classes that exist nowhere); nothing in the app posts those kinds.
            5 -> {
                val handler = Handler(Looper.getMainLooper())
                (target as MethodChannel.Result).notImplemented()
            }
            8 -> (target as PermissionPageStep).requestPermissionsByStartSettings(CodeAction(18))
            else -> {
                val companion = ToastDialog.ToastFactory
                val dialog = target as ToastDialog
                // Dismisses only while showing, so a late post on a closed dialog does nothing.
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
    }
}
