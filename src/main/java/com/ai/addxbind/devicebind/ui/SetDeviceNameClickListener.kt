/*
 * Handles the clicks on the device naming screen by the index fixed at construction. Index 0 opens
 * a dialog for entering a location name, 1 closes the screen, 2 calls inputFrameCount, and any
 * other value confirms the name. The dialog's buttons get their own listeners after it is shown;
 * the positive one receives the input field, its layout, the activity and the dialog.
 */
package com.ai.addxbind.devicebind.ui

import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.ai.addxbind.R
import com.belvovia.common.utils.DensityUtils
import com.a4x.payment.modes.ClickListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class SetDeviceNameClickListener(
    val activity: SetDeviceNameActivity,
    val actionIndex: Int
): View.OnClickListener{

    override fun onClick(view: View?) {
        when (actionIndex) {
            0 -> {
                showLocationNameDialog(activity)
            }
            1 -> {
                onBackClicked(activity)
            }
            2 -> {
                onTestClicked(activity)
            }
            else -> {
                onConfirmClicked(activity)
            }
        }
    }

    private fun onConfirmClicked(activity: SetDeviceNameActivity) {
        SetDeviceNameActivity.onConfirmClicked(activity)
    }

    private fun onTestClicked(activity: SetDeviceNameActivity) {
        SetDeviceNameActivity.inputFrameCount(activity)
    }

    private fun onBackClicked(activity: SetDeviceNameActivity) {
        activity.finish()
    }

    // Input dialog for a location name; the input error is cleared on every edit
    private fun showLocationNameDialog(activity: SetDeviceNameActivity) {
        // The view is inflated with no parent because the dialog builder attaches it as its
        // content view.
        val v = View.inflate(activity.context, R.layout.layout_add_location_input, null)
        val textInputLayout = v.findViewById<TextInputLayout>(R.id.text_input_layout_location_name)
        val textInputEditText: TextInputEditText = v.findViewById(R.id.text_input_edit_text_location_name)
        // Attaching the watcher means an error set on textInputLayout during confirmation is
        // cleared again on the next keystroke.
        textInputEditText.addTextChangedListener(ClearErrorTextWatcher(textInputLayout))
        var dialog = AlertDialog.Builder(activity.context).setView(v)
            .setPositiveButton(R.string.confirm, null)
            .setNegativeButton(R.string.cancel, null)
            .show()
        dialog.show()
        // The background and width are set after showing, once the dialog's window has been
        // created.
        dialog?.window?.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.dialog_bg_radius_8))
        dialog?.window?.let {
            val params = it.attributes
            // The 280 dp width is converted to pixels for the current screen density.
            params.width = DensityUtils.dp2px(280f)
            it.attributes = params
        }
        // getButton only returns the buttons once the dialog has been shown, which is why the
        // builder got null listeners and the real ones are attached here.
        val negativeButton: Button = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)

        // Setting a listener directly on the button replaces the builder's default handler, so a
        // click no longer dismisses the dialog by itself; closing is left to the listeners, which
        // receive the dialog.
        negativeButton.setOnClickListener(NextClickListener(dialog,8))
        negativeButton.setAllCaps(false)
        negativeButton.setTextColor(activity.resources.getColor(R.color.dialog_button_black))
        val positiveButton: Button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton.setOnClickListener(ClickListener(1,textInputEditText, textInputLayout,activity, dialog))
        positiveButton.setAllCaps(false)
        positiveButton.setTextColor(activity.resources.getColor(R.color.theme_color))
        // Only a tap outside stops cancelling the dialog; the buttons still act through their
        // listeners.
        dialog.setCanceledOnTouchOutside(false)
    }
}
