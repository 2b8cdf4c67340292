/*
 * Watches the Wi-Fi password field of ChooseWifiActivity. Each edit refreshes the next button
 * state, and an edit while the field is not marked dirty records fillWay as userEdit.
 */
package com.ai.addxbind.devicebind.ui

import android.text.Editable
import android.text.TextWatcher
import com.ai.addxbind.R
import com.google.android.material.textfield.TextInputEditText

class PasswordTextWatcher(private val activity: ChooseWifiActivity) : TextWatcher {
    override fun afterTextChanged(editable: Editable) {
        activity.setNextButtonState()
        if (!activity.findViewById<TextInputEditText>(R.id.et_wifi_password).isDirty) {
            activity.fillWay = "userEdit"
        }
    }

    /**
     * Only the after-change event is used; the other two callbacks do nothing.
     */
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
}
