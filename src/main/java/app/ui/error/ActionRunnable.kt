package app.ui.error

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import app.alarm.AlarmListener
import app.bind.dialog.ToastDialog
import app.code.CodeAction
import app.permission.PermissionPageStep
import com.ai.a4xstandarddesign.feature.FeatureTourHelper
import com.base.resmodule.view.MyToolBar
import com.bugsnag.android.ndk.NativeBridge
import dev.fluttercommunity.plus.connectivity.ConnectivityBroadcastReceiver
import io.flutter.plugin.common.MethodChannel
import io.github.ponnamkarthik.toast.fluttertoast.MethodCallHandlerImpl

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
            3 -> (target as NativeBridge).refreshSymbolTable()
            4 -> AlarmListener.onClick(target as AlarmListener)
            5 -> {
                val handler = Handler(Looper.getMainLooper())
                (target as MethodChannel.Result).notImplemented()
            }
            6 -> ConnectivityBroadcastReceiver.vicohome_1789958764_0o00OOoOo(target as ConnectivityBroadcastReceiver)
            7 -> MethodCallHandlerImpl.vicohome_1789958764_0o00OOoOo(target as MethodCallHandlerImpl)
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
