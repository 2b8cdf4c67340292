/*
 * Builds a dialog that cannot be cancelled by back press or outside tap, with two choices taken
 * from the inflated layout (the current-mode row and the all-mode row), and reports the chosen one
 * to a registered listener. The constructor inflates the view, creates the dialog and wires both
 * rows, so callers only set the listener and the current-mode label, then call show. A tap on
 * either row dismisses the dialog first and then notifies the listener. With no listener set, a
 * tap only closes it.
 */
package com.app.payment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 修改属性到用户选择的模式 对话框
 */
class ChangeAttributeToModeDialog(private val context: Context) {

    private val rootView: View
    private val dialog: AlertDialog
    private val currentModeText: AppCompatTextView

    private var listener: ChangeAttributeToModeListener? = null

    init {
        val root = ConstraintLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
        // The temporary ConstraintLayout is passed only so the layout's root gets layout params
        // resolved against a parent. With attachToRoot false, the inflated view is never added to
        // it.
        rootView =
            LayoutInflater.from(context).inflate(R.layout.dialog_change_attribute_to_mode, root, false)
        val llCurrentMode: LinearLayout = rootView.findViewById(R.id.ll_current_mode)
        val llAllMode: LinearLayout = rootView.findViewById(R.id.ll_all_mode)
        currentModeText = rootView.findViewById(R.id.tv_current_mode)

        // setCancelable(false) keeps back presses and outside taps from closing the dialog, so it
        // closes only through a row tap or a dismiss call.
        dialog = AlertDialog
            .Builder(context)
            .setView(rootView)
            .setCancelable(false)
            .create()
        // The transparent background lets the layout draw its own shape, and the window is sized
        // to match its parent's width with wrapped height.
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            attributes = params
        }

        llCurrentMode.setOnClickListener {
            dispatchCurrentModeClick()
        }

        llAllMode.setOnClickListener {
            dispatchAllModeClick()
        }
    }

    fun setChangeAttributeToModeListener(listener: ChangeAttributeToModeListener) {
        this.listener = listener
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    /**
     * 设置当前属性模式名称
     */
    fun setCurrentMode(@StringRes name: Int) {
        // The given resource is resolved first and inserted as the format argument of
        // active_mode_name, so the final label depends on that format string.
        currentModeText.text = context.getString(R.string.active_mode_name, context.getString(name))
    }

    private fun dispatchCurrentModeClick() {
        // Dismissing before the callback means the listener always runs with this dialog already
        // closed.
        dismiss()
        listener?.onCurrentModeClick()
    }

    private fun dispatchAllModeClick() {
        dismiss()
        listener?.onAllModeClick()
    }

    interface ChangeAttributeToModeListener {
        fun onCurrentModeClick()
        fun onAllModeClick()
    }
}
