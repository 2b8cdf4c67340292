/*
 * Watches the Wi-Fi name field of ChooseWifiActivity. Every edit re-evaluates the next button, and
 * an edit while the field is not marked dirty clears any 5G error mode.
 */
package com.ai.addxbind.devicebind.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.ai.addxbind.R

class WifiNameTextWatcher(private val activity: ChooseWifiActivity) : TextWatcher {
    override fun afterTextChanged(editable: Editable) {
        activity.setNextButtonState()
        if (!activity.findViewById<EditText>(R.id.et_wifi).isDirty) {
            activity.clear5GErrorModeIfNeed()
        }
    }

    /**
     * Only afterTextChanged reacts; these two callbacks are empty.
     */
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
}
